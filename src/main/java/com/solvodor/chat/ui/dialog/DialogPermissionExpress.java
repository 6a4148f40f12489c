/*
 * Shows a fixed permission notice with two buttons whose clicks go to listeners set on the dialog.
 * Neither a touch outside nor back closes it, and the buttons do not dismiss it themselves. Each
 * listener therefore has to close the dialog, or it stays on screen.
 */
package com.solvodor.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solvodor.chat.R;

/**
 * 权限说明弹窗：说明应用需要的权限，引导去系统设置页开启
 */
public class DialogPermissionExpress extends Dialog {

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    /**
     * Takes an Activity rather than any Context, because a dialog window needs an activity's
     * window to attach to.
     */
    public DialogPermissionExpress(Activity context) {
        super(context, R.style.Dialog_bg);
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_express);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Button yes = (Button) findViewById(R.id.yes);
        Button no = (Button) findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after show still takes effect. A
                // null listener makes the button do nothing.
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

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
