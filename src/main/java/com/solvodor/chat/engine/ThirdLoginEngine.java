/*
 * Logs a user in with a QQ payload, a stored user token or a WeChat authorization code, each sent
 * as an asynchronous HTTP POST through OkHttpUtils. The singleton from getInstance keeps the most
 * recent Context in a static field, and later header building and preference writes use that
 * field, so getInstance must run before any login call. Each response is read as JSON holding an
 * integer code and a message, and code 0 means success. On success the whole body is mapped to
 * UserEntity and passed to saveUserInfo before the caller's success callback runs. Any other code,
 * a request error or an unreadable body ends in the failure callback with a text reason.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.solvodor.chat.engine.callback.LoginByQQCallBack;
import com.solvodor.chat.engine.callback.LoginByWechatCallBack;
import com.solvodor.chat.entity.UserEntity;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdLoginEngine {

    private static ThirdLoginEngine instance;
    /**
     * Static, and overwritten on every getInstance call, so requests and preference writes use
     * whichever Context was passed last, even in callbacks that finish after another caller has
     * replaced it.
     */
    private static Context mContext;

    /**
     * Creates the instance on the first call and returns that same instance afterwards, but stores
     * the given Context every time.
     */
    public static ThirdLoginEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new ThirdLoginEngine();
        }
        return instance;
    }


    private ThirdLoginEngine() {
    }

    /**
     * Serializes the map with fastjson so each key becomes a JSON field name, e.g. a map holding
     * a=1 becomes {"a":1}.
     */
    private String map2String(Map<String, Object> params) {
        return JSON.toJSONString(params);
    }

    /**
     * QQ登录
     *
     * @param params
     * @param loginByWechatCallBack
     */
    public void loginByQQ(Map<String, Object> params, final LoginByQQCallBack loginByWechatCallBack) {

        // The caller's map goes out unchanged as the JSON body, so it must already hold every
        // field the request needs; nothing is added here.
        String json = map2String(params);
        // The query argument is null because the data travels in the body; GET requests elsewhere
        // pass their query text here instead.
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null);

        // the JSON is sent as the request body
        String url = "http://api.example/api/user/loginByQq";

        // Asynchronous: this method returns at once and the outcome arrives later through exactly
        // one of the two StringCallback methods below.
        OkHttpUtils.postString()
                .headers(headers)
                .content(json)
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or request errors reach the caller only as the exception's
                        // message text.
                        if (loginByWechatCallBack != null)
                            loginByWechatCallBack.failure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag","用户信息返回---");
                        try {
                            // An empty or non-JSON body makes this constructor throw
                            // JSONException, which ends in the failure callback below.
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // getString throws when the message field is absent, so a body with
                            // code 0 but no message still fails.
                            String message = jsonObject.getString("message");
                            if (code == 0) {
                                // The body is parsed a second time, now into UserEntity, because
                                // the org.json pass above only read code and message.
                                UserEntity userEntity = com.alibaba.fastjson.JSON.parseObject(response, UserEntity.class);
                                // User data is stored before success is signalled, so the callback
                                // can already read the new session id and profile; a missing data
                                // object is skipped inside saveUserInfo.
                                saveUserInfo(userEntity.getData());
                                if (loginByWechatCallBack != null)
                                    loginByWechatCallBack.success(userEntity);
                            } else {
                                // The reason is code and message joined with no separator, e.g.
                                // code 1001 with message bad token gives 1001bad token.
                                if (loginByWechatCallBack != null)
                                    loginByWechatCallBack.failure(code+message );
                            }
                        } catch (JSONException e) {
                            if (loginByWechatCallBack != null)
                                loginByWechatCallBack.failure(e.getMessage());
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * app登录及过期重登
     *
     * @param loginByWechatCallBack
     */
    public void loginByUserToken(final LoginByWechatCallBack loginByWechatCallBack) {

        // No body and no query are sent, so everything this request carries comes from the default
        // headers.
        String url = "http://api.example/api/user/loginByUserToken";

        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null);

        OkHttpUtils.post()
                .headers(headers)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loginByWechatCallBack != null)
                            loginByWechatCallBack.failure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // With no callback the response is dropped before parsing, so saveUserInfo
                        // does not run and the stored session id and profile stay as they were.
                        if (loginByWechatCallBack == null)
                            return;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 0) {
                                UserEntity userEntity = com.alibaba.fastjson.JSON.parseObject(response, UserEntity.class);
                                // Same order as the QQ login: preferences are written first, then
                                // the caller is told.
                                saveUserInfo(userEntity.getData());
                                    loginByWechatCallBack.success(userEntity);
                            } else {
                                    loginByWechatCallBack.failure(code+message );
                            }
                        } catch (JSONException e) {
                            loginByWechatCallBack.failure(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 微信登录
     *
     * @param code
     * @param loginByWechatCallBack
     */
    public void loginByWxCode(String code, final LoginByWechatCallBack loginByWechatCallBack) {

        // Headers come from the three-argument overload with false, unlike the QQ and token
        // logins.
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null, false);

        Map<String, String> parmas = new HashMap<>();
        // The authorization code is the only field of the JSON body, e.g. code abc is sent as
        // {"code":"abc"}.
        parmas.put("code", code);

        OkHttpUtils.postString()
                .headers(headers)
                .url("http://api.example/api/user/loginByWxCode")
                .content(new Gson().toJson(parmas))
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loginByWechatCallBack != null) {
                            loginByWechatCallBack.failure(e.getMessage());
                            // The error is logged only when a callback exists.
                            LogUtils.e("登录---获取验证码--错误--" + e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body is rejected before parsing with the fixed reason empty
                        // response, instead of the JSONException text the other two logins would
                        // report.
                        if (TextUtils.isEmpty(response)) {
                            if (loginByWechatCallBack != null)
                                loginByWechatCallBack.failure("empty response");
                            return;
                        }
                        LogUtils.e("登录---获取验证码--返回--");

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This local int shadows the method's String code parameter inside the
                            // callback; the parameter is not needed once the request body is
                            // built.
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 0) {
                                UserEntity userEntity = com.alibaba.fastjson.JSON.parseObject(response, UserEntity.class);
                                saveUserInfo(userEntity.getData());
                                if (loginByWechatCallBack != null)
                                    loginByWechatCallBack.success(userEntity);
                            } else {
                            if (loginByWechatCallBack != null)
                                loginByWechatCallBack.failure(code+message );
                            }
                        } catch (JSONException e) {
                            if (loginByWechatCallBack != null)
                                loginByWechatCallBack.failure(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存用户数据
     *
     * @param dataBean
     */
    private void saveUserInfo(UserEntity.DataBean dataBean) {
        // With no data object nothing is written, so any earlier session id and profile stay
        // stored.
        if (dataBean == null)
            return;
        //确定登录
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d(dataBean.getSessionid());
        // The session id has just gone to ConfigHelper; the remaining values go to
        // SharedPreferences through the Context last given to getInstance.
        SharedPreferencesUtil.getInstance().putVipValid(mContext, dataBean.getVipIsValid());//vip状态
        SharedPreferencesUtil.getInstance().setIsShareVip(mContext, dataBean.getIsShareVip());//是否分享过vip

        // Avatar, name, guest flag, intro, mobile, id and VIP time all come from the nested user
        // object rather than from the data object itself.
        UserEntity.DataBean.UserBean userBean = dataBean.getUser();
        SharedPreferencesUtil.getInstance().putUserAvatar(mContext, userBean.getAvatar());//头像
        SharedPreferencesUtil.getInstance().putUserName(mContext, userBean.getNickName());//昵称
        SharedPreferencesUtil.getInstance().setIsGuest(mContext, userBean.getIsGuest());//是否游客
        SharedPreferencesUtil.getInstance().putUserIntro(mContext, userBean.getIntro());//个人简介
        SharedPreferencesUtil.getInstance().putUserMobil(mContext, userBean.getMobile());//手机号
        // The numeric id is stored as text, e.g. 42 becomes "42"; of the two saveUserInfo methods
        // in these engines, only this one writes the user id.
        SharedPreferencesUtil.getInstance().putUserId(mContext, userBean.getId() + "");//用户id
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, userBean.getVipTime());//用戶vip有效期
    }
}
