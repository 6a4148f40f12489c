/*
 * Shows a prompt offering to open membership benefits, with a cancel button and a confirm button.
 * Confirm sends the user to the login page if no session id is stored, and otherwise to
 * VipActivity. It then notifies the static callback registered through setVipClickCallBack and
 * closes. That callback is static, so it is shared by every instance and must be registered before
 * the user taps confirm.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.callback.VipClickCallBack;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;

/**
 * 权益开通提示窗口
 */
public class VipTipDigAct extends Activity {

    private ImageButton cancel;
    private Button confirm;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_buy_tip);
        mContext = VipTipDigAct.this;
        initWidgetAndSetOnClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key; finish() is requested, and the event is still passed on to
        // the superclass.
        if (i == 4) {
            finish();
        }
        return super.onKeyDown(i, keyEvent);
    }

    private void initWidgetAndSetOnClick() {
        cancel = findViewById(R.id.share_task_cancel_ivbtn);
        confirm = findViewById(R.id.vip_confirm_btn);

        cancel.setOnClickListener(onClickListenerImp);
        confirm.setOnClickListener(onClickListenerImp);
    }

    /**
     * One listener serves both buttons and chooses the action from the clicked view's id.
     */
    View.OnClickListener onClickListenerImp = v -> {
        switch (v.getId()) {
            case R.id.share_task_cancel_ivbtn:
                finish();
                break;
            case R.id.vip_confirm_btn:
                //判断登录
                if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 1);
                } else {
                    //原生开通会员页面
                    ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
                }
                // The callback fires on both branches, login and membership page alike, before the
                // prompt closes.
                setVipClickEvent();
                finish();
                break;
        }
    };

    /**
     * Stays set until it is replaced; while it is null, a confirm tap notifies nobody.
     */
    private static VipClickCallBack vipClickCallBack;

    public static void setVipClickCallBack(VipClickCallBack vipClickCallBack) {
        VipTipDigAct.vipClickCallBack = vipClickCallBack;
    }

    private void setVipClickEvent() {
        if (null != vipClickCallBack) {
            vipClickCallBack.vipOpenClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
