/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry here does not serve: the confirm popup
 * the callers build is an android AlertDialog with a cancel and a confirm button.
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A dialog, not yet shown, whose confirm button calls the listener; cancel only closes it. */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> confirmListener.onConfirm())
                    .create();
        }
    }
}
