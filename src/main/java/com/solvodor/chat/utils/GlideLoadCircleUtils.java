/*
 * Loads an image URL into an ImageView with Glide, cropped to a circle, for showing avatars.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvodor.chat.R;

/**
 * Glide加载圆形图片（头像）
 */
public class GlideLoadCircleUtils {
    private static GlideLoadCircleUtils glideLoadCircleUtils;

    private GlideLoadCircleUtils() {
    }

    public static GlideLoadCircleUtils getInstance() {
        if (glideLoadCircleUtils == null) {
            glideLoadCircleUtils = new GlideLoadCircleUtils();
        }
        return glideLoadCircleUtils;
    }

    /**
     * 地址为空或加载失败时显示默认头像
     */
    public void glideLoad(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle. The error drawable is shown both when
        // loading fails and when url is null, because no separate fallback drawable is set.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().error(R.drawable.icon_default))
                .into(imageView);
    }
}
