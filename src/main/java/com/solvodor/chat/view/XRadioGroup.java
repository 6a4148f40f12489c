/*
 * A radio group whose RadioButtons may be nested inside child layouts. Each child added to the
 * group is searched recursively, and every RadioButton found gets the shared check listener. That
 * listener unchecks the previous button by its id, records the new id in mCheckedId and notifies
 * the group listener.
 */
package com.solvodor.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：与RadioGroup相同，但RadioButton可以嵌套在子布局中（如分多行排列）。
 * 选中一个RadioButton（点击或setChecked(true)）时取消组内其他的选中，并通知监听器
 */
public class XRadioGroup extends LinearLayout {
    /**
     * The id of the currently checked button, or NO_ID when none is checked.
     */
    private int mCheckedId = View.NO_ID;
    // 取消上一个选中时不再响应其选中状态变化
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ignores unchecks, including the one this listener triggers on the previous
                    // button.
                    if (mProtectFromCheckedChange || !isChecked) {
                        return;
                    }
                    int id = buttonView.getId();
                    if (mCheckedId != View.NO_ID && mCheckedId != id) {
                        // Looks up the previous button among all descendants of the group.
                        View last = findViewById(mCheckedId);
                        if (last instanceof RadioButton) {
                            // The flag is set around the programmatic uncheck so its callback
                            // returns at once.
                            mProtectFromCheckedChange = true;
                            ((RadioButton) last).setChecked(false);
                            mProtectFromCheckedChange = false;
                        }
                    }
                    mCheckedId = id;
                    if (mOnCheckedChangeListener != null) {
                        // Buttons that are already checked when added also reach here, but only
                        // notify a listener that was set before they were added.
                        mOnCheckedChangeListener.onCheckedChanged(XRadioGroup.this, id);
                    }
                }
            };

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every addView overload ends here, so children inflated from XML are scanned too.
        watchRadioButtons(child);
    }

    /**
     * 给子布局中所有RadioButton设置选中监听
     */
    private void watchRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets the group find and uncheck this button later.
                button.setId(View.generateViewId());
            }
            // Replaces any check listener the button already had.
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            if (button.isChecked()) {
                // A pre-checked button is treated as a fresh check, so when two buttons arrive
                // checked, the later one stays checked and the earlier one is unchecked.
                mChildOnCheckedChangeListener.onCheckedChanged(button, true);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchRadioButtons(group.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
