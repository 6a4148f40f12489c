/*
 * Shows a confirm dialog with a title, a message and yes/no buttons. Each text and listener is
 * held in a field until onCreate copies it onto the views. A null string keeps the layout's
 * default text, and a null listener makes its button do nothing. The buttons never dismiss the
 * dialog themselves, so a listener has to call dismiss when the dialog should close.
 */
package com.solvodor.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvodor.chat.R;

/**
 * 通用确认弹窗：标题、内容、确定和取消按钮。设置项在onCreate时生效，请在show()前调用
 */
public class DialogMain extends Dialog {

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    private TextView titleTv;
    private TextView messageTv;
    private Button yes;
    private Button no;

    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;

    public DialogMain(Context context) {
        super(context, R.style.Dialog_bg);
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // A null str keeps any text set earlier instead of clearing it, so passing null only swaps
        // the listener.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main);
        // Touching outside does not close the dialog, but back still can, because setCancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after show still
                // takes effect.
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

    /**
     * Overloads Dialog.setTitle(CharSequence), and a String argument picks this method. It only
     * stores the text for onCreate, which runs on the first show, so calling it after that changes
     * nothing on screen.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
