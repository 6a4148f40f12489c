/*
 * An ImageView that the user can drag around inside its parent while it still acts as a normal
 * clickable view for taps. onTouchEvent keeps the press point and the last point in screen
 * coordinates. Once the finger moves further than the system touch slop, it switches to drag mode,
 * cancels the pending click and moves the view with moveBy, which clamps the view to the parent's
 * bounds.
 */
package com.solvodor.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可拖动的悬浮按钮：拖动时跟随手指移动（不超出父布局），未拖动的点按仍触发点击事件
 */
public class DragFloatActionButton extends ImageView {
    /**
     * The minimum distance in pixels a finger must move before a press counts as a drag.
     */
    private final int touchSlop;
    private float downX, downY;
    private float lastX, lastY;
    private boolean isDrag;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 可点击才能收到完整的触摸事件序列，未设置点击事件时也能拖动
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates stay stable while the view itself moves; view-relative
        // coordinates would shift with every step.
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = lastX = rawX;
                downY = lastY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measures the straight-line distance from the press point, so a diagonal move of
                // 6 and 8 pixels counts as 10.
                if (!isDrag && Math.hypot(rawX - downX, rawY - downY) > touchSlop) {
                    isDrag = true;
                    // Keeps a scrolling parent from taking over the gesture during the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // 开始拖动：取消按下状态，松手时不再触发点击
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (isDrag) {
                    // Moves by the change since the previous event, not since the press, so
                    // clamping at an edge does not build up an offset.
                    moveBy(rawX - lastX, rawY - lastY);
                    lastX = rawX;
                    lastY = rawY;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrag) {
                    // Consuming the release without passing it on means no click fires after a
                    // drag.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        // For example, a parent 1080 wide and a button 150 wide give a maxX of 930, so an x of 950
        // is pulled back to 930. If the parent is smaller than the button, the position is held at
        // 0.
        float maxX = parent.getWidth() - getWidth();
        float maxY = parent.getHeight() - getHeight();
        setX(Math.max(0, Math.min(getX() + dx, maxX)));
        setY(Math.max(0, Math.min(getY() + dy, maxY)));
    }
}
