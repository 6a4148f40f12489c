/*
 * Shows a non-cancellable contact dialog whose values are all read from SharedPreferencesUtil when
 * onCreate runs. It has no setters, so it shows whatever is stored at that moment. Three rows copy
 * their text views through CopyText. The teacher row instead copies a value read again through
 * TextUtil, because its view text starts with a label. A tips line appears only when stored tips
 * text is non-empty, and it is rendered as HTML, while the close button only notifies the caller's
 * listener.
 */
package com.solvodor.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.solvodor.chat.R;
import com.solvodor.chat.utils.CopyText;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TextUtil;

public class DialogCustomerService2 extends Dialog {

    private Context mContext;
    private onNoOnclickListener noOnclickListener;

    private ImageButton cancel;
    private TextView msgWechatTxt;
    private TextView msgServiceNameTxt;
    private TextView msgTeacherTxt;
    private TextView bottomTipsTxt;
    private TextView msgQQTxt;

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public DialogCustomerService2(Context context) {
        super(context, R.style.Dialog_bg);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_customer_service2);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView must look up every view before initData fills them and initEvent wires the
        // close button.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        msgWechatTxt.setText(SharedPreferencesUtil.getInstance().getServiceWechat(mContext));
        msgServiceNameTxt.setText(SharedPreferencesUtil.getInstance().getPublicWx(mContext));
        msgQQTxt.setText(SharedPreferencesUtil.getInstance().getServiceQQ(mContext));
        // The label prefix is added only to the shown text; the click handler below copies the
        // stored value without it.
        msgTeacherTxt.setText("复制导师微信:" + SharedPreferencesUtil.getInstance().getTeacherWx(mContext));

        // Null or empty tips return early and leave the tips view at its layout visibility, since
        // only this path makes it visible.
        String bottomTips = SharedPreferencesUtil.getInstance().getServiceTips(mContext);
        if (TextUtils.isEmpty(bottomTips)) {
            return;
        }
        bottomTipsTxt.setVisibility(View.VISIBLE);
        // The stored tips are parsed as HTML, so markup in them is rendered and not shown as raw
        // text.
        bottomTipsTxt.setText(Html.fromHtml(bottomTips));
    }

    private void initView() {
        cancel = (ImageButton) findViewById(R.id.no);
        msgWechatTxt = (TextView) findViewById(R.id.wechat_tv);
        msgServiceNameTxt = (TextView) findViewById(R.id.service_tv);
        msgQQTxt = (TextView) findViewById(R.id.qq_tv);
        msgTeacherTxt = (TextView) findViewById(R.id.copy_teacher_tv);
        bottomTipsTxt = (TextView) findViewById(R.id.tv_service_tips);

        findViewById(R.id.copy_wechat_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(msgWechatTxt);
            }
        });
        findViewById(R.id.copy_service_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(msgServiceNameTxt);
            }
        });
        findViewById(R.id.copy_qq_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(msgQQTxt);
            }
        });
        msgTeacherTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read again at click time, so a change stored after the dialog
                // opened is what gets copied.
                TextUtil.copy(mContext, SharedPreferencesUtil.getInstance().getTeacherWx(mContext));
            }
        });
    }

    private void copy(TextView textView) {
        CopyText.getInstance().copyTxt(mContext, textView);
    }

    /**
     * The back key dismisses the dialog and shows a short toast before passing the event to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //注意，此处判断不要写反
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //按返回键执行的操作
            dismiss();
            Toast.makeText(getContext(), "取消", Toast.LENGTH_SHORT).show();
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

}
