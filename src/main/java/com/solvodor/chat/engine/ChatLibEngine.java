/*
 * Wraps the chat library's category, content list and content detail endpoints. Each call sends
 * one asynchronous GET and reports back through its own callback type. Every method follows the
 * same path: it builds a query string, passes that string to HttpHeaderUtils together with the
 * static context set by getInstance, and appends it to the URL. Then, in onResponse, it reads code
 * and message from the JSON envelope with org.json before mapping the full body onto an entity
 * class with fastjson. Code 0 means success, and any other code is reported as the code
 * concatenated with the message, so getInstance must be called before any request method.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.solvodor.chat.engine.callback.ActiveCallBack;
import com.solvodor.chat.engine.callback.CasesCategoryCallback;
import com.solvodor.chat.engine.callback.CasesCategoryContentCallBack;
import com.solvodor.chat.engine.callback.CasesDetailCallBack;
import com.solvodor.chat.engine.callback.CasesListCallBack;
import com.solvodor.chat.engine.callback.CourseListCallBack;
import com.solvodor.chat.engine.callback.EmotionalVideoRecommendCallBack;
import com.solvodor.chat.engine.callback.GirlAreaCallBack;
import com.solvodor.chat.engine.callback.LoverTalkDetailCallBack;
import com.solvodor.chat.engine.callback.LoverTalkListCallBack;
import com.solvodor.chat.engine.callback.SceneLibCallBack;
import com.solvodor.chat.engine.callback.SceneLibDetailCallBack;
import com.solvodor.chat.entity.ActiveEntity;
import com.solvodor.chat.entity.CasesCategory;
import com.solvodor.chat.entity.CasesCategoryContent;
import com.solvodor.chat.entity.CasesDetail;
import com.solvodor.chat.entity.CasesListInfo;
import com.solvodor.chat.entity.CourseListInfo;
import com.solvodor.chat.entity.GirlArea;
import com.solvodor.chat.entity.LoverTalkDetail;
import com.solvodor.chat.entity.LoverTalkListInfo;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.entity.scenelib.SceneLibDetail;
import com.solvodor.chat.entity.scenelib.SceneLibInfo;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatLibEngine {
    /**
     * Replaced on every getInstance call; each request builds its headers from the context of the
     * latest call, not the one current when the engine was created.
     */
    private static Context mContext;
    private static ChatLibEngine instance;

    private ChatLibEngine() {

    }

    /**
     * Lazily creates the single shared engine; repeated calls return the same instance but
     * overwrite mContext each time.
     */
    public static ChatLibEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new ChatLibEngine();
        }
        return instance;
    }

    /**
     * 获取聊天库类目
     * 聊天类型(1:情景库2:女生话术3:案例库5:实战课堂6:土味情话7:热门活动)
     */
    public void listCategory(int type, final CasesCategoryCallback callback) {
        // The header builder receives this same string that forms the URL query, so both are built
        // from identical parameters.
        String param = "type=" + type;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listCategory?" + param;
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // Transport errors become failure with the exception message, which may be
                    // null.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "获取错误..");
                        if (callback != null)
                            callback.failure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "获取response:" + response);
                        try {
                            // Unlike the sibling methods, an empty body here is reported as
                            // failure("empty response") rather than dropped without a callback.
                            if (TextUtils.isEmpty(response)) {
                                if (callback != null)
                                    callback.failure("empty response");
                                return;
                            }
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            // This brace-less if governs the whole if/else below, so a null
                            // callback skips both the success and the failure branch.
                            if (callback != null)
                                if (code == 0) {
                                    CasesCategory entity = JSON.parseObject(response, CasesCategory.class);
                                    callback.success(entity);
                                } else {
                                    // For example, code 2 with message "fail" reaches the caller
                                    // as "2fail".
                                    callback.failure(code + message);
                                }
                        } catch (JSONException e) {
                            // Only org.json errors from reading the envelope are caught; an
                            // exception from JSON.parseObject or from the callback itself is not
                            // handled in this block.
                            e.printStackTrace();
                            if (callback != null)
                                callback.failure(e.getMessage());
                        }

                    }
                });
    }


    /**
     * 女生必备
     */
    public void listGirlCategory(final GirlAreaCallBack girlAreaCallBack) {
        // The request is identical to listCategory(2, ...), but the reply is mapped to GirlArea
        // and delivered through onSuccess and onFailure.
        String param = "type=2";
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listCategory?" + param;
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (girlAreaCallBack != null) {
                            girlAreaCallBack.onFailure(e.getMessage());
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body returns without touching the callback, so the caller
                            // receives neither success nor failure.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            // A missing code or message field throws JSONException, which the
                            // catch below reports through onFailure.
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (girlAreaCallBack != null) {
                                if (code == 0) {
                                    GirlArea girlArea = JSON.parseObject(response, GirlArea.class);
                                    girlAreaCallBack.onSuccess(girlArea);
                                } else {
                                    girlAreaCallBack.onFailure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (girlAreaCallBack != null)
                                girlAreaCallBack.onFailure(e.getMessage());
                        }
                    }
                });

    }

    /**
     * 情景库
     */
    public void listSceneCategory(final SceneLibCallBack sceneLibCallBack) {
        // Type 1 category request whose reply is mapped to SceneLibInfo.
        String param = "type=1";
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listCategory?" + param;
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (sceneLibCallBack != null)
                            sceneLibCallBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body ends the call with no callback.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (sceneLibCallBack != null) {
                                if (code == 0) {
                                    SceneLibInfo sceneLibInfo = JSON.parseObject(response, SceneLibInfo.class);
                                    sceneLibCallBack.onSuccess(sceneLibInfo);
                                } else {
                                    sceneLibCallBack.onFailure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed envelope is only printed; sceneLibCallBack is never
                            // told, unlike in listGirlCategory.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 情感视频推荐
     */
    public void listRecommend(int currentPage, final EmotionalVideoRecommendCallBack recommendCallBack) {
        // Category id and recommendation flag are fixed and only the page varies, e.g. currentPage
        // 3 yields categoryId=124&isRecommend=1&page=3.
        String param = "categoryId=124&isRecommend=1&page=" + currentPage;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listContent?" + param;
        LogUtils.e("tag 获取推荐接口--" + url);
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error message is logged before it is forwarded to the caller.
                        LogUtils.e("tag 获取推荐接口返回错误--" + e.getMessage());
                        if (recommendCallBack != null)
                            recommendCallBack.failure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Empty replies end silently, whereas parse errors further down do
                            // reach the caller.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            LogUtils.e("tag 获取推荐接口返回--" + response);
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (recommendCallBack != null) {
                                if (code == 0) {
                                    EmotionalVideoListInfo emotionalVideoListInfo = JSON.parseObject(response, EmotionalVideoListInfo.class);
                                    recommendCallBack.success(emotionalVideoListInfo);
                                } else {
                                    recommendCallBack.failure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // Here an envelope parse error is forwarded as failure, so the caller
                            // hears about malformed JSON but not about an empty body.
                            e.printStackTrace();
                            if (recommendCallBack != null)
                                recommendCallBack.failure(e.getMessage());
                        }
                    }
                });

    }

    /**
     * 获取案例库推荐 积木教学
     */
    public void listCasesContent(int currentPage, int isRecommend, final CasesListCallBack casesCallback) {
        // currentPage 2 with isRecommend 1, for example, builds type=3&isRecommend=1&page=2. Both
        // values are passed through unchanged, so the caller decides where paging starts.
        String param = "type=3&isRecommend=" + isRecommend + "&page=" + currentPage;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listContent?" + param;
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (casesCallback != null)
                            casesCallback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body ends the call without invoking casesCallback.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (casesCallback != null) {
                                if (code == 0) {
                                    // The full envelope is mapped to CasesListInfo, not only its
                                    // data part.
                                    CasesListInfo casesListInfo = JSON.parseObject(response, CasesListInfo.class);
                                    casesCallback.onSuccess(casesListInfo);
                                } else {
                                    casesCallback.onFailure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // Envelope parse errors are printed only; the callback receives
                            // nothing.
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * 根据类目存id 获取积木教学常规分类数据
     */
    public void listCasesCategoryContent(int currentPage, int categoryId, final CasesCategoryContentCallBack casesCallback) {
        // Filters by category id alone with no type, e.g. categoryId 7 and page 1 give
        // categoryId=7&page=1. listContentDetail sends the same query shape but maps the reply to
        // a different entity.
        String param = "categoryId=" + categoryId + "&page=" + currentPage;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listContent?" + param;
        // The complete request URL is logged before sending.
        LogUtils.e("积木教学--->" + url);
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (casesCallback != null)
                            casesCallback.failure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (casesCallback != null) {
                                if (code == 0) {
                                    // The reply is mapped to CasesCategoryContent and delivered
                                    // through success and failure, not the onSuccess and onFailure
                                    // names used by listCasesContent.
                                    CasesCategoryContent categoryContent = JSON.parseObject(response, CasesCategoryContent.class);
                                    casesCallback.success(categoryContent);
                                } else {
                                    casesCallback.failure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors of the envelope go only to the stack trace.
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * 实战课堂
     */
    public void listCourseContent(int currentPage, final CourseListCallBack courseCallback) {
        // Type 5 with just a page number, e.g. page 1 gives type=5&page=1.
        String param = "type=5&page=" + currentPage;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listContent?" + param;
        // Logs the full header map, serialized to JSON with GsonUtils, next to the URL.
        LogUtils.e("实战课堂--->" + url + "-----" + GsonUtils.toJson(header));
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (courseCallback != null)
                            courseCallback.onFailure(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body returns with no callback.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (courseCallback != null) {
                                if (code == 0) {
                                    // The whole envelope, not just its data, becomes a
                                    // CourseListInfo.
                                    CourseListInfo courseListInfo = JSON.parseObject(response, CourseListInfo.class);
                                    courseCallback.onSuccess(courseListInfo);

                                } else {
                                    courseCallback.onFailure(code + message);
                                }
                            }

                        } catch (JSONException e) {
                            // Envelope parse errors are printed and not passed on to
                            // courseCallback.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 土味情话
     */
    public void listLoverTalkContent(int currentPage, int isRecommend, final LoverTalkListCallBack callback) {
        // This request's recommendation key is written is_recommend with an underscore, unlike
        // isRecommend in listCasesContent; page 1 with isRecommend 0, for example, gives
        // type=6&is_recommend=0&page=1.
        String param = "type=6&is_recommend=" + isRecommend + "&page=" + currentPage;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listContent?" + param;
        LogUtils.e("土味情话--" + url);
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.failure(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            // The raw reply is logged before parsing, which helps when the
                            // envelope fails to parse below.
                            LogUtils.e("土味情话--" + response);
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (callback != null) {
                                if (code == 0) {
                                    // The whole envelope becomes a LoverTalkListInfo.
                                    LoverTalkListInfo data = JSON.parseObject(response, LoverTalkListInfo.class);
                                    callback.success(data);
                                } else {
                                    callback.failure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors are printed only; the caller gets no failure.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 情景库 聊天详情数据集合
     *
     * @param contentListId 情景库Id
     */
    public void listContentDetail(int contentListId, int currentPage, final SceneLibDetailCallBack callBack) {
        // contentListId is sent as categoryId, so this is the same request as
        // listCasesCategoryContent for the same id and page; only the target entity,
        // SceneLibDetail, differs.
        String param = "categoryId=" + contentListId + "&page=" + currentPage;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/listContent?" + param;
        LogUtils.e("tag-- 情景库详情请求地址--->" + url);
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callBack != null)
                            callBack.failure(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty reply ends the call without a callback.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            LogUtils.e("tag-- 情景库详情返回--->" + response);
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (callBack != null) {
                                if (code == 0) {
                                    // The full envelope becomes a SceneLibDetail.
                                    SceneLibDetail sceneLibDetail = JSON.parseObject(response, SceneLibDetail.class);
                                    callBack.success(sceneLibDetail);
                                } else {
                                    callBack.failure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // The envelope's parse errors are printed and not reported to
                            // callBack.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 聊天内容详情获取
     * 土味情话
     */
    public void viewContent(int contentId, final LoverTalkDetailCallBack callback) {
        // Overloaded with the CasesDetailCallBack version below. Both send an identical contentId
        // request, and the compiler picks one from the callback argument's declared type, which
        // decides whether the body becomes a LoverTalkDetail or a CasesDetail.
        String param = "contentId=" + contentId;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/viewContent?" + param;
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.failure(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body returns with no callback.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (callback != null) {
                                if (code == 0) {
                                    LoverTalkDetail data = JSON.parseObject(response, LoverTalkDetail.class);
                                    callback.success(data);
                                } else {
                                    callback.failure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // Envelope parse errors are only printed.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 查看案例库详情  积木教学
     */
    public void viewContent(int contentId, final CasesDetailCallBack casesDetailCallBack) {
        // Same request as the LoverTalkDetailCallBack overload; only the mapping to CasesDetail
        // and the onSuccess and onFailure names differ.
        String param = "contentId=" + contentId;
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/chat/viewContent?" + param;
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (casesDetailCallBack != null)
                            casesDetailCallBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty reply ends the call without a callback.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (casesDetailCallBack != null) {
                                if (code == 0) {
                                    CasesDetail casesDetail = JSON.parseObject(response, CasesDetail.class);
                                    casesDetailCallBack.onSuccess(casesDetail);
                                } else {
                                    casesDetailCallBack.onFailure(code + message);
                                }
                            }

                        } catch (JSONException e) {
                            // The envelope's parse errors are printed and not passed on.
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 热门活动类目
     */
    public void listActive(final ActiveCallBack activeCallBack) {
        // Type 7 category request whose reply is mapped to ActiveEntity.
        String param = "type=7";
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);

        String url = "http://api.service.example/api/chat/listCategory?" + param;
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (activeCallBack != null)
                            activeCallBack.onFailure(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Empty bodies, like the envelope parse errors caught below, end
                            // without any callback, so a caller waiting on activeCallBack can
                            // receive no reply at all.
                            if (TextUtils.isEmpty(response)) {
                                return;
                            }
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (activeCallBack != null) {
                                if (code == 0) {
                                    // The whole envelope becomes an ActiveEntity.
                                    ActiveEntity activeEntity = JSON.parseObject(response, ActiveEntity.class);
                                    activeCallBack.onSuccess(activeEntity);
                                } else {
                                    activeCallBack.onFailure(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors are printed only.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
