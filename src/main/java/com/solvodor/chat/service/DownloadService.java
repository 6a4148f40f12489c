/*
 * Handles each start command by building one DownloadManager request and enqueuing it. It then
 * stops that start at once, because the system download manager carries out the transfer itself.
 * The service returns no binder, so it can only be started.
 */
package com.solvodor.chat.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.solvodor.chat.utils.LogUtils;

/**
 * 应用（apk）下载服务：intent的data为下载地址，交给系统DownloadManager下载到
 * 应用的外部文件目录Download下，下载完成由DownloadReceiver处理安装
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is used without a null check, and it must carry a data Uri. START_NOT_STICKY
        // means the system does not restart a killed service with a null intent.
        download(intent.getData());
        // stopSelf(startId) stops the service only if no newer start has arrived, so overlapping
        // requests are each still enqueued.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void download(Uri uri) {
        String fileName = uri.getLastPathSegment();
        if (fileName == null || !fileName.endsWith(".apk")) {
            // For example, a link ending in /download gives the last segment download. That fails
            // the .apk test, so the name becomes the current milliseconds followed by .apk.
            fileName = System.currentTimeMillis() + ".apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        LogUtils.e("下载--开始下载：" + uri + "，id=" + downloadId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
