/*
 * Shows the scene library as a category list and lets the user go back or open search. onCreate
 * binds the views, then initData creates the ListZeroAdapter and asks ChatLibEngine for the
 * categories. On success the loading frame is hidden and initRecyclerView marks some entries with
 * type 2 before handing the data to the adapter. On failure the loading frame is hidden and the
 * error text is shown as a toast.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.scencelibrary.ListZeroAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.SceneLibCallBack;
import com.solvodor.chat.entity.scenelib.SceneLibInfo;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.TipsUtil;

import java.util.List;

public class SceneLibraryActivity extends BaseActivity {

    /**
     * Stays visible until the category request answers, then hideLoadingLayout sets it to GONE.
     */
    private FrameLayout loadLayout;//加载框
    private Context mContext;
    private RecyclerView rvTitleMsg;
    private ListZeroAdapter zeroAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_lib);
        mContext = this;
        // initWidget runs before initData, so rvTitleMsg and loadLayout are bound before the
        // request callback uses them.
        init();
    }


    private void init() {
        initWidget();
        initData();
    }


    private void initWidget() {
        loadLayout = findViewById(R.id.scene_lib_loadfl);
        this.findViewById(R.id.activity_scene_lib_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.top_search_ivBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityOpenUtil.getInstance().gotoPage(mContext, SearchActivity.class);
            }
        });
        rvTitleMsg = findViewById(R.id.rv_title_msg);

    }

    /**
     * Attaches the layout manager and adapter on each call, then sets type 2 on the first
     * top-level entry and on every child of the second entry. For example, with three entries
     * where the second has four children, the first entry and those four children get type 2 and
     * the third entry is left unchanged.
     */
    private void initRecyclerView(SceneLibInfo sceneLibInfo) {
        rvTitleMsg.setLayoutManager(new LinearLayoutManager(SceneLibraryActivity.this));
        rvTitleMsg.setAdapter(zeroAdapter);
        if (sceneLibInfo != null) {
            if (sceneLibInfo.getData().size() > 0) {
                sceneLibInfo.getData().get(0).setType(2);
                if (sceneLibInfo.getData().size() > 1) {
                    List<SceneLibInfo.DataBean.ChildCategoriesBean> list = sceneLibInfo.getData().get(1).getChildCategories();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setType(2);
                        }
                    }

                }

            }
            zeroAdapter.setData(sceneLibInfo.getData());
        }
    }

    private void initData() {
        // The adapter must exist before requestSceneData, because initRecyclerView attaches
        // zeroAdapter and fills it.
        zeroAdapter = new ListZeroAdapter(this);
        //请求场景库分类
        requestSceneData();
    }

    /**
     * 请求场景库分类
     */
    private void requestSceneData() {
        ChatLibEngine.getInstance(mContext).listSceneCategory(new SceneLibCallBack() {
            @Override
            public void onSuccess(SceneLibInfo sceneLibInfo) {
                // A null result returns before hideLoadingLayout, so the loading frame stays
                // shown.
                if (sceneLibInfo == null) {
                    return;
                }
                hindLoadingLayout();
                initRecyclerView(sceneLibInfo);
            }

            @Override
            public void onFailure(String errorMsg) {
                hindLoadingLayout();
                TipsUtil.getInstance().showToast(mContext, errorMsg);
            }
        });
    }


    /**
     * 隐藏loading图
     */
    private void hindLoadingLayout() {
        // Hides the frame only while it is VISIBLE, so repeated calls do nothing.
        if (loadLayout != null && View.VISIBLE == loadLayout.getVisibility()) {
            loadLayout.setVisibility(View.GONE);
        }
    }
}
