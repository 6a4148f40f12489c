/*
 * Intro screen for the rainbow text tool. The start button runs these checks in order: login, VIP
 * display flag, VIP validity, then a rainbow-specific unlock flag. Passing any of the last three
 * opens RainbowCreateDigAct. When all three fail, the "tools_unlock" ad switch sends the user
 * either to the tool unlock page or to the VIP page.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solvodor.chat.R;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.AdManager;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VipIsValidUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;

public class RainBowActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainbow);

        mContext = this;

        AppMobclickExt.INSTANCE.onEvent("Tools_details");

        init();
    }

    private void init() {
        initWidget();
    }

    private void initWidget() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rainbow_start_study).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rainbow_start_study:

                // An empty session id is treated as logged out, and the user is sent to the login
                // page.
                if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
                    TipsUtil.getInstance().showToast(mContext, "请先登录！");

                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                    break;
                }

                int showVipState = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
                // When the show-VIP flag is not 1, the paywall is skipped and the generator opens
                // directly.
                if (1 != showVipState) {
                    ActivityOpenUtil.getInstance().gotoPage(mContext, RainbowCreateDigAct.class);
                    break;
                }

                // getVipInfo is called before vipIsValid is read on the same instance.
                VipIsValidUtil.getInstance(mContext).getVipInfo();
                boolean vipValid = VipIsValidUtil.getInstance(mContext).vipIsValid();
                if (vipValid) {
                    //vip有效，直接调生成
                    ActivityOpenUtil.getInstance().gotoPage(mContext, RainbowCreateDigAct.class);
                    break;
                }
                //vip失效

                //判断单独解锁
                boolean isUnlock = 1 == SharedPreferencesUtil.getInstance().getToolRainbow(mContext);
                if (isUnlock) {
                    ActivityOpenUtil.getInstance().gotoPage(mContext, RainbowCreateDigAct.class);
                    break;
                }


                //跳转解锁页面
                String ctrlAd = "tools_unlock";
                // The ad switch decides between the rainbow unlock page and the VIP purchase page.
                boolean isShowAd = AdManager.INSTANCE.isShowAd(ctrlAd);
                if (isShowAd) {
                    ActivityOpenUtil.getInstance().gotoToolsUnlockPage(mContext, "tool_type_rainbow");
                } else {
                    ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
                }


                break;
        }
    }
}
