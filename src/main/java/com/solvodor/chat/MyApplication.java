/*
 * Sets up the app process: it initializes the utility library, makes sure a device id string is
 * stored, copies oaid values into ConfigHelper and hands the login and share SDK parameters to
 * LoginManagerHolder. initLoginManager is also called from the splash screen once the user agrees,
 * so on a first launch it runs twice, the second time with isAgree true.
 */
package com.solvodor.chat;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.daldero.library.login.LoginLiveData;
import com.daldero.library.login.api.LoginManagerHolder;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;

import java.util.UUID;

public class MyApplication extends Application {

    /**
     * 渠道
     */
    public static String mChannel = "official";
    /**
     * 客服微信（来自服务器配置）
     */
    public static String serviceWeiXin = "";

    // 友盟+、微信、QQ的注册参数
    private static final String UM_APP_KEY = "um_app_key";
    private static final String WX_APP_ID = "wx_app_id";
    private static final String WX_APP_KEY = "wx_app_key";
    private static final String QQ_APP_ID = "qq_app_id";
    private static final String QQ_APP_KEY = "qq_app_key";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Runs only while no value is held, so an existing value is never replaced; a null or
        // empty ANDROID_ID falls back to a random UUID string.
        if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getA_d_r_i_d())) {
            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            ConfigHelper.INSTANCE.setA_d_r_i_d(TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId);
        }
        // observeForever has no lifecycle owner, so this observer lasts as long as the process and
        // copies every posted oaid into ConfigHelper.
        LoginLiveData.Companion.getInstance().getOaidData().observeForever(oaid -> ConfigHelper.INSTANCE.setO_a_i_d(oaid));
        // 同意隐私协议前只保存参数，SDK在initConfig时才初始化
        initLoginManager(this, SharedPreferencesUtil.getInstance().getIsFirstInstall(this) == 1);
    }

    /**
     * 配置登录/分享SDK参数，isAgree为用户是否已同意隐私协议
     */
    public static void initLoginManager(Context context, boolean isAgree) {
        LoginManagerHolder.Companion.getInstance()
                .setContext(context.getApplicationContext())
                .setUmAppkey(UM_APP_KEY, mChannel, "", isAgree)
                .setUmShareWx(WX_APP_ID, WX_APP_KEY, context.getPackageName() + ".UpdateFileProvider")
                .setUmShareQQ(QQ_APP_ID, QQ_APP_KEY, context.getPackageName() + ".UpdateFileProvider")
                .setDebug(false)
                .build();
    }
}
