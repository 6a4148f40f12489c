/*
 * Downloads a URL to a file with one shared OkHttp client, streaming the response body to disk and
 * reporting through OnDownloadListener. download only enqueues the request; the progress, success
 * and failure callbacks all arrive later on OkHttp's worker thread. Each download ends in exactly
 * one call to either onDownloadSuccess or onDownloadFailed.
 */
package com.solvodor.chat.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载工具。回调在下载线程中执行，更新界面需切回主线程
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    /**
     * A single client serves every download, so its connection pool and threads are shared.
     */
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存目录，不存在时创建
     * @param fileName 保存的文件名
     * @param listener 下载进度、成功、失败回调
     */
    public void download(Context context, String url, String saveDir, String fileName, final OnDownloadListener listener) {
        final File dir = new File(saveDir);
        final File file = new File(dir, fileName);
        Request request = new Request.Builder().url(url).build();
        // enqueue returns immediately; the request runs asynchronously.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors such as no connection or a timeout arrive here, before any
                // response exists.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body releases the connection even when the code below throws.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Non-2xx responses are turned into an exception so they take the same
                        // failure path as read and write errors.
                        throw new IOException("下载失败，响应码：" + response.code());
                    }
                    // Creates the save directory and any missing parents, and does nothing if it
                    // already exists.
                    dir.mkdirs();
                    // This is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            // 长度未知时不报进度
                            if (total > 0) {
                                // Multiplying before dividing keeps the precision in long
                                // arithmetic: 4096 of 8192 bytes gives 409600 / 8192 = 50.
                                int progress = (int) (sum * 100 / total);
                                // Each percentage is reported once, so many small reads within the
                                // same percent produce a single callback.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onDownloading(progress);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception thrown by the listener's onDownloading is also caught here and
                    // reported as a failure.
                    listener.onDownloadFailed(e);
                    return;
                }
                // This is reached only after both streams are closed, so the file is complete when
                // the listener receives it.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度，0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
