/*
 * Sends a like for one piece of content as an asynchronous GET and hands the result to a
 * LikeCallBack. The singleton from getInstance keeps the latest Context in a static field for
 * building default headers, so getInstance must run before likeContent. The response is JSON with
 * an integer code and a message: code 0 is mapped to LikeIs, while other codes and unreadable
 * bodies go to fail.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.solvodor.chat.engine.callback.LikeCallBack;
import com.solvodor.chat.entity.emotional_video.LikeIs;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetailEngine {
    private static VideoDetailEngine instance;
    /**
     * Replaced on every getInstance call, so the latest caller's Context builds the headers.
     */
    private static Context mContext;

    public static VideoDetailEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new VideoDetailEngine();
        }
        return instance;
    }

    private VideoDetailEngine() {
    }

    /**
     * 点赞
     *
     * @param videoId
     */
    public void likeContent(int videoId, final LikeCallBack likeCallBack) {
        // The id becomes the contentId query, e.g. videoId 15 gives contentId=15, and that text
        // goes to both the header builder and the URL.
        String params = "contentId=" + videoId;
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, params);
        String url = "http://api.example/api/chat/likeContent?" + params;

        LogUtils.e("tag-- 点赞-" + url);
        OkHttpUtils.get()
                .headers(headers)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (likeCallBack != null) {
                            likeCallBack.fail(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body returns without calling the callback, so the caller
                            // gets neither success nor fail.
                            if (TextUtils.isEmpty(response))
                                return;
                            LogUtils.e("tag-- 点赞返回:" + response);
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            // Code and message are parsed even without a callback, so a body
                            // missing either field is still caught and printed.
                            if (likeCallBack != null) {
                                if (code == 0) {
                                    LikeIs likeIs = com.alibaba.fastjson.JSON.parseObject(response, LikeIs.class);
                                    likeCallBack.success(likeIs);
                                } else {
                                    // The reason is code and message joined with no separator,
                                    // e.g. 1001 and denied give 1001denied.
                                    likeCallBack.fail(code+message );

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (likeCallBack != null) {
                                likeCallBack.fail(e.getMessage());
                            }
                        }
                    }
                });
    }

}
