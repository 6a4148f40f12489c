/*
 * Shows a tab strip above a ViewPager of child fragments for one emotional-video category, with
 * two fixed tabs, "最火" and "最新". It uses the same lazy gate as the recommend list: setParam runs
 * once, after the view is bound and the fragment is visible. It reads the category id from the
 * arguments, builds a ZeroContentFragmentAdapter on the child fragment manager and attaches it to
 * the pager and tabs. It then passes the adapter the tab names, the category id and the parent
 * type name "恋爱视频".
 */
package com.solvodor.chat.fragment.emotional_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.ZeroContentFragmentAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 情感视频
 *
 */
public class VideoSubFragment extends Fragment {

    View view;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ZeroContentFragmentAdapter adapter;

    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisible = isVisibleToUser;
        setParam();
    }

    /**
     * Runs only once, after both onCreateView (isInit) and setUserVisibleHint(true) have happened,
     * in either order; initData must come first because it fills names and mCategoryId for the
     * adapter.
     */
    private void setParam() {
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            initData();

            // Uses the child fragment manager because the pages are fragments nested inside this
            // one.
            adapter = new ZeroContentFragmentAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);

            adapter.setList(names);
            adapter.setType(mCategoryId);
            adapter.setTypeName("恋爱视频");

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_video_sub, container, false);
            ButterKnife.bind(this, view);
            isInit = true;
            /**初始化的时候去加载推荐数据*/
            setParam();
        }
        return view;
    }

    private List<String> names;

    private void initData() {
        names = new ArrayList<>();
        names.add("最火");
        names.add("最新");
        try {
            Bundle bundle = getArguments();
            // Bundle.getInt returns 0 for a missing key; mCategoryId stays -1 only when
            // getArguments() is null and the exception is caught.
            mCategoryId = bundle.getInt("emotional_video_p");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int mCategoryId = -1;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports page start and end to analytics when the fragment is shown or hidden.
        if(!hidden){
            MobclickAgent.onPageStart("VideoSubFragment");
        } else {
            MobclickAgent.onPageEnd("VideoSubFragment");
        }
    }
}
