/*
 * Copies a TextView's current text to the system clipboard as plain text and shows a short toast
 * confirming the copy.
 */
package com.solvodor.chat.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 复制文本控件的内容到剪贴板
 */
public class CopyText {
    private static CopyText copyText;

    private CopyText() {
    }

    public static CopyText getInstance() {
        if (copyText == null) {
            copyText = new CopyText();
        }
        return copyText;
    }

    /**
     * 复制TextView中的文字，并提示已复制
     */
    public void copyTxt(Context context, TextView textView) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is taken as a String at call time, so later edits to the view do not change the
        // clipboard; "text" is only the clip's label.
        cmb.setPrimaryClip(ClipData.newPlainText("text", textView.getText().toString()));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }
}
