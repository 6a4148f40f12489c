/*
 * A LinearLayoutManager that snaps one item at a time with a PagerSnapHelper and reports page
 * events to an OnPagerListener. Attaching to a RecyclerView wires up the snap helper and a child
 * attach listener, and detaching removes both. Each scroll delta is recorded in mDrift so the
 * release callback knows the direction. A selection is reported only once scrolling is idle and
 * the snapped view sits exactly in place.
 */
package com.solvodor.chat.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.pagerlib.recycler.OnPagerListener;

/**
 * 整页滑动的LayoutManager：每次停在一个条目上（PagerSnapHelper），并通知OnPagerListener
 * 首页布局完成（onInitComplete）、页面选中（onPageSelected）和页面移出（onPageRelease）
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnPagerListener mOnPagerListener;
    // 最近一次滑动的距离，大于等于0表示向下一页滑动
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // 列表中第一个条目添加完成（首次布局或数据刷新后的重新布局）
                    if (mOnPagerListener != null && getChildCount() == 1) {
                        // Fires whenever an attach leaves exactly one child, which is the first
                        // view attached in a layout pass, not only the first time ever.
                        mOnPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnPagerListener != null) {
                        // The direction comes from the last scroll delta: a positive dy means
                        // scrolling toward later items, so swiping up a vertical list reports
                        // true.
                        mOnPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnPagerListener listener) {
        mOnPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper adds its own scroll and fling listeners to the view.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // Attaching to null removes those listeners so the helper can be attached again later.
        mPagerSnapHelper.attachToRecyclerView(null);
    }

    /**
     * 滑动停止且页面停稳时通知选中的页面；isBottom为true表示已到第一页或最后一页
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the end of scrolling matters here; the dragging and settling states are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnPagerListener == null) {
            return;
        }
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        // 还未停稳时PagerSnapHelper会继续滑到位，到位后再通知
        int[] distance = mPagerSnapHelper.calculateDistanceToFinalSnap(this, snapView);
        // A non-zero distance means the helper is still settling, and another idle state will
        // follow once it finishes.
        if (distance[0] != 0 || distance[1] != 0) {
            return;
        }
        int position = getPosition(snapView);
        // On a list of 5 pages, positions 0 and 4 report true.
        mOnPagerListener.onPageSelected(position, position == 0 || position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the requested delta, not the amount actually consumed.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * 当前停留页面的位置，没有页面时返回-1
     */
    public int findSnapPosition() {
        View snapView = mPagerSnapHelper.findSnapView(this);
        // Uses the view nearest the snap point, even while a scroll is in progress.
        return snapView == null ? RecyclerView.NO_POSITION : getPosition(snapView);
    }
}
