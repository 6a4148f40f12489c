/*
 * Fetches ad data and reports ad events over HTTP through one shared instance. getInstance stores
 * the caller's Context in a static field, and both getAd and reportAd pass that stored context to
 * HttpHeaderUtils when they build request headers, so getInstance has to run before either call.
 * getAd turns the server's JSON envelope into one of three callback outcomes (success, none or
 * failure). reportAd posts a JSON body and only logs the reply.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ADEngine {
    /**
     * Overwritten on every getInstance call, so headers are built with whichever context was
     * passed most recently.
     */
    private static Context mContext;
    private static ADEngine instance;

    private ADEngine() {

    }

    /**
     * Lazily creates the one shared engine; later calls return the same object but still replace
     * mContext.
     */
    public static ADEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new ADEngine();
        }
        return instance;
    }

    /**
     * 获取广告数据
     */
    public void getAd(String adId, final AdCallBack adCallBack) {
        String param = null;
        // No query string is given to the header builder because the ad id travels in the URL path
        // instead.
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, param);
        String url = "http://api.service.example/api/ad/view/" + adId;
        LogUtils.e("tag--获取广告地址=" + url);
        OkHttpUtils.get()
                .headers(header)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // Transport failures reach the caller as failure with the exception's message,
                    // which can be null.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (adCallBack != null)
                            adCallBack.failure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body counts as "no ad" rather than as an error.
                            if (TextUtils.isEmpty(response)) {
                                if (adCallBack != null)
                                    adCallBack.none();
                                return;
                            }
                            LogUtils.e("tag--广告数据返回=" + response);
                            JSONObject json = new JSONObject(response);
                            // getInt and getString throw if code or message is absent, and the
                            // catch below turns that into failure.
                            int code = json.getInt("code");
                            String message = json.getString("message");
                            if (adCallBack != null) {
                                if (code == 0) {
                                    JSONArray array = json.getJSONArray("data");
                                    // A successful envelope with an empty data array is reported
                                    // as none; a missing or non-array data field throws and ends
                                    // up as failure.
                                    if (array.length() == 0) {
                                        adCallBack.none();
                                    } else {
                                        // The whole response, not just the data array, is mapped
                                        // onto ADInfo.
                                        ADInfo adInfo = JSON.parseObject(response, ADInfo.class);
                                        adCallBack.success(adInfo);
                                    }
                                } else {
                                    // Code and message are joined with no separator, e.g. code 5
                                    // with message "busy" gives "5busy".
                                    adCallBack.failure(code + message);
                                }
                            }
                        } catch (Exception e) {
                            // Catches Exception broadly, so fastjson mapping errors and exceptions
                            // thrown by the callback's own success or none inside the try also end
                            // up as failure.
                            e.printStackTrace();
                            if (adCallBack != null)
                                adCallBack.failure(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 上报广告
     */
    public void reportAd(String body) {
        Map<String, String> header = HttpHeaderUtils.getHeadersByDefault(mContext, null);
        String url = "http://api.service.example/api/ad/report";
        LogUtils.e("上报:logId-->" + body);
        // The body is posted as given under a JSON content type, so the caller must pass text that
        // is already serialized JSON.
        OkHttpUtils.postString()
                .headers(header)
                .content(body)
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored; reporting is fire-and-forget and the caller
                    // never learns a report was lost.
                    @Override
                    public void onError(Call call, Exception e, int id) {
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
                            // The outcome is only logged; nothing goes back to the caller.
                            if (code == 0) {
                                LogUtils.e("上报:-成功-->" + message);
                            } else {
                                LogUtils.e("上报:-失败-->" + code + message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
