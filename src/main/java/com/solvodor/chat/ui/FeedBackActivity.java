/*
 * Collects a feedback message and a contact string from two text fields and submits them through
 * FeedbackEngine, closing the screen when the submit succeeds. onCreate inflates the layout and
 * then wires the views, and that wiring also opens the customer-service dialog straight away. The
 * dialog is filled with two values read through SharedPreferencesUtil each time it is built. A
 * submit click first runs getFeedBack, which checks both strings and stores them in fields that
 * the engine call then reads, so that check has to come before the request.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.FeedbackEngine;
import com.solvodor.chat.engine.callback.FeedBackCallBack;
import com.solvodor.chat.ui.dialog.DialogCustomerService;
import com.solvodor.chat.utils.CopyText;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    private Button backBtn;
    private Button commitBtn;
    /**
     * Filled by getFeedBack from the feedback field just before each submit and read by the engine
     * call in onClick; mContact is filled the same way from the contact field.
     */
    private String mFeedBackContent;
    private String mContact;
    private EditText feedbackEdit;
    private EditText contactEdit;
    /**
     * Holds this activity so the anonymous listeners and callbacks can pass it as the Context.
     */
    private Context mContext;
    private TextView customServer;
    private TextView contactWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Must be set before the widget setup, because setContactValues opens the dialog at once
        // and the dialog is built with mContext.
        mContext = this;
        initWidget$addClickListener();
    }


    private void initWidget$addClickListener() {
        backBtn = findViewById(R.id.back_btn);
        commitBtn = findViewById(R.id.feedback_commit);
        feedbackEdit = findViewById(R.id.feedback_edit);
        contactEdit = findViewById(R.id.feedback_contact_edit);
        setContactValues();
        backBtn.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
    }

    /**
     * Styles two text views as underlined bold links. Tapping the first copies its text through
     * CopyText, and tapping the second rebuilds and shows the service dialog.
     */
    private void setContactValues() {
        contactWechat = findViewById(R.id.activity_feedback_contact_Wechat);
        contactWechat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        contactWechat.getPaint().setFakeBoldText(true);//中等粗体；
        contactWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyText.getInstance().copyTxt(mContext, contactWechat);
            }
        });
        customServer = findViewById(R.id.contact);
        customServer.getPaint().setFakeBoldText(true);//中等粗体；
        customServer.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        customServer.getPaint().setAntiAlias(true);//设置画笔为抗锯齿
        customServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDig();
            }
        });
        // Shows the dialog once as soon as the screen opens, not only when the link is tapped.
        showDig();

    }

    /**
     * Builds a new dialog on every call, so each tap makes a separate instance. Its dismiss
     * listener captures that local, so each instance closes only itself.
     */
    private void showDig() {
        DialogCustomerService dialogCustomerService = new DialogCustomerService(mContext);
        dialogCustomerService.setNoOnclickListener(new DialogCustomerService.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogCustomerService.dismiss();
            }
        });
        String wechat = SharedPreferencesUtil.getInstance().getServiceWechat(mContext);
        dialogCustomerService.setWechat(wechat);
        String tel = SharedPreferencesUtil.getInstance().getTel(mContext);
        dialogCustomerService.setTel(tel);
        dialogCustomerService.show();
    }

    /**
     * Returns false and shows a notice when either field is empty. TextUtils.isEmpty counts only
     * null or zero-length text as empty, so text made only of spaces still passes.
     */
    private boolean getFeedBack() {
        mFeedBackContent = feedbackEdit.getText().toString();
        mContact = contactEdit.getText().toString();
        if (TextUtils.isEmpty(mFeedBackContent) ||
                TextUtils.isEmpty(mContact)) {
            TipsUtil.getInstance().showInfo(this,"注 意","请输入内容后再提交！");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.feedback_commit:
                if (!getFeedBack()) {
                    return;
                }
                // The first argument 1 and the third argument 0 are passed as fixed values. On
                // success a thank-you toast is shown and the activity finishes. On failure the
                // message goes to LoginInvalidDealUtil and the screen stays open.
                FeedbackEngine.getInstance(mContext).feedback(1, mFeedBackContent, 0, mContact, new FeedBackCallBack() {
                    @Override
                    public void success() {
                        TipsUtil.getInstance().showToast(mContext, "提交成功，感谢您的反馈！");
                        finish();
                    }

                    @Override
                    public void failure(String msg) {
                        LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
                    }
                });
                break;

        }
    }
}
