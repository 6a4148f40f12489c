/*
 * Hosts a two-tab ViewPager whose pages come from ZeroContentFragmentAdapter, built lazily once
 * the fragment has a view and is visible. setUserVisibleHint and onCreateView both call setParam,
 * which on its first qualifying call builds the tab names, reads the category id from the
 * arguments and gives the adapter the names, the category id and a fixed type name. The view is
 * inflated and bound by ButterKnife only once, so tabLayout and viewPager are already set when
 * setParam uses them.
 */
package com.solvodor.chat.fragment.emotional_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.ZeroContentFragmentAdapter;
import com.solvodor.chat.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends Fragment {
    private List<String> names;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ZeroContentFragmentAdapter adapter;
    View view;     //缓存View
    public boolean isVisible=false;   //当前Fragment是否可见
    public boolean isInit=false;      //是否与View建立起映射关系
    public boolean isLoadOver=false;  //是否加载过了

    /**
     * Stays -1 if reading the arguments throws, for example when there are no arguments at all.
     */
    private int mCategoryId = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.e("tag2 情感素材是否可见："+isVisibleToUser);
        isVisible=isVisibleToUser;
        setParam();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null) {
            view = inflater.inflate(R.layout.fragment_video_sub, container, false);
            // Binding must come before setParam, which uses tabLayout and viewPager.
            ButterKnife.bind(this, view);
            isInit=true;
            setParam();
        }
        return view;
    }
    private void setParam() {
        // Runs at most once: isLoadOver is set before any setup, so later visibility changes do
        // not rebuild the adapter.
        if(isInit&&!isLoadOver&&isVisible){
            isLoadOver=true;
            // Must run before adapter.setList, because it creates the names list.
            initData();

            // Uses the child fragment manager because the pages are fragments nested inside this
            // one.
            adapter = new ZeroContentFragmentAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            adapter.setList(names);

            //初始就要通知网络接口的分类id
            adapter.setType(mCategoryId);
            adapter.setTypeName("恋爱素材");

        }
    }

    private void initData() {
        names = new ArrayList<>();
        names.add("最火");
        names.add("最新");

        try {
            // A missing key makes getInt return 0, while null arguments throw and are caught,
            // leaving -1.
            mCategoryId = getArguments().getInt("emotional_video_p");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() { super.onPause(); }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MobclickAgent.onPageStart("MaterialFragment"); // 统计页面
        } else {
            MobclickAgent.onPageEnd("MaterialFragment");
        }
    }
}
