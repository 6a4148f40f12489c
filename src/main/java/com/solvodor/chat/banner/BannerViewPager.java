/*
 * Makes the page-turn duration of a ViewPager settable. It uses reflection to replace ViewPager's
 * private mScroller field with a Scroller that ignores the duration ViewPager asks for. Before the
 * swap, or after a failed one, ViewPager keeps its own timing.
 */
package com.solvodor.chat.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.solvodor.chat.utils.LogUtils;

import java.lang.reflect.Field;

/**
 * banner中的ViewPager，可设置翻页动画时长
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置翻页动画时长
     *
     * @param duration 毫秒
     */
    public void setScrollerDuration(int duration) {
        // ViewPager没有公开设置时长的方法，替换其内部的Scroller
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedDurationScroller(getContext(), duration));
        } catch (Exception e) {
            LogUtils.e("banner--设置翻页时长失败：" + e.getMessage());
        }
    }

    /**
     * 固定时长的Scroller
     */
    private static class FixedDurationScroller extends Scroller {
        private final int mDuration;

        FixedDurationScroller(Context context, int duration) {
            super(context, new DecelerateInterpolator());
            mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Every scroll, including the settle after a swipe, takes mDuration; for example, 800
            // ms whatever distance ViewPager computed.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
