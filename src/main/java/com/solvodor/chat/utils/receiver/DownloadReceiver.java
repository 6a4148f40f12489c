/*
 * Reacts to DownloadManager broadcasts. On a completed download, querySavePath looks up the
 * download's status and local URI. Only when it succeeded does the receiver show a toast and start
 * the package installer. The APK is located again as the app's external Downloads directory plus
 * the file name taken from that URI, so the download must have been saved there. A click on the
 * download notification removes the clicked downloads.
 */
package com.solvodor.chat.utils.receiver;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.TipsUtil;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //收到系统由action=ACTION_DOWNLOAD_COMPLETE 的广播后进行安装
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        LogUtils.e("下载--action--》" + DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

            // A missing id extra defaults to 0, which normally matches no download and so yields
            // "".
            String apkPath = querySavePath(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0),dm);

            // An empty path means the download failed or was not found, so nothing is installed.
            if( apkPath != null && !apkPath.isEmpty() ){
                TipsUtil.getInstance().showToast( context.getApplicationContext() ,  "下载成功!" );

                //下载的是apk文件，取出文件名
                String fileName = apkPath.substring(apkPath.lastIndexOf("/") + 1);
                //创建目录
                File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File apkFile = new File(externalFilesDir, fileName);
                openFile(context ,apkFile);
            }

        }else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            // DownloadManager.remove cancels each listed download and removes it along with its
            // file.
            dm.remove(intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS));
            //点击通知栏取消下载
            TipsUtil.getInstance().showToast( context.getApplicationContext() ,  "已经取消下载" );
        }


    }

    //根据返回的id 查询下载的apk的保存URI（本地地址）
    public static String querySavePath(long downId  ,DownloadManager dManager) {
        String apkPath = "";
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downId);
        // If the id matches no row, moveToNext is false and "" is returned.
        Cursor c = dManager.query(query);
        if (c.moveToNext()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            //下载失败也会返回这个广播，所以要判断下是否真的下载成功
            if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                // 下载成功，下载后的文件保存在本地了
                apkPath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            }
        }
        // The cursor is closed on every path before returning.
        c.close();
        return apkPath;
    }

    //打开apk程序
    public void openFile(Context context, File file) {

        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

        } else {

            // The authority must match a FileProvider declared with this name, and the file must
            // lie in a path that provider exposes.
            Uri apkUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".UpdateFileProvider",
                    file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

            // Lets the installer read the content URI without holding storage permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // NEW_TASK is required because a receiver's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Opens the system screen where the user allows this app to install unknown apps; NEW_TASK is
     * added because the context may not be an Activity.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity(Context context) {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
