/*
 * Lazily builds a tab screen: the tab list is built and the ViewPager adapter attached only once,
 * when the view exists and the fragment has been reported visible. setUserVisibleHint and
 * onCreateView each record their half of that condition and call setParam, so the load happens on
 * whichever call comes last, in either order. The first tab is always added, and a second one only
 * when two stored settings both equal 1.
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
import com.solvodor.chat.adapter.cases_practical.CasesPracticalAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 积木教学与实战课堂
 */

public class CasesPracticalFragment extends BaseFragment {
    private CasesPracticalAdapter adapter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    View view;
    private List<String> names;

    /**
     * Gate flags for setParam; isLoadOver is set before loading, so later visibility changes never
     * rebuild the tabs.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;


    private Context mContext;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.e("tag2 实战案例父容器是否可见："+isVisibleToUser);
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
        // The inflated view is cached, so a re-created view hierarchy reuses it without binding
        // again or resetting isInit.
        if (view == null) {
            mContext = getContext();
            view = inflater.inflate(R.layout.fragment_cases_practical,container, false);
            ButterKnife.bind(this, view);
            isInit = true;
            /**初始化的时候去加载数据*/
            setParam();
        }
        return view;
    }


    private void setParam() {
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            initData();
            bindData();
        }
    }

    private void bindData() {
        // Adapter and tab setup happen before the list is supplied; setupWithViewPager links the
        // tabs to the pager so the tabs follow the adapter's pages.
        adapter=new CasesPracticalAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        if (names != null&&names.size()>0) {
            LogUtils.d("tag--绑定数据" + names.size());
            adapter.setList(names);
        } else {
            LogUtils.d("tag--绑定数据-数据为null");
        }
    }

    private void initData() {
        names= new ArrayList<>();
        names.add("积木教学");
        // getIsShowCourse and getIsShowVip must both return 1; if either is another value, the
        // list holds only the first tab.
        if(1==SharedPreferencesUtil.getInstance().getIsShowCourse(mContext)&&1==SharedPreferencesUtil.getInstance().getIsShowVip(mContext)){
            names.add("实战课堂");
        }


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
            MobclickAgent.onPageStart("CasesPracticalFragment");
        } else {
            //相当于Fragment的onPause
            MobclickAgent.onPageEnd("CasesPracticalFragment");
        }
    }
}
