/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which the registry here does not serve:
 * the callers use it as a plain ImageView that shows a whole picture, so it is one, fitted to its
 * bounds.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
