/*
 * A RecyclerView subclass that adds no behavior and can be used from XML through the two-argument
 * constructor.
 */
package com.solvodor.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表控件，用法同RecyclerView
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
