/*
 * Serves as the entry screen for a tool, with a back button and a start button. Starting checks
 * the login session first, then the stored VIP flag, VIP validity, and the tool's unlock flag.
 * Depending on those checks it opens DogCreateDigAct, a tools-unlock page, or VipActivity.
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

public class DogActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog);
        mContext = this;
        // Logs the analytics event "Tools_details" each time the screen is created.
        AppMobclickExt.INSTANCE.onEvent("Tools_details");
        init();
    }

    private void init() {
        initWidget();
    }

    private void initWidget() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.dog_start_study).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.dog_start_study:
                // With no session id, the user sees a login prompt and is sent to the login page,
                // and nothing else opens.
                String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
                if (TextUtils.isEmpty(sessionId)) {
                    TipsUtil.getInstance().showToast(mContext, "请先登录！");
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                    return;
                }

                // When the stored VIP flag is anything other than 1, the tool opens with no
                // further checks.
                int isVip = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
                if (1 == isVip) {
                    VipIsValidUtil.getInstance(mContext).getVipInfo();
                    // Validity is read right after getVipInfo is called. A valid VIP opens the
                    // tool directly.
                    if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {
                        ActivityOpenUtil.getInstance().gotoPage(mContext, DogCreateDigAct.class);
                    } else {
                        //非VIP、解锁状况判断
                        int toolDogUnlockStatus = SharedPreferencesUtil.getInstance().getToolDog(mContext);
                        // A stored unlock flag of 1 lets a non-VIP user open the tool.
                        if (1 == toolDogUnlockStatus) {
                            ActivityOpenUtil.getInstance().gotoPage(mContext, DogCreateDigAct.class);
                        } else {
                            // Still locked: the user is sent to the unlock page for
                            // "tool_type_dog" if the "tools_unlock" ad is enabled, and to the VIP
                            // page otherwise.
                            if (AdManager.INSTANCE.isShowAd("tools_unlock")) {
                                ActivityOpenUtil.getInstance().gotoToolsUnlockPage(mContext, "tool_type_dog");
                            } else {
                                ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
                            }

                        }
                    }
                } else {
                    ActivityOpenUtil.getInstance().gotoPage(mContext, DogCreateDigAct.class);
                }

                break;
        }
    }
}
