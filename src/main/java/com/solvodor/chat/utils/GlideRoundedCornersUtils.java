/*
 * Loads an image URL into an ImageView with Glide, center-cropped and with rounded corners; the
 * three-argument overload uses a radius of 10 dp.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide加载圆角图片
 */
public class GlideRoundedCornersUtils {
    private static GlideRoundedCornersUtils glideRoundedCornersUtils;
    // 默认圆角，单位dp
    private static final int DEFAULT_RADIUS = 10;

    private GlideRoundedCornersUtils() {
    }

    public static GlideRoundedCornersUtils getInstance() {
        if (glideRoundedCornersUtils == null) {
            glideRoundedCornersUtils = new GlideRoundedCornersUtils();
        }
        return glideRoundedCornersUtils;
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        glideLoad(context, url, imageView, DEFAULT_RADIUS);
    }

    /**
     * @param radius 圆角，单位dp
     */
    public void glideLoad(Context context, String url, ImageView imageView, int radius) {
        // RoundedCorners takes pixels, so the dp value is scaled by screen density and rounded: 10
        // dp at density 2.75 gives 27.5, which rounds to 28 px.
        int radiusPx = Math.round(radius * context.getResources().getDisplayMetrics().density);
        // 先居中裁剪再切圆角，圆角不随ImageView缩放变形
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radiusPx))
                .into(imageView);
    }
}
