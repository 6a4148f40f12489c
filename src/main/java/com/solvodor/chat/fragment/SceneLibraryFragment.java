/*
 * Shows the scene library: each onCreateView inflates a fresh layout, wires the search button to
 * open SearchActivity, creates the list adapter and requests the scene categories. On a non-null
 * response the loading overlay is hidden and the RecyclerView is filled, after the first top-level
 * category and every child of the second one are given type 2. A failure or null response leaves
 * the loading overlay shown.
 */
package com.solvodor.chat.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.scencelibrary.ListZeroAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.SceneLibCallBack;
import com.solvodor.chat.entity.scenelib.SceneLibInfo;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;

import java.util.List;

public class SceneLibraryFragment extends BaseFragment {
    private Activity mContext;
    private View mView;
    private FrameLayout loadLayout;
    private RecyclerView rvTitleMsg;//父资源
    private ListZeroAdapter zeroAdapter;//一级目录适配器

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout parameters are not applied
        // against the container.
        mView = inflater.inflate(R.layout.activity_scene_lib, null);

        mContext = getActivity();
        init();
        return mView;
    }

    /**
     * 事件初始化
     */
    private void init() {
        initWidget();
        initData();
    }

    /**
     * 页面是否显示
     * hidden：是隐藏还是显示，true隐藏，false显示
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the shown transition logs the analytics event; hiding logs nothing.
        if (!hidden) {
            //相当于 Fragment 的 onResume
            AppMobclickExt.INSTANCE.onEvent("Wordslibrary_details");
        }
    }

    private void initWidget() {
        //显示布局
        loadLayout = (FrameLayout) mView.findViewById(R.id.scene_lib_loadfl);

        //搜索按钮
        mView.findViewById(R.id.top_search_ivBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the hosting activity captured in onCreateView.
                ActivityOpenUtil.getInstance().gotoPage(mContext, SearchActivity.class);
            }
        });


        rvTitleMsg = mView.findViewById(R.id.rv_title_msg);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView(SceneLibInfo sceneLibInfo) {
        // The layout manager and adapter are attached only when data arrives, so until then the
        // list has no adapter.
        rvTitleMsg.setLayoutManager(new LinearLayoutManager(mContext));
        rvTitleMsg.setAdapter(zeroAdapter);
        // Example: with three categories, index 0 becomes type 2, every child of index 1 becomes
        // type 2, and index 2 and its children keep their server types.
        if (sceneLibInfo != null) {
            if (sceneLibInfo.getData().size() > 0) {
                sceneLibInfo.getData().get(0).setType(2);
                //获取二级目录：遍历
                if (sceneLibInfo.getData().size() > 1) {
                    List<SceneLibInfo.DataBean.ChildCategoriesBean> childCategories = sceneLibInfo.getData().get(1).getChildCategories();
                    if (childCategories != null && childCategories.size() > 0) {
                        for (int i = 0; i < childCategories.size(); i++) {
                            childCategories.get(i).setType(2);
                        }
                    }
                }

            }
            zeroAdapter.setData(sceneLibInfo.getData());
        }

    }

    private void initData() {
        // The adapter must exist before the request, because the success callback hands it the
        // data.
        zeroAdapter = new ListZeroAdapter(mContext);

        requestSceneData();

    }

    /**
     * 请求：场景列表
     */
    private void requestSceneData() {
        ChatLibEngine.getInstance(mContext).listSceneCategory(new SceneLibCallBack() {
            @Override
            public void onSuccess(SceneLibInfo sceneLibInfo) {
                if (sceneLibInfo == null) {
                    return;
                }

                //隐藏加载布局
                hindLoadingLayout();
                //初始化：列表
                initRecyclerView(sceneLibInfo);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 隐藏加载布局
     */
    private void hindLoadingLayout() {
        // Checking visibility first makes repeated calls harmless once the overlay is gone.
        if (loadLayout != null && loadLayout.getVisibility() == View.VISIBLE) {
            loadLayout.setVisibility(View.GONE);
        }
    }


}
