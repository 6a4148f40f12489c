/*
 * Shows a non-cancellable confirm dialog with a title, a message that may hold clickable spans, a
 * confirm button and an optional close control. Callers set the text, the listeners and the close
 * flag before the dialog is first shown, because onCreate copies those fields into the views once,
 * and later setters do not touch visible views. onCreate finds the views, fills them, then wires
 * clicks that forward to the caller's listeners. Neither click dismisses the dialog, so the
 * listeners must close it if needed.
 */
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

public class DialogBuyResult extends Dialog {

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    private TextView titleTv;
    private TextView messageTv;
    private Button yes;

    private LinearLayout no;

    /**
     * Only the value 1 makes the close control visible; the default 0 and any other value hide it.
     */
    private int showFlag;

    private String titleStr;
    /**
     * A SpannableString keeps spans such as links, which the link movement method in initData
     * makes clickable.
     */
    private SpannableString messageStr;
    private String yesStr;

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // A null label keeps the previous label, or the layout's own label if none was set; the
        // listener is replaced even when it is null.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public DialogBuyResult(Context context) {
        super(context, R.style.Dialog_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_buy_result);
        // Outside taps and cancel requests are both disabled, so the dialog closes only through
        // the caller's listeners or the back key handling below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Order matters: initView must find the views before initData fills them and initEvent
        // attaches listeners.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(SpannableString messageStr) {
        this.messageStr = messageStr;
    }

    /**
     * The back key dismisses the dialog and shows a short toast before the event reaches the base
     * class; other keys go straight to the base class.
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
