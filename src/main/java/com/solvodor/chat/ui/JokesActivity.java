/*
 * Entry screen for jokes, where the user picks the text or picture type and then opens either the
 * creation page or a demo page. JockTypeOnClickListenerImp keeps jokeType and the selected state
 * of the two buttons in step, and onClick reads jokeType when it opens the creation page. Creating
 * is gated: with no session id the user is sent to login. When the stored VIP flag is 1, the page
 * opens only for a valid VIP or an already unlocked tool, and otherwise sends the user to an ad
 * unlock page or the VIP page.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvodor.chat.R;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.AdManager;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VipIsValidUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;

/**
 * 段子
 */
public class JokesActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    /**
     * 1 means text and 2 means picture, matching whichever button is selected; it starts at 1, and
     * addClickListener preselects the text button to match.
     */
    private int jokeType = 1;
    private Button jokeTypeTxtBtn;
    private Button jokeTypePicBtn;
    private LinearLayout jokeTypeTxtLLayout;
    private LinearLayout jokeTypePicLLayout;
    private ConstraintLayout crateJokes;
    private ConstraintLayout exampleJokes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jokes);
        // Records an analytics event each time the screen is created.
        AppMobclickExt.INSTANCE.onEvent("Tools_details");

        mContext = this;

        init();
    }

    private void init() {
        initWidget();
        addClickListener();
    }

    private void addClickListener() {
        jokeTypeTxtBtn.setSelected(true);
        // Each of the four views gets its own listener instance, and they share state only through
        // the outer fields.
        jokeTypeTxtLLayout.setOnClickListener(new JockTypeOnClickListenerImp());
        jokeTypePicLLayout.setOnClickListener(new JockTypeOnClickListenerImp());
        jokeTypeTxtBtn.setOnClickListener(new JockTypeOnClickListenerImp());
        jokeTypePicBtn.setOnClickListener(new JockTypeOnClickListenerImp());

        crateJokes.setOnClickListener(this);
        exampleJokes.setOnClickListener(this);
    }

    private void initWidget() {
        // Back is routed through the activity's own onClick.
        findViewById(R.id.iv_back).setOnClickListener(this);

        jokeTypeTxtLLayout = (LinearLayout) findViewById(R.id.joke_item01_ll);
        jokeTypePicLLayout = (LinearLayout) findViewById(R.id.joke_item02_ll);
        jokeTypeTxtBtn = (Button) findViewById(R.id.joke_item01_btn);
        jokeTypePicBtn = (Button) findViewById(R.id.joke_item02_btn);
        crateJokes = (ConstraintLayout) findViewById(R.id.jokes_crate);
        exampleJokes = (ConstraintLayout) findViewById(R.id.jokes_example);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jokes_crate:
                // An empty session id counts as logged out, so the user sees a toast and is sent
                // to login, and the rest of this case is skipped.
                if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
                    TipsUtil.getInstance().showToast(mContext, "请先登录！");
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                    return;   // 请先登录
                }
                // 1：需要VIP或解锁后才能使用
                if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(mContext)) {
                    VipIsValidUtil.getInstance(mContext).getVipInfo();
                    if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {    // vip有效
                        ActivityOpenUtil.getInstance().openJokeCreatePage(mContext, jokeType);
                    } else {
                        // A stored value of 1 means the joke tool was already unlocked.
                        if (1 == SharedPreferencesUtil.getInstance().getToolJoke(mContext)) {   // 已解锁
                            ActivityOpenUtil.getInstance().openJokeCreatePage(mContext, jokeType);
                        } else {    // 未解锁 跳转解锁
                            // The route depends on whether the "tools_unlock" ad slot is active:
                            // the ad unlock page for the jokes tool if it is, the VIP page if not.
                            if (AdManager.INSTANCE.isShowAd("tools_unlock")) {
                                ActivityOpenUtil.getInstance().gotoToolsUnlockPage(mContext, "tool_type_jokes");
                            } else {
                                ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
                            }
                        }
                    }
                } else {
                    // Any VIP flag other than 1 opens creation directly, with no VIP or unlock
                    // check.
                    ActivityOpenUtil.getInstance().openJokeCreatePage(mContext, jokeType);  // 不需要强制解锁 直接
                }
                break;
            case R.id.jokes_example:
                // The example page needs no login or unlock.
                ActivityOpenUtil.getInstance().gotoPage(mContext, DemoJokeActivity.class);
                break;
            default:
                break;
        }
    }

    private class JockTypeOnClickListenerImp implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Both selections are cleared first so that exactly one button ends up selected; an
            // unknown id leaves both cleared and jokeType unchanged.
            jokeTypeTxtBtn.setSelected(false);
            jokeTypePicBtn.setSelected(false);
            switch (v.getId()) {
                // Tapping either the row layout or its button selects the same type.
                case R.id.joke_item01_ll:
                case R.id.joke_item01_btn:
                    jokeTypeTxtBtn.setSelected(true);
                    jokeType = 1;
                    break;
                case R.id.joke_item02_ll:
                case R.id.joke_item02_btn:
                    jokeTypePicBtn.setSelected(true);
                    jokeType = 2;
                    break;
                default:
                    break;
            }
        }
    }
}
