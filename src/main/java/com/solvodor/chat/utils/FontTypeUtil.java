/*
 * Applies a font file stored in the app's assets to a TextView.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 设置文本控件的字体
 */
public class FontTypeUtil {
    private static FontTypeUtil fontTypeUtil;

    private FontTypeUtil() {
    }

    public static FontTypeUtil getInstance() {
        if (fontTypeUtil == null) {
            fontTypeUtil = new FontTypeUtil();
        }
        return fontTypeUtil;
    }

    /**
     * @param assetPath assets下的字体文件路径，如 fonts/xxx.ttf
     */
    public void setTextFont(Context context, TextView textView, String assetPath) {
        // A new Typeface is created from the asset on every call; nothing is cached between calls.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        textView.setTypeface(typeface);
    }
}
