/*
 * Menu screen that opens the poem or joke page through ActivityOpenUtil when the matching view is
 * tapped. It returns true from isRegisterEventBus, and both event overrides pass each event to
 * BaseActivity first; no code is matched afterwards.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.utils.ActivityOpenUtil;

public class ToolsActivity extends BaseActivity {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        mContext = this;
        init();
    }

    /**
     * init only delegates to initWidget and must run after setContentView, because findViewById
     * needs the inflated layout.
     */
    private void init() {
        initWidget();
    }

    private void initWidget() {
        findViewById(R.id.poem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityOpenUtil.getInstance().gotoPage(mContext, PoemsActivity.class);
            }
        });

        findViewById(R.id.jock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityOpenUtil.getInstance().gotoPage(mContext, JokesActivity.class);
            }
        });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // No code is matched, so every event falls to default; cases added here run after the base
        // handling above.
        switch (event.getCode()) {
           default:
               break;
        }
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        switch (event.getCode()) {
            default:
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}
