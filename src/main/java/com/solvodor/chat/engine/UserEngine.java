/*
 * Handles phone-number login, logout, account closing, profile edits and avatar upload, each as an
 * asynchronous request through OkHttpUtils. The singleton from getInstance holds the last Context
 * in a static field, which is used for default headers and SharedPreferences writes. Responses are
 * JSON with an integer code and a message, and code 0 means success. Login results are stored by
 * saveUserInfo, profile edits by updateUserInfo, and both logout paths wipe stored data through
 * clearUserInfo before telling the caller. GET requests that carry a query hand the same query
 * text to the header builder and to the URL, while the other requests pass null.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.solvodor.chat.engine.callback.AuthCodeCallBack;
import com.solvodor.chat.engine.callback.AvatarCallBack;
import com.solvodor.chat.engine.callback.LoginCallBack;
import com.solvodor.chat.engine.callback.LogoutCallBack;
import com.solvodor.chat.engine.callback.ModifyInfoCallback;
import com.solvodor.chat.entity.Avatar;
import com.solvodor.chat.entity.UserEntity;
import com.solvodor.chat.entity.UserInfoUpdate;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UserEngine {

    private static UserEngine instance;
    /**
     * Replaced on every getInstance call, so the most recent caller's Context serves all later
     * requests and preference writes.
     */
    private static Context mContext;

    /**
     * The instance is created on the first call and reused afterwards; only the stored Context
     * changes on later calls.
     */
    public static UserEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new UserEngine();
        }
        return instance;
    }

    private UserEngine() {
    }

    /**
     * True only when the body parses as JSON and its code reads as the int 0; empty text,
     * malformed JSON, or a missing or unreadable code all give false instead of throwing.
     */
    private static boolean isSuccessCode(String response) {
        try {
            return new JSONObject(response).getInt("code") == 0;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 上传文件
     *
     * @param file
     * @param avatarCallBack
     */
    public void uploadFile(File file, final AvatarCallBack avatarCallBack) {
        // Multipart POST carrying the file under the form field avatar with its own file name;
        // this method writes nothing to preferences, so the stored avatar changes only through
        // saveUserInfo or updateUserInfo.
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null);
        OkHttpUtils.post()
                .headers(headers)
                .addFile("avatar", file.getName(), file)
                .url("http://api.example/api/user/updateAvatar")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request errors pass only the exception message to onError.
                        if (avatarCallBack != null)
                            avatarCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body is reported with the fixed text empty response before any
                        // parsing is tried.
                        if (TextUtils.isEmpty(response)) {
                            if (avatarCallBack != null)
                                avatarCallBack.onError("empty response");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 0) {
                                // A fastjson mapping error is caught here and reported through
                                // onError, so it never reaches the outer handler's log line.
                                try {
                                    Avatar avatar = JSON.parseObject(response, Avatar.class);
                                    if (avatarCallBack != null)
                                        avatarCallBack.onFinish(avatar);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (avatarCallBack != null)
                                        avatarCallBack.onError(e.getMessage());
                                }
                            } else {
                                if (avatarCallBack != null)
                                    avatarCallBack.onError(code + message);
                            }
                        } catch (Exception e) {
                            // The outer handler catches every Exception, not only JSONException,
                            // so any failure while reading code or message still reaches onError.
                            System.err.print("像上传出错。。。。。。。。。");
                            e.printStackTrace();
                            if (avatarCallBack != null)
                                avatarCallBack.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param mobile
     * @param codeCallBack
     */
    public void getVerifyCode(String mobile, final AuthCodeCallBack codeCallBack) {
        // The number is joined into a query such as mobile=13800000000, and that exact text is
        // handed both to the header builder and to the URL.
        String params = "mobile=" + mobile;
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, params);
        String url = "http://api.example/api/user/getVerifyCode?" + params;
        LogUtils.e("登录---获取验证码--地址--" + url);
        OkHttpUtils.get()
                .headers(headers)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (codeCallBack != null) {
                            codeCallBack.authCodeFailed(e.getMessage());
                            LogUtils.e("登录---获取验证码--错误--" + e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("登录---获取验证码--返回--" + response);
                        // With no callback the response is not examined at all.
                        if (codeCallBack != null) {
                            // The body is parsed by isSuccessCode and, on any non-success, parsed
                            // again to recover code and message; a body that failed to parse the
                            // first time fails again and reports its JSONException text.
                            if (isSuccessCode(response)) {
                                codeCallBack.authCodeSucessed();
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.getInt("code");
                                    String message = jsonObject.getString("message");
                                    codeCallBack.authCodeFailed(code + message);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    codeCallBack.authCodeFailed(e.getMessage());
                                }
                             }
                        }
                    }
                });
    }

    /**
     * 登录
     *
     * @param mobile
     * @param authCode
     */
    public void login(String mobile, String authCode, final LoginCallBack loginCallBack) {

        // Uses the false variant of the header builder, as the WeChat login does.
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null, false);
        Map<String, String> parmas = new HashMap<>();
        parmas.put("mobile", mobile);
        // The verification code travels under the key verifyCode, giving a body such as
        // {"mobile":"...","verifyCode":"..."}.
        parmas.put("verifyCode", authCode);
        OkHttpUtils.postString()
                .headers(headers)
                .url("http://api.example/api/user/loginByMobileNew")
                .content(new Gson().toJson(parmas))
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loginCallBack != null)
                            loginCallBack.loginFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty or malformed body throws JSONException on the first parse and
                        // is reported through loginFailed.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 0) {
                                UserEntity userEntity = com.alibaba.fastjson.JSON.parseObject(response, UserEntity.class);
                                // Stored before loginSuccess is called, and stored even when no
                                // callback was supplied.
                                saveUserInfo(userEntity.getData());
                                if (loginCallBack != null)
                                    loginCallBack.loginSuccess(userEntity);
                            } else {
                                if (loginCallBack != null)
                                    loginCallBack.loginFailed(code+message );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (loginCallBack != null)
                                loginCallBack.loginFailed(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 退出登录
     *
     * @param logoutCallBack
     */
    public void exit(final LogoutCallBack logoutCallBack) {
        // Plain logout: a GET with default headers and no query.
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null);
        OkHttpUtils.get()
                .headers(headers)
                .url("http://api.example/api/user/logout")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (logoutCallBack != null)
                            logoutCallBack.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            // Stored data is cleared only when a callback is present and the code
                            // is 0; with a null callback the session id and profile remain even
                            // after a successful logout.
                            if (logoutCallBack != null) {
                                if (code == 0) {
                                    clearUserInfo();
                                    logoutCallBack.success();
                                } else {
                                    logoutCallBack.fail(code+message );
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (logoutCallBack != null)
                                logoutCallBack.fail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 注销账号
     *
     * @param logoutCallBack
     */
    public void logout(final LogoutCallBack logoutCallBack) {
        // Account closing reuses the logout request with the query isCloseAccount=1, the int 1
        // being joined to the text, and hands that query to both the header builder and the URL.
        String params = "isCloseAccount=" + 1;
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, params);
        String url = "http://api.example/api/user/logout" + "?" + params;
        LogUtils.d("注销登录--地址-->" + url);
        OkHttpUtils.get()
                .headers(headers)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (logoutCallBack != null)
                            logoutCallBack.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty body returns quietly: neither success nor fail is called
                            // and stored data is kept.
                            if (TextUtils.isEmpty(response))
                                return;
                            LogUtils.d("注销登录--返回-->" + response);
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (logoutCallBack != null) {
                                if (code == 0) {
                                    clearUserInfo();
                                    logoutCallBack.success();
                                } else {
                                    logoutCallBack.fail(code+message );
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed body is only printed here, so the caller hears nothing,
                            // whereas exit reports the same case through fail.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 清除用户信息
     */
    private void clearUserInfo() {
        // Resets the session id and text fields to empty strings and the VIP and share flags to 0;
        // the guest flag and any stored user id are not reset here.
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        SharedPreferencesUtil.getInstance().putUserMobil(mContext, "");//手机号
        SharedPreferencesUtil.getInstance().putUserName(mContext, "");//昵称
        SharedPreferencesUtil.getInstance().putUserIntro(mContext, "");//个人简介
        SharedPreferencesUtil.getInstance().putVipValid(mContext, 0);//vip状态
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, "");//vip时间
        SharedPreferencesUtil.getInstance().putUserAvatar(mContext, "");//头像
        SharedPreferencesUtil.getInstance().setIsShareVip(mContext, 0);//是否分享过vip
    }


    /**
     * 设置更新内容
     *
     * @param mNickName
     * @param mIntro
     * @return
     */
    private String setUserUpdateContent(String mNickName, String mIntro) {
        // Builds a JSON object with the fields nickName and intro through fastjson, passing both
        // values as given.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("nickName", mNickName);
        parmas.put("intro", mIntro);
        return JSON.toJSONString(parmas);
    }

    /**
     * On code 0 the profile returned by the server, not the values sent, is written to
     * preferences.
     */
    public void updateInfo(String mNickName, String mIntro, final ModifyInfoCallback modifyInfoCallback) {
        //用户信息内容
        String content = setUserUpdateContent(mNickName, mIntro);
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null);

        OkHttpUtils.postString()
                .headers(headers)
                .content(content)
                .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                .url("http://api.example/api/user/updateInfo")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request errors pass only the exception message to modifyFail.
                        if (modifyInfoCallback != null)
                            modifyInfoCallback.modifyFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            // As in exit, a null callback means the returned profile is neither
                            // mapped nor stored.
                            if (modifyInfoCallback != null) {
                                if (code == 0) {
                                    UserInfoUpdate userInfo = JSON.parseObject(response, UserInfoUpdate.class);
                                    // Preferences are refreshed before modifySuccess so the
                                    // callback already sees the new values.
                                    updateUserInfo(userInfo.getData());
                                    modifyInfoCallback.modifySuccess(userInfo);
                                } else {
                                modifyInfoCallback.modifyFail(code + message);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (modifyInfoCallback != null)
                                modifyInfoCallback.modifyFail(e.getMessage());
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
        // Same order as the ThirdLoginEngine version, but the user id is not written; a missing
        // data object leaves stored state untouched.
        if (dataBean == null)
            return;
        //确定登录
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d(dataBean.getSessionid());
        SharedPreferencesUtil.getInstance().putVipValid(mContext, dataBean.getVipIsValid());//vip状态
        SharedPreferencesUtil.getInstance().setIsShareVip(mContext, dataBean.getIsShareVip());//是否分享过vip
        UserEntity.DataBean.UserBean userBean = dataBean.getUser();
        SharedPreferencesUtil.getInstance().putUserAvatar(mContext, userBean.getAvatar());//头像
        SharedPreferencesUtil.getInstance().setIsGuest(mContext, userBean.getIsGuest());//是否游客
        SharedPreferencesUtil.getInstance().putUserName(mContext, userBean.getNickName());//昵称
        SharedPreferencesUtil.getInstance().putUserIntro(mContext, userBean.getIntro());//个人简介
        SharedPreferencesUtil.getInstance().putUserMobil(mContext, userBean.getMobile());//手机号
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, userBean.getVipTime());//用戶vip有效期
    }

    /**
     * 更新用户数据
     *
     * @param dataBean
     */
    private void updateUserInfo(UserInfoUpdate.DataBean dataBean) {
        // Only profile text fields are written; the session id, VIP flag, share flag and guest
        // flag keep the values stored at login.
        if (dataBean == null)
            return;
        SharedPreferencesUtil.getInstance().putUserAvatar(mContext, dataBean.getAvatar());//头像
        SharedPreferencesUtil.getInstance().putUserName(mContext, dataBean.getNickName());//昵称
        SharedPreferencesUtil.getInstance().putUserIntro(mContext, dataBean.getIntro());//个人简介
        SharedPreferencesUtil.getInstance().putUserMobil(mContext, dataBean.getMobile());//手机号
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, dataBean.getVipTime());//用戶vip有效期
    }
}
