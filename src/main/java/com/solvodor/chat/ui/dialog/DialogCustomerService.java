/*
 * Shows a non-cancellable contact dialog with two text values, each with a copy button that passes
 * its text view to CopyText. The values are stored by setWechat and setTel and written into the
 * views only in onCreate, so they must be set before the dialog is first shown. A null value
 * leaves the layout's own text. The close control only calls the caller's listener and does not
 * dismiss the dialog itself.
 */
package com.solvodor.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvodor.chat.R;
import com.solvodor.chat.utils.CopyText;

public class DialogCustomerService extends Dialog {

    private Context mContext;
    private onNoOnclickListener noOnclickListener;

    private LinearLayout cancel;
    private TextView msgWechatTxt;
    private TextView msgTelTxt;
    private String msgWechat;
    private String msgTel;

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public DialogCustomerService(Context context) {
        super(context, R.style.Dialog_bg);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_customer_service);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView must find the views before initData writes into them and initEvent attaches the
        // close listener.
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
        if (msgWechat != null) {
            msgWechatTxt.setText(msgWechat);
        }
        if (msgTel != null) {
            msgTelTxt.setText(msgTel);
        }
    }

    private void initView() {
        cancel = (LinearLayout) findViewById(R.id.no);
        msgWechatTxt = (TextView) findViewById(R.id.wechat_tv);
        msgTelTxt = (TextView) findViewById(R.id.mobile_tv);
        // The copy buttons pass the text view and not the stored string; initData fills those
        // views right after these listeners are attached, before any click can arrive.
        findViewById(R.id.copy_wechat_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(msgWechatTxt);
            }
        });
        findViewById(R.id.copy_mobile_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(msgTelTxt);
            }
        });
    }

    private void copy(TextView textView) {
        // mContext is the constructor's Context, passed through to the copy helper.
        CopyText.getInstance().copyTxt(mContext, textView);
    }

    public void setWechat(String wechat) {
        msgWechat = wechat;
    }

    public void setTel(String tel) {
        msgTel = tel;
    }

    /**
     * The back key dismisses the dialog and shows a short toast even though cancel is disabled;
     * the event then still reaches the base class.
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
