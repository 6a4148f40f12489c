/*
 * Requests emotional-video data from the chat API: the category list, the newest or recommended
 * items of a category page by page, and the detail of one item. Every public method follows the
 * same path. It builds a query string, gets default headers for that string from HttpHeaderUtils
 * using the context stored by getInstance, and sends an asynchronous GET. It then reads code and
 * message from the reply with org.json. Code 0 maps the whole body onto an entity with fastjson
 * and calls the success method; any other code, a network error or a JSONException calls the
 * failure method, and an empty body triggers no callback.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvodor.chat.engine.callback.EmotionalVideoNewestCallBack;
import com.solvodor.chat.engine.callback.EmotionalVideoRecommendCallBack;
import com.solvodor.chat.engine.callback.EmotionalVideoTypeCallBack;
import com.solvodor.chat.engine.callback.VideoDetailCallBack;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoType;
import com.solvodor.chat.entity.emotional_video.VideoDetail;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EmotionalVideoEngine {
    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    private static EmotionalVideoEngine instance;
    /**
     * Static and overwritten on each getInstance call, so all requests use the context passed most
     * recently.
     */
    private static Context mContext;

    private EmotionalVideoEngine() {
    }

    public static EmotionalVideoEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new EmotionalVideoEngine();
        }
        return instance;
    }

    /**
     * Loads the category list with the fixed query type=4; that exact string goes both to the
     * header helper and onto the URL.
     */
    public void listEmotionalVideoCategory(final EmotionalVideoTypeCallBack callBack) {
        String query = "type=4";
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, query);
        String apiUrl = "http://api.talkapp.example/api/chat/listCategory?" + query;
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url(apiUrl);
        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callBack != null) {
                    callBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // An empty body returns before any callback runs, so the caller receives
                    // neither success nor failure.
                    if (TextUtils.isEmpty(response)) return;
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt and getString throw JSONException when code or message is missing or
                    // of the wrong type, and the catch below turns that into failure.
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");

                    if (callBack != null) {
                        if (0 == code) {
                            EmotionalVideoType videoType = JSON.parseObject(response, EmotionalVideoType.class);
                            callBack.success(videoType);
                        } else {
                            // Code and message are concatenated directly; for example, code 1001
                            // with message "none" gives "1001none".
                            callBack.failure(code + messge);
                        }
                    }

                } catch (JSONException e) {
                    // Only JSONException is caught; the failure text is the exception's message,
                    // which can be null.
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.failure(e.getMessage());
                    }
                }
            }
        });
    }

    //最新
    public void listNewestVideo(int typeId, int page, final EmotionalVideoNewestCallBack callBack) {
        // For typeId 3 and page 2 the query is categoryId=3&page=2; the absence of isRecommend is
        // the only difference from listRecommendVideo's request.
        String query = "categoryId=" + typeId + "&page=" + page;
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, query);
        String apiUrl = "http://api.talkapp.example/api/chat/listContent?" + query;
        // Logs the full request URL, including the query, before the call is sent.
        LogUtils.e("最新--->" + apiUrl);
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url(apiUrl);

        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callBack != null) {
                    callBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Same silent return on an empty body as the category request.
                    if (TextUtils.isEmpty(response)) return;
                    LogUtils.e("请求返回--->"+response);
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");

                    if (callBack != null) {
                        if (0 == code) {
                            // The newest and recommended lists both map into
                            // EmotionalVideoListInfo, so both share one entity shape.
                            EmotionalVideoListInfo videoListInfo = JSON.parseObject(response, EmotionalVideoListInfo.class);
                            callBack.success(videoListInfo);
                        } else {
                            callBack.failure(code + messge);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.failure(e.getMessage());
                    }
                }
            }
        });
    }

    //最火
    public void listRecommendVideo(int typeId, int page, final EmotionalVideoRecommendCallBack recommendCallBack) {
        // Uses the same listContent endpoint as listNewestVideo with isRecommend=1 added; for
        // example, typeId 3 and page 1 give categoryId=3&isRecommend=1&page=1.
        String query = "categoryId=" + typeId + "&isRecommend=1&page=" + page;
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, query);
        String apiUrl = "http://api.talkapp.example/api/chat/listContent?" + query;
        LogUtils.e("最火--" + apiUrl);
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url(apiUrl);

        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (recommendCallBack != null) {
                    recommendCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (TextUtils.isEmpty(response)) return;
                    // Logs the raw body after the empty check, so empty replies are not logged.
                    LogUtils.e("tag-- 获取视频推荐列表" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");
                    if (recommendCallBack != null) {
                        if (0 == code) {
                            // Parsed into the same list entity as the newest list, then passed to
                            // the recommend callback.
                            EmotionalVideoListInfo recommendInfo = JSON.parseObject(response, EmotionalVideoListInfo.class);
                            recommendCallBack.success(recommendInfo);
                        } else {
                            recommendCallBack.failure(code + messge);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (recommendCallBack != null) {
                        recommendCallBack.failure(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads one item's detail by contentId; this callback type uses onSuccess and onFailure rather
     * than success and failure.
     */
    public void viewContent(int contentId, final VideoDetailCallBack videoDetailCallBack) {
        String query = "contentId=" + contentId;
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, query);
        String apiUrl = "http://api.talkapp.example/api/chat/viewContent?" + query;
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url(apiUrl);

        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (videoDetailCallBack != null) {
                    videoDetailCallBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // An empty body ends the handler without calling onSuccess or onFailure.
                    if (TextUtils.isEmpty(response)) return;
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");

                    if (videoDetailCallBack != null) {
                        if (0 == code) {
                            // The whole reply body, including code and message, is handed to
                            // fastjson to build VideoDetail.
                            VideoDetail videoDetail = JSON.parseObject(response, VideoDetail.class);
                            videoDetailCallBack.onSuccess(videoDetail);
                        } else {
                            videoDetailCallBack.onFailure(code + messge);
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException from reading code or message is reported through onFailure
                    // with the exception's message.
                    e.printStackTrace();
                    if (videoDetailCallBack != null) {
                        videoDetailCallBack.onFailure(e.getMessage());
                    }
                }
            }
        });
    }
}
