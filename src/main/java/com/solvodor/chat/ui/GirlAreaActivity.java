/*
 * Shows a list fetched through ChatLibEngine in a RecyclerView, with a loading frame over it until
 * the data arrives. onCreate logs an analytics event, and init then wires the back button and the
 * RecyclerView before it creates the adapter and starts the request. On success the loading frame
 * is hidden and the adapter receives the response data. A null response leaves the loading frame
 * in place, and a failure only shows the message as a toast.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.girlarea.GirlOneAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.GirlAreaCallBack;
import com.solvodor.chat.entity.GirlArea;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;

public class GirlAreaActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private GirlOneAdapter girlAdapter;
    private RecyclerView recyclerView;
    private FrameLayout loadLayout;
    private GridLayoutManager mLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl_area);
        mContext = this;
        AppMobclickExt.INSTANCE.onEvent("Girlchat_details");
        init();
    }

    /**
     * initWidget must run before initData, because the request callback uses recyclerView and
     * loadLayout.
     */
    private void init() {
        initWidget();
        initData();
    }

    private void initWidget() {
        loadLayout = findViewById(R.id.girl_area_progress_framelayout);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.girl_recyclerView);
    }

    /**
     * Attaches a vertical LinearLayoutManager and the adapter made in initData. This runs only
     * after a response, so girlAdapter is already set when setData is called.
     */
    private void initRecyclerView(GirlArea girlArea) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(girlAdapter);
        girlAdapter.setData(girlArea.getData());
    }

    private void initData() {
        girlAdapter = new GirlOneAdapter(mContext);
        requestGirlData();
    }

    private void requestGirlData() {
        ChatLibEngine.getInstance(mContext).listGirlCategory(new GirlAreaCallBack() {
            @Override
            public void onSuccess(GirlArea info) {
                // A null response returns before the loading frame is hidden, so the loading state
                // stays on screen.
                if (info == null) {
                    return;
                }
                hindLoadingLayout();
                initRecyclerView(info);
            }

            @Override
            public void onFailure(String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    /**
     * Hides the loading frame only when it exists and is visible, so repeated calls do nothing.
     */
    private void hindLoadingLayout() {
        if (loadLayout != null && View.VISIBLE == loadLayout.getVisibility()) {
            loadLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
    }
}
