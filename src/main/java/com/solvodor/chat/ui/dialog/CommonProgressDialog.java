/*
 * Shows a progress dialog whose content is replaced by a custom loading layout, with an optional
 * message written into that layout's text view. The message is kept from the constructor and
 * applied only when onCreate runs, and outside touches do not close the dialog.
 */
package com.solvodor.chat.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.solvodor.chat.R;

public class CommonProgressDialog extends ProgressDialog {

    /**
     * Held until onCreate; a null or empty value leaves the layout's own text in place.
     */
    private String progressText;

    public CommonProgressDialog(Context context) {
        super(context);
    }

    public CommonProgressDialog(Context context, String message) {
        super(context);
        this.progressText = message;
    }

    public CommonProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        this.progressText = message;
    }

    public CommonProgressDialog(Context context, String message, boolean indeterminate) {
        super(context);
        this.progressText = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loading);
        // setContentView must run first, because findViewById searches the layout that was just
        // set.
        TextView mTv = (TextView) findViewById(R.id.mTv);
        if(!TextUtils.isEmpty(progressText)){
            mTv.setText(progressText);
        }
        setCanceledOnTouchOutside(false);
    }

    public void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        return super.onKeyDown(i, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false reports every touch as not handled by the dialog itself.
        return false;
    }
}
