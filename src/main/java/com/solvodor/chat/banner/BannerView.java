/*
 * Shows a looping carousel. setAdapter wraps a BannerAdapter in LoopPagerAdapter, whose item count
 * is multiplied so that each position maps back to a real page with position % mCount, and it
 * starts in the middle so both directions can scroll. The dots below the pager are rebuilt for
 * each adapter and recolored from onPageSelected. startLoop posts mLoopRunnable every
 * LOOP_INTERVAL, a touch pauses it, and the runnable stops rescheduling once the host Activity is
 * finishing. With zero or one real page there is no multiplication, no dots and no auto scroll.
 */
package com.solvodor.chat.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvodor.chat.databinding.BannerLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 轮播banner，布局banner_layout：ViewPager翻页，底部圆点指示当前页，自动循环播放
 */
public class BannerView extends FrameLayout {
    // 自动翻页间隔，毫秒
    private static final int LOOP_INTERVAL = 3000;
    // 页数放大倍数，实现左右无限滑动
    private static final int PAGE_MULTIPLE = 10000;
    private final BannerLayoutBinding mBinding;
    /**
     * Used only to stop the loop; setAdapter sets it, so before that call the runnable returns at
     * once.
     */
    private Activity mActivity;
    // 实际的页数
    private int mCount;
    /**
     * True only when startLoop found more than one page; touch handling reschedules only then.
     */
    private boolean mLooping;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // 宿主页面关闭后不再翻页
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            ViewPager viewPager = mBinding.bannerViewPager;
            // Because positions are taken modulo mCount, the next item always shows real page
            // (current + 1) % mCount.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            // Reposting from inside run keeps a single chain, and every other post is preceded by
            // removeCallbacks, so only one turn is ever pending.
            postDelayed(this, LOOP_INTERVAL);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = BannerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.bannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is the multiplied index, and selectDot reduces it with % mCount.
                selectDot(position);
            }
        });
    }

    /**
     * 设置数据适配器，可重复调用以更新数据
     */
    public void setAdapter(BannerAdapter adapter, Activity activity) {
        mActivity = activity;
        // The count is read once here, so a change in the adapter's data needs another setAdapter
        // call.
        mCount = adapter.getCount();
        mBinding.bannerViewPager.setAdapter(new LoopPagerAdapter(adapter, mCount));
        initDots();
        // 从中间开始，可向两边滑动
        mBinding.bannerViewPager.setCurrentItem(mCount > 1 ? mCount * (PAGE_MULTIPLE / 2) : 0, false);
        // Called directly so the dots match the start page right after the swap, whether or not a
        // page-selected event is reported.
        selectDot(mBinding.bannerViewPager.getCurrentItem());
    }

    /**
     * 设置翻页动画时长，毫秒
     */
    public void setScrollerDuration(int duration) {
        mBinding.bannerViewPager.setScrollerDuration(duration);
    }

    /**
     * 开始自动循环翻页，只有一页时不翻页
     */
    public void startLoop() {
        // Clearing first means repeated startLoop calls do not stack into a faster loop.
        removeCallbacks(mLoopRunnable);
        mLooping = mCount > 1;
        if (mLooping) {
            postDelayed(mLoopRunnable, LOOP_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动翻页，松开后重新计时
        if (mLooping) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // While a finger is down, no turn is pending, so no automatic turn fights the
                // user's drag.
                removeCallbacks(mLoopRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mLoopRunnable);
                // The delay restarts from release; for example, a touch that ends 2.9 s into an
                // interval still waits a full 3000 ms.
                postDelayed(mLoopRunnable, LOOP_INTERVAL);
            }
        }
        // The event is always passed on, so the pager still gets swipes and taps.
        return super.dispatchTouchEvent(ev);
    }

    private void initDots() {
        LinearLayout dotContainer = mBinding.dotContainer;
        dotContainer.removeAllViews();
        // No dots for zero or one page, and selectDot then finds no children and does nothing.
        if (mCount <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // For example, density 3.0 gives 18 px dots with a 9 px margin on each side.
        int size = Math.round(6 * density);
        int margin = Math.round(3 * density);
        for (int i = 0; i < mCount; i++) {
            View dot = new View(getContext());
            // Each dot has its own drawable, so selectDot can color one dot without touching the
            // others; no color is set until selectDot runs.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            dotContainer.addView(dot, lp);
        }
    }

    /**
     * 选中页的圆点为白色，其余为半透明白色
     */
    private void selectDot(int position) {
        LinearLayout dotContainer = mBinding.dotContainer;
        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            // The cast relies on initDots having given every child a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) dotContainer.getChildAt(i).getBackground();
            // For example, with mCount 3 at position 15004: 15004 % 3 = 1, so the second dot turns
            // white.
            drawable.setColor(i == position % mCount ? Color.WHITE : 0x80FFFFFF);
        }
    }

    /**
     * 把BannerAdapter的页面放大PAGE_MULTIPLE倍，移出的页面交给getView复用
     */
    private static class LoopPagerAdapter extends PagerAdapter {
        private final BannerAdapter mBannerAdapter;
        private final int mCount;
        private final List<View> mRecycledViews = new ArrayList<>();

        LoopPagerAdapter(BannerAdapter bannerAdapter, int count) {
            mBannerAdapter = bannerAdapter;
            mCount = count;
        }

        @Override
        public int getCount() {
            // With more than one page the count is mCount × 10000; 0 or 1 is returned as is, so a
            // single page cannot be swiped.
            return mCount > 1 ? mCount * PAGE_MULTIPLE : mCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the key, so an identity check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Takes the most recently removed view, or null when the pool is empty, so
            // BannerAdapter.getView must handle a null convertView and refill any view it gets for
            // the new real position.
            View convertView = mRecycledViews.isEmpty() ? null : mRecycledViews.remove(mRecycledViews.size() - 1);
            View view = mBannerAdapter.getView(position % mCount, convertView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // The removed view goes into the pool and is handed back to getView for a later
            // position.
            mRecycledViews.add((View) object);
        }
    }
}
