/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which the registry here does
 * not serve. The pull to refresh is androidx SwipeRefreshLayout's: the layout's content child (its
 * one child other than a ClassicsHeader or ClassicsFooter) becomes the SwipeRefreshLayout's target,
 * and a pull that starts its refresh calls the OnRefreshListener. Load more: when the user brings the
 * end of the RecyclerView in the content into view (scrolling the list, or the ScrollView it sits
 * in) or drags a list too short to scroll, the OnLoadMoreListener is called, once until
 * finishLoadMore. A ClassicsHeader or ClassicsFooter, given as a child or through setRefreshHeader /
 * setRefreshFooter, sits above or below the content and shows while its action runs.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private View content;
    private RecyclerView recyclerView;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadingMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeRefreshLayout = new SwipeRefreshLayout(context) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // SwipeRefreshLayout only fills a height it is given; without one (inside a
                // scrolling parent, or wrap_content) it takes the content's own height.
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && content != null) {
                    content.measure(widthMeasureSpec, heightMeasureSpec);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // A pull released past the threshold starts refreshing within this event. Its own
                // OnRefreshListener would only hear of it when the spinner's animation ends, which
                // never happens where nothing is drawn (Robolectric).
                boolean wasRefreshing = isRefreshing();
                boolean handled = super.dispatchTouchEvent(event);
                if (!wasRefreshing && isRefreshing()) {
                    onPulled();
                }
                return handled;
            }
        };
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private void onPulled() {
        if (onRefreshListener == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        onRefreshListener.onRefresh(this);
    }

    /** Every addView ends here: a header goes on top, a footer below, the first other child into the SwipeRefreshLayout. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof ClassicsHeader) {
            if (header != null) {
                removeView(header);
            }
            header = (ClassicsHeader) child;
            super.addView(child, 0, params);
        } else if (child instanceof ClassicsFooter) {
            if (footer != null) {
                removeView(footer);
            }
            footer = (ClassicsFooter) child;
            super.addView(child, -1, params);
        } else if (child == swipeRefreshLayout || content != null) {
            super.addView(child, index, params);
        } else {
            setContent(child);
        }
    }

    private void setContent(View child) {
        content = child;
        swipeRefreshLayout.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = findRecyclerView(child);
        if (recyclerView == null) {
            return;
        }
        if (recyclerView != child) {
            // the pull starts only when the list itself is at its top
            swipeRefreshLayout.setOnChildScrollUpCallback((parent, target) -> recyclerView.canScrollVertically(-1));
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    loadMoreAtEnd();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // a list too short to scroll still answers a drag
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !view.canScrollVertically(-1)) {
                    loadMoreAtEnd();
                }
            }
        });
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inside a scrolling parent the list is shown whole and doesn't scroll itself: its end comes
        // into view as the parent scrolls down.
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof NestedScrollView || parent instanceof ScrollView) {
                ((View) parent).setOnScrollChangeListener((view, x, y, oldX, oldY) -> {
                    if (y > oldY) {
                        loadMoreAtEnd();
                    }
                });
                return;
            }
        }
    }

    /** Calls the OnLoadMoreListener when the list's last item is in view, unless a load or refresh runs. */
    private void loadMoreAtEnd() {
        if (recyclerView == null || onLoadMoreListener == null || loadingMore || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        Rect visible = new Rect();
        int[] location = new int[2];
        recyclerView.getLocationInWindow(location);
        if (adapter == null || adapter.getItemCount() == 0 || recyclerView.canScrollVertically(1)
                || !recyclerView.getGlobalVisibleRect(visible) || visible.bottom < location[1] + recyclerView.getHeight()) {
            return;
        }
        loadingMore = true;
        if (footer != null) {
            footer.setVisibility(VISIBLE);
        }
        onLoadMoreListener.onLoadMore(this);
    }

    public void setRefreshHeader(ClassicsHeader header) {
        addView(header);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void finishRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    @Override
    public void finishLoadMore() {
        loadingMore = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }
}
