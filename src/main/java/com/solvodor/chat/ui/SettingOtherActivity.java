/*
 * Builds the settings screen. onCreate inflates the layout and binds the views, registering this
 * activity as their click listener, then setValues fills the version label and hides or shows the
 * exit, account-deletion and payment-agreement entries from stored state. onClick sends each row
 * to its page, or to exitTips and logoutTips. Those two share one DialogMain field for
 * confirmation and then call UserEngine. After a successful call both re-check button visibility
 * and post a sticky event with code 0; only the account-deletion path also closes the screen.
 */
package com.solvodor.chat.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.solvodor.chat.MyApplication;
import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.UserEngine;
import com.solvodor.chat.engine.callback.LogoutCallBack;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.eventbus.EventBusUtil;
import com.solvodor.chat.ui.dialog.DialogMain;
import com.solvodor.chat.ui.statement.ADAreaSettingActivity;
import com.solvodor.chat.ui.statement.ADFeedbackSettingActivity;
import com.solvodor.chat.ui.statement.ADPersonalSettingActivity;
import com.solvodor.chat.ui.statement.PersonalInformationActivity;
import com.solvodor.chat.ui.statement.ThirdStatementActivity;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;

/**
 * @Description 设置界面
 */

 public class SettingOtherActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout userProtocolLLayout;
    private LinearLayout paymentAgreementLayout;
    private LinearLayout llPersonalInformation;
    private TextView versionTxt;
    /**
     * Counts taps on the version label; it resets to 0 each time it reaches 10, so between taps it
     * stays within 0..9.
     */
    private int filingVersion = 0;
    private Button exit;
    private Button logout;
    private LinearLayout back;
    private LinearLayout thirdSdkStatementLayout;

    private Context mContext;

    /**
     * Confirmation dialog shared by exitTips and logoutTips; null means none is held, and every
     * button handler sets it back to null so the next request builds a fresh one.
     */
    DialogMain dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_other);
        mContext = this;
        init$setClick();
        setValues();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }



    /**
     * Must run before setValues, which reads versionTxt, exit, logout and paymentAgreementLayout;
     * the three ad-setting rows are only wired for clicks, not kept in fields, and their ids are
     * matched in onClick.
     */
    private void init$setClick() {
        userProtocolLLayout =  (LinearLayout)findViewById(R.id.fragment_user_protocol_ll);
        paymentAgreementLayout =  (LinearLayout)findViewById(R.id.payment_agreement_ll);
        thirdSdkStatementLayout =  (LinearLayout)findViewById(R.id.ll_third_statement);
        versionTxt = (TextView)findViewById(R.id.fragment_setting_version_tv);
        back = (LinearLayout)findViewById(R.id.activity_setting_back_iv);
        exit = (Button) findViewById(R.id.activity_setting_exit_btn);
        logout = (Button) findViewById(R.id.activity_setting_logout_btn);
        llPersonalInformation = (LinearLayout) findViewById(R.id.ll_personal_information);

        userProtocolLLayout.setOnClickListener(this);
        paymentAgreementLayout.setOnClickListener(this);
        thirdSdkStatementLayout.setOnClickListener(this);
        llPersonalInformation.setOnClickListener(this);
        back.setOnClickListener(this);
        exit.setOnClickListener(this);
        logout.setOnClickListener(this);
        findViewById(R.id.ll_third_personal_setting).setOnClickListener(this);
        findViewById(R.id.ll_third_info_setting).setOnClickListener(this);
        findViewById(R.id.ll_third_area_setting).setOnClickListener(this);

    }

    void setValues() {
        // The version text is a fixed literal, not read from the installed package.
        versionTxt.setText("1.6.1");
        // Hidden channel display: the tenth tap shows MyApplication.mChannel and restarts the
        // count, so 20 taps show it twice and 9 taps show nothing.
        versionTxt.setOnClickListener(v -> {
            filingVersion++;
            if (filingVersion == 10) {
                filingVersion = 0;
                ToastUtils.showLong("channel=" + MyApplication.mChannel);
            }
        });
        setLogoutBtnIsVisible();
        setPaymentAgreementIsVisible();

    }

    /**
     * 购买协议是否显示
     */
    private void setPaymentAgreementIsVisible() {
        // Only a stored value of exactly 1 makes the row visible; any other value leaves whatever
        // visibility the layout set.
        if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(mContext)) {
            paymentAgreementLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 退出按钮显示控制
     */
    private void setLogoutBtnIsVisible() {
        // Both account buttons are hidden when the stored value is null or empty; nothing here
        // makes them visible again, so once hidden they stay hidden for this screen instance.
        if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
            exit.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Listeners registered in init$setClick arrive here (the version label has its own
        // lambda); ids not listed fall to default and do nothing.
        switch (v.getId()) {
            case R.id.activity_setting_back_iv:
                finish();
                break;
            case R.id.activity_setting_exit_btn:
                exitTips();
                break;
            case R.id.activity_setting_logout_btn:
                logoutTips();
                break;
            case R.id.payment_agreement_ll:
                startActivity(new Intent(mContext, PaymentAgreementActivity.class));
                break;
            case R.id.fragment_user_protocol_ll:
                // The user-protocol page opens through ActivityOpenUtil, while the other rows
                // start their activities directly or through each target's actionStart.
                ActivityOpenUtil.getInstance().gotoPage(mContext, UserProtocolActivity.class);
                break;
            case R.id.ll_third_statement:
                startActivity(new Intent(mContext, ThirdStatementActivity.class));
                break;
            case R.id.ll_personal_information:
                startActivity(new Intent(mContext, PersonalInformationActivity.class));
                break;
            case R.id.ll_third_personal_setting:
                ADPersonalSettingActivity.actionStart(this);
                break;
            case R.id.ll_third_info_setting:
                ADFeedbackSettingActivity.actionStart(this);
                break;
            case R.id.ll_third_area_setting:
                ADAreaSettingActivity.actionStart(this);
                break;
            default:
                break;
        }
    }

    /**
     * 注销账号
     */
    private void logoutTips() {
        // Guests are stopped with a toast before any dialog is built, so the shared dialog field
        // is untouched on this path.
        if(SharedPreferencesUtil.getInstance().getIsGuest(mContext)) {
            ToastUtils.showShort("您当前账号属于游客账号,请登录后在进行当前操作！");
            return;
        }

        // Reuses a dialog that is still referenced; title, message and both listeners are set
        // again on every call, so a dialog left over from exitTips becomes the deletion prompt.
        if (dialog == null) {
            dialog = new DialogMain(mContext);
        }
        dialog.setTitle("注销账户");
        dialog.setMessage("确定要删除当前账号？\n*删除后账号信息不可恢复");
        dialog.setYesOnclickListener("确定", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Dismiss and clear the shared field before the network call so a later tap builds
                // a new dialog instead of reusing this one.
                dialog.dismiss();
                dialog = null;
                // The progress dialog is local to this click; both callback branches dismiss it,
                // on success and on failure.
                ProgressDialog progressDialog = new ProgressDialog(mContext);
                progressDialog.show();
                UserEngine.getInstance(mContext) .logout(new LogoutCallBack() {
                    @Override
                    public void success() {
                        progressDialog.dismiss();
                        TipsUtil.getInstance().showToast(mContext, "注销成功!");
                        // Re-running the check hides the exit and delete buttons once the stored
                        // value is empty after the call.
                        setLogoutBtnIsVisible();
                        setLoginStatus();
                        // Unlike exitTips, a successful deletion also closes this screen.
                        finish();
                    }

                    @Override
                    public void fail(String msg) {
                        progressDialog.dismiss();
                        // The failure text from the callback is shown as is; the screen and
                        // buttons stay unchanged, so the user can try again.
                        TipsUtil.getInstance().showToast(mContext, msg);
                    }
                });
            }
        });

        dialog.setNoOnclickListener("取消", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                dialog = null;
            }
        });

        dialog.show();
    }

    /**
     * 退出登录
     */
    private void exitTips() {
        if(SharedPreferencesUtil.getInstance().getIsGuest(mContext)) {
            ToastUtils.showShort("您当前账号属于游客账号,请登录后在进行当前操作！");
            return;
        }

        // Same shared-dialog reuse as logoutTips, with the logout title and message replacing
        // whatever was set before.
        if (dialog == null) {
            dialog = new DialogMain(mContext);
        }
        dialog.setTitle("退出登录");
        dialog.setMessage("确定要退出当前账号吗？");
        dialog.setYesOnclickListener("确定", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                dialog = null;
                ProgressDialog progressDialog = new ProgressDialog(mContext);
                progressDialog.show();
                // Calls exit rather than logout on UserEngine with the same callback type; on
                // success this screen stays open.
                UserEngine.getInstance(mContext).exit(new LogoutCallBack() {
                    @Override
                    public void success() {
                        progressDialog.dismiss();
                        TipsUtil.getInstance().showToast(mContext, "退出登录成功！");
                        setLogoutBtnIsVisible();
                        setLoginStatus();
                    }

                    @Override
                    public void fail(String msg) {
                        progressDialog.dismiss();
                        TipsUtil.getInstance().showToast(mContext, msg);
                    }
                });
            }
        });

        dialog.setNoOnclickListener("取消", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                dialog = null;

            }
        });

        dialog.show();
    }

    /**
     * Posts a sticky event with code 0 so subscribers that register later still receive it; both
     * success paths call this.
     */
    private void setLoginStatus()
    {
        EventBusUtil.sendStickyEvent(new Event<Object>(0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
