/*
 * Opens web links in the in-app WebView screen or an external browser, and starts app downloads
 * through DownloadService, optionally after a confirm dialog. Every getInstance call replaces the
 * shared static contexts with the caller's, so later calls act for the latest caller. The
 * application context starts activities and the service, while the weakly held caller context
 * hosts the dialog. Activities get FLAG_ACTIVITY_NEW_TASK because the application context has no
 * task of its own.
 */
package com.solvodor.chat.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import com.solvodor.chat.service.DownloadService;
import com.solvodor.chat.ui.WebViewActivity;
import com.solvodor.chat.ui.dialog.DialogMain;

public class OpenWebPageUtil {

    private static OpenWebPageUtil instance;
    private static Context mContext;
    /**
     * Starts empty, so the dialog path finds no context until getInstance has run.
     */
    private static WeakReference<Context> mActivityRef = new WeakReference<>(null);

    public static OpenWebPageUtil getInstance(Context context) {
        mContext = context.getApplicationContext();
        mActivityRef = new WeakReference<>(context);
        if (instance == null) {
            instance = new OpenWebPageUtil();
        }
        return instance;
    }

    private void OpenWebPageUtil() {

    }

    /**
     * 打开网站
     *
     * @param openWith 1使用内置浏览器 其他使用第三方浏览器
     */
    public void openWebsite(String visitUrl, int openWith) {
        // Empty or null URLs are ignored; only openWith 1 picks the WebView screen, and any other
        // value picks the external browser.
        if (TextUtils.isEmpty(visitUrl)) {
            return;
        }
        if (1 == openWith) {
            gotoWebViewPage(visitUrl);
        } else {
            openBrowser(visitUrl);
        }
    }

    /**
     * 调用第三方浏览器打开
     */
    public void openBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {// 防止没有安装的情况  ActivityNotFoundException
            Log.e("tag", "网页未找到");
            TipsUtil.getInstance().showToast(mContext, "网页未找到");
            e.printStackTrace();
        }
    }

    /**
     * 跳转到内置网页页面
     */
    public void gotoWebViewPage(String visitUrl) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mContext, WebViewActivity.class);
        // No empty-URL check is made here; openWebsite does that before calling.
        intent.putExtra("visitUrl", visitUrl);//访问网页的地址
        mContext.startActivity(intent);
    }

    /**
     * 下载应用
     */
    public void downloadApk(final String packname, boolean adDownload) {
        // The confirm dialog appears only when the caller marks an ad download and the saved
        // preference asks for confirmation; otherwise the download starts at once.
        if (adDownload && SharedPreferencesUtil.getInstance().getIsShowAdDownloadConfirm(mContext)) {
            //需要确认的下载，用于广告
            downloadTips(packname);
        } else {
            Intent intent = new Intent(mContext, DownloadService.class);
            // The download address travels as the intent's data URI.
            intent.setData(Uri.parse(packname));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startService(intent);
            TipsUtil.getInstance().showToast(mContext, "开始下载");
        }
    }

    /**
     * 下载提示
     *
     * @param packname 下载地址
     */
    private void downloadTips(final String packname) {
        final Context activity = mActivityRef.get();
        // If the caller's context has been collected, the request is dropped with no dialog and no
        // download.
        if (activity == null) {
            return;
        }
        final DialogMain dialogMain = new DialogMain(activity);
        dialogMain.setMessage("是否下载应用");
        dialogMain.setYesOnclickListener("同意", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Passes false so the confirmed download skips the dialog instead of asking again.
                downloadApk(packname, false);
                dialogMain.dismiss();
            }
        });
        dialogMain.setNoOnclickListener("拒绝", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogMain.dismiss();
            }
        });
        // The dialog is built first but shown only if this check accepts the context; otherwise
        // nothing is downloaded.
        boolean isactivity = ActivityOpenUtil.getInstance().getActivity(activity);
        if (!isactivity) {
            return;
        }
        dialogMain.show();
    }
}
