/*
 * Runs the launch flow. On first install it shows the privacy dialog, and a second prompt after a
 * refusal; once the user agrees, or on any later launch, it initializes the SDKs through
 * initConfig. It then chains next, the config request, login and route, and each step calls the
 * next on both success and failure, so a failed request still moves on. route starts exactly one
 * of the welcome, VIP-guide or main screens and finishes the splash.
 */
package com.solvodor.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daldero.library.login.api.LoginManagerHolder;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.constant.MobClickContants;
import com.solvodor.chat.databinding.ActivitySplashBinding;
import com.solvodor.chat.engine.ThirdLoginEngine;
import com.solvodor.chat.engine.VipEngine;
import com.solvodor.chat.engine.callback.ConfigInfoCallBack;
import com.solvodor.chat.engine.callback.LoginByWechatCallBack;
import com.solvodor.chat.engine.callback.UserAllowCallback;
import com.solvodor.chat.engine.callback.UserAllowReTipsCallback;
import com.solvodor.chat.entity.ConfigInfo;
import com.solvodor.chat.entity.UserEntity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.PermissionRequestExpressDigAct;
import com.solvodor.chat.ui.splash.SplashVipActivity;
import com.solvodor.chat.ui.splash.WelcomeActivity;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.ConfigUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TimeUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;

/**
 * 启动页：首次启动的隐私协议、权限说明、获取配置和游客登录，然后进入引导页/开通会员引导/首页
 */
public class SplashADActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不接入开屏广告，显示默认启动图
        mViewBind.splashPicContainer.setVisibility(View.GONE);
        mViewBind.splashDefaultFf.setVisibility(View.VISIBLE);

        // 0 means the agreement is still pending; MyApplication treats only 1 as agreed when it
        // passes isAgree.
        if (SharedPreferencesUtil.getInstance().getIsFirstInstall(this) == 0) {
            TipsUtil.getInstance().showTipWin(this, new UserAllowCallback() {
                @Override
                public void allowProtocol() {
                    AppMobclickExt.INSTANCE.onEvent(SplashADActivity.this, MobClickContants.POLICY_AGREE);
                    agree();
                }

                @Override
                public void refuseProtocol() {
                    AppMobclickExt.INSTANCE.onEvent(SplashADActivity.this, MobClickContants.POLICY_DISAGREE);
                    TipsUtil.getInstance().showUserAllowReTips(SplashADActivity.this, new UserAllowReTipsCallback() {
                        @Override
                        public void reAllow() {
                            // Agreeing on the second prompt takes the same path as agreeing on the
                            // first.
                            agree();
                        }

                        @Override
                        public void reRefuse() {
                            // A second refusal closes the splash without initializing any SDK.
                            finish();
                        }
                    });
                }
            });
        } else {
            // For any value other than 0, the parameters set in MyApplication are kept and only
            // initConfig is called.
            LoginManagerHolder.Companion.getInstance().initConfig();
            next();
        }
    }

    /**
     * 同意隐私协议后才初始化SDK
     */
    private void agree() {
        // Resets the parameters with isAgree true before initConfig, because on this path
        // MyApplication passed false (getIsFirstInstall was 0).
        MyApplication.initLoginManager(this, true);
        LoginManagerHolder.Companion.getInstance().initConfig();
        next();
    }

    private void next() {
        // When this is true, the permission explanation screen takes over and the splash finishes,
        // so config, login and route are skipped on this launch.
        if (TimeUtil.getInstance().compareIsNeedShow(this)) {
            startActivity(new Intent(this, PermissionRequestExpressDigAct.class));
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            finish();
            return;
        }
        // A config failure only skips dealConfig; login runs either way.
        VipEngine.getInstance(this).getConfig(new ConfigInfoCallBack() {
            @Override
            public void success(ConfigInfo configInfo) {
                ConfigUtils.getInstance().dealConfig(configInfo, SplashADActivity.this);
                login();
            }

            @Override
            public void failure(String errMsg) {
                login();
            }
        });
    }

    /**
     * 还没有会话时用设备身份登录（游客）
     */
    private void login() {
        // A non-empty value from getS_e_s_s_i_o_n_i_d skips the request. Otherwise
        // loginByUserToken runs, and success or failure both just lead to route.
        if (!TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
            route();
            return;
        }
        ThirdLoginEngine.getInstance(this).loginByUserToken(new LoginByWechatCallBack() {
            @Override
            public void success(UserEntity userEntity) {
                route();
            }

            @Override
            public void failure(String errMsg) {
                route();
            }
        });
    }

    private void route() {
        // The callbacks arrive asynchronously, and this guard stops a finishing splash from
        // starting another screen.
        if (isFinishing()) return;
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
        // Order matters: the welcome screen wins over the VIP guide. The guide needs
        // getIsShowPayGuide true, getIsShowVip 1 and getVipValid other than 1; for example,
        // isShowVip 1 with vipValid 1 goes to MainActivity.
        if (sp.getWelcomeSplash(this)) {
            WelcomeActivity.Companion.actionStart(this);
        } else if (sp.getIsShowPayGuide(this) && sp.getIsShowVip(this) == 1 && sp.getVipValid(this) != 1) {
            startActivity(new Intent(this, SplashVipActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
