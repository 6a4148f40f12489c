package com.solvodor.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvodor.chat.R;

/**
 * Dialog with a title, a message and a confirm button. Every setter only stores its value until
 * onCreate, so call them before the first show().
 */
public class DialogDownload extends Dialog {

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    private TextView titleTv;
    private TextView messageTv;
    private Button yes;

    private LinearLayout no;

    private int showFlag;

    private String titleStr;
    private SpannableString messageStr;
    private String yesStr;

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * A null str keeps the layout's button text. The listener is always replaced, even with null.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public DialogDownload(Context context) {
        super(context, R.style.Dialog_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_download);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView fills the view fields that initData and initEvent use right after it.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time. Neither button dismisses the dialog by
                // itself.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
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
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
            //响应链接点击事件
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (yesStr != null) {
            yes.setText(yesStr);
        }
        // Only 1 shows the cancel area. Any other value, including the default 0, hides it.
        if (1 == showFlag) {
            no.setVisibility(View.VISIBLE);
        } else {
            no.setVisibility(View.GONE);
        }
    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (LinearLayout) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
    }

    /**
     * 是否需要取消按钮
     * @param closeFlag
     */
    public void setCloseView(int closeFlag) {
        if (1 == closeFlag) {
            showFlag = closeFlag;
        } else {
            showFlag = closeFlag;
        }
    }
    
    /**
     * This is an overload of Dialog.setTitle. A CharSequence argument goes to the base method
     * instead, and calls made after creation are not shown.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(SpannableString messageStr) {
        this.messageStr = messageStr;
    }

    /**
     * The back key dismisses despite setCancelable(false), and then still reaches the base class.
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

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

}
