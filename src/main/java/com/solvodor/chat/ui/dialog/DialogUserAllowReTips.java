/*
 * A two-button confirmation dialog built with the Dialog_bg style and the dialog_user_allow_retip
 * layout that passes taps on its yes and no buttons to listeners supplied by the caller. The title
 * and message setters only store strings, which onCreate copies into the views, so they must be
 * set before the dialog is first shown; later calls do not change the views. Tapping outside does
 * not close it, and the back key dismisses it with a short toast before the key is passed on to
 * Dialog.
 */
package com.solvodor.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solvodor.chat.R;

public class DialogUserAllowReTips extends Dialog {
    /**
     * Either listener may stay null; the click handlers check for null, so a tap with no listener
     * does nothing, and the buttons never dismiss the dialog themselves.
     */
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private Button yes;
    private Button no;
    private TextView titleTv;
    private TextView messageTv;
    private String titleStr;
    private String messageStr;

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public DialogUserAllowReTips(Context context) {
        super(context, R.style.Dialog_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_allow_retip);
        // Closing is left to the back key or to whatever the caller's listeners do.
        setCanceledOnTouchOutside(false);
        // The views must be looked up first, because initData and initEvent both dereference them.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        //如果用户自定了title和message
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
    }

    //从外界Activity为Dialog设置标题
    public void setTitle(String title) {
        // This is an overload of Dialog.setTitle with a String parameter; it only records the
        // value, which reaches the view when initData runs in onCreate.
        titleStr = title;
    }

    //从外界Activity为Dialog设置dialog的message
    public void setMessage(String message) {
        messageStr = message;
    }

    //返回键关闭对话框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, and the event is still handed to the superclass
        // afterwards, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            Toast.makeText(getContext(), "取消", Toast.LENGTH_SHORT).show();
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置确定按钮的回调
    public interface onYesOnclickListener {
        public void onYesClick();
    }
    //设置取消按钮的回调
    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
