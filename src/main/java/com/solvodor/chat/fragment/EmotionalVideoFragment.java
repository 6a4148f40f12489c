/*
 * Shows emotional-video categories as tabs fetched from the server once, when the fragment both
 * has its view and is visible. setUserVisibleHint and onCreateView each call setParam, and the
 * last of the two triggers requestVideoType. Its success callback turns each category into a tab
 * title and a name-plus-id entry before bindData attaches the pager adapter. isLoadOver is set
 * before the request goes out, so the request is never retried.
 */
package com.solvodor.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.ZeroContentFragmentAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.EmotionalVideoEngine;
import com.solvodor.chat.engine.callback.EmotionalVideoTypeCallBack;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoType;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoTypeName;
import com.solvodor.chat.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 情感视频
 */
public class EmotionalVideoFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    View view;
    private List<String> names;
    private ZeroContentFragmentAdapter adapter;

    /**
     * isVisible tracks the latest hint, isInit marks the view as bound, and isLoadOver makes the
     * request happen at most once.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;

    private List<EmotionalVideoTypeName> nameList;
    private EmotionalVideoTypeName pTypeName;

    private Context mContext=getContext();
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.e("tag2 情感视频父容器是否可见："+isVisibleToUser);
        isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and then reused, so the bind and the first setParam call run only
        // on the first creation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_emotional_video,container, false);
            ButterKnife.bind(this, view);
            isInit = true;
            /**初始化的时候去加载数据*/
            setParam();
        }
        return view;
    }

    private void setParam() {
        // If the request fails, returns null or returns no categories, no adapter is ever set and
        // the pager stays empty, because isLoadOver is already true.
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            requestVideoType();
        }
    }

    private void bindData() {
        adapter=new ZeroContentFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // names and nameList are filled together, so whenever names has entries nameList has the
        // same count, and the adapter gets titles and category ids in matching order.
        if (names != null&&names.size()>0) {
            LogUtils.d("tag--绑定数据" + names.size());
            adapter.setList(names);
            adapter.setData(nameList);
        } else {
            LogUtils.d("tag--绑定数据-数据为null");
        }
    }

    /**
     * 情感视频分类列表
     */
    private void requestVideoType() {
        EmotionalVideoEngine.getInstance(mContext).listEmotionalVideoCategory(new EmotionalVideoTypeCallBack() {
            @Override
            public void success(EmotionalVideoType typeInfo) {
                if(typeInfo==null){
                    return;
                }
                List<EmotionalVideoType.DataBean> netTypeList=typeInfo.getData();
                // A null or empty category list leaves names null and skips binding entirely.
                if(netTypeList!=null&&netTypeList.size()>0){
                    initData(netTypeList);
                }
            }

            @Override
            public void failure(String msg) {

            }
        });
    }

    /**
     * Each category yields one title and one EmotionalVideoTypeName at the same index; for
     * example, categories {id 3, A} and {id 7, B} give names [A, B] and nameList [(A,3), (B,7)].
     */
    private void initData(List<EmotionalVideoType.DataBean> netTypeList) {
        names = new ArrayList<>();
        nameList = new ArrayList<>();
        //遍历列表
        for(EmotionalVideoType.DataBean bean:netTypeList){
            names.add(bean.getName());
            pTypeName = new EmotionalVideoTypeName();
            pTypeName.setName(bean.getName());
            pTypeName.setCategoryId(bean.getId());
            nameList.add(pTypeName);
        }

        if(nameList.size()>0){
            for(EmotionalVideoTypeName name:nameList){
                LogUtils.e("tag--name:"+name.getName()+"id="+name.getCategoryId());
            }
        }


        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * fragment是否可见
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //相当于Fragment的onResume
            MobclickAgent.onPageStart("EmotionalVideoFragment");
        } else {
            //相当于Fragment的onPause
            MobclickAgent.onPageEnd("EmotionalVideoFragment");
        }
    }
}
