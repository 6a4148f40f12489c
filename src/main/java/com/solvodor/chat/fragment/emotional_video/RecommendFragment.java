/*
 * Loads a paged list of emotional videos into a two-column staggered grid, but only once the view
 * has been inflated and the fragment has been marked visible. Both setUserVisibleHint and
 * onCreateView call setParam, which runs initData and then init a single time per instance,
 * guarded by isLoadOver. Each request goes through EmotionalVideoEngine; on success the page
 * counters are taken from the server's page info, and rvBindData either replaces the list (page 1)
 * or appends to it. Pull-to-refresh, returning from the VIP dialog and sticky events with codes 0,
 * 1 or 3 all restart at page 1. Tapping an item checks login, and when the VIP flag is 1, a
 * non-free item opens the VIP dialog instead of playing.
 */
package com.solvodor.chat.fragment.emotional_video;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.VideoRecommedListAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.EmotionalVideoEngine;
import com.solvodor.chat.engine.callback.EmotionalVideoRecommendCallBack;
import com.solvodor.chat.engine.callback.VipClickCallBack;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VideoPlayUtil;
import com.solvodor.chat.view.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *  情感视频推荐列表页
 */
public class RecommendFragment extends BaseFragment implements ComponentCallbacks2 {

    /**
     * Inflated root, kept between onCreateView calls so the layout is inflated and bound only
     * once; later calls return this same view.
     */
    View view;
    private Context mContext;
    @BindView(R.id.video_list_recyclerView)
    XRecyclerView recyclerView;
    private VideoRecommedListAdapter videoNewestListAdapter;
    @BindView(R.id.recommend_loading_fl)
    FrameLayout loadLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * isRefresh and isLoadMore record which gesture started the current request, so stopLoadView
     * finishes only that animation; isNeedRefresh is set by the VIP callback and consumed in
     * onResume.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    private boolean isNeedRefresh;

    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.e("tag2 推荐是否可见："+isVisibleToUser);
        this.isVisible = isVisibleToUser;
        setParam();
    }
    /**
     * Lazy-load gate: if setUserVisibleHint(true) arrives before onCreateView, isInit is still
     * false and nothing runs; onCreateView then sets isInit and calls this again, which loads.
     * initData must come before init because init reads contentType and setTopBanner reads namep.
     */
    private void setParam(){
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            initData();
            init();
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
            view = inflater.inflate(R.layout.fragment_recommend_video, container, false);
            ButterKnife.bind(this, view);
            mContext = getContext();
            isInit = true;
            /**初始化的时候去加载推荐details*/
            setParam();
        }
        return view;
    }

    /**
     * Treats an empty session id as logged out: it opens the login page, shows a toast and returns
     * false so the caller stops.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
            ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
            TipsUtil.getInstance().showToast(mContext, "请先登录！");
            return false;
        }
        return true;
    }

    /**
     * Registers this fragment for onTrimMemory/onLowMemory on the context; onDestroy unregisters
     * only when isLoadOver is set, which is always true once this has run. The request is skipped
     * while contentType is still -1.
     */
    private void init() {
        mContext.registerComponentCallbacks(this);
        setTopBanner();
        initRecyclerView();
        if (-1 != contentType){
            requestRecommendVideoList(contentType, mCurrentPage);
        }
    }

    private ImageView topBanner;
    /**
     * Picks the banner from the parent type name: "恋爱素材" gets the material image plus a click that
     * opens UserProtocolActivity with tag 1, "恋爱视频" gets only an image, and any other or null name
     * leaves the banner untouched.
     */
    private void setTopBanner(){
        topBanner = view.findViewById(R.id.recommend_top_banner);
        if (!TextUtils.isEmpty(namep)) {
            if ("恋爱素材".equals(namep)) {
                topBanner.setBackground(mContext.getResources().getDrawable(R.mipmap.video_material_banner));
                topBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, UserProtocolActivity.class);
                        intent.putExtra("tag", 1);
                        mContext.startActivity(intent);
                    }
                });
            } else if ("恋爱视频".equals(namep)) {
                topBanner.setBackground(mContext.getResources().getDrawable(R.mipmap.emotional_video_banner));
            }
        }
    }
    private String name ,namep;
    /**
     * Stays -1 only if reading the arguments throws; Bundle.getInt returns 0 for a missing key, so
     * absent arguments and an absent key behave differently.
     */
    private int contentType = -1;
    /**
     * If getArguments() returns null, the resulting NullPointerException is caught, so name, namep
     * and contentType keep their defaults and init issues no request.
     */
    private void initData() {
        try {
            Bundle bundle = getArguments();
            name = bundle.getString("name");
            namep = bundle.getString("emotional_video_parent_type_name");
            contentType = bundle.getInt("emotional_video_parent_type_id");
            if (null == name){
                name = "参数非法";
            }
            LogUtils.e("tag--推荐视频列表页---获取到contentType--"+contentType+"子name="+name+"父namep="+namep);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        videoNewestListAdapter = new VideoRecommedListAdapter(getActivity());
        recyclerView.setAdapter(videoNewestListAdapter);

        videoNewestListAdapter.setRecyclerItemClickListener(onRvItemClickListener);
        setRefreshAndLoadMore();
    }

    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // mMaxPage is set to 0 until the response arrives, so a load-more attempted
                // meanwhile sees 1 < 0 as false and is refused.
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;

                requestRecommendVideoList(contentType, mCurrentPage);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only below the server's total; for example, current 2 of
                // 3 requests page 3, while current 3 of 3 finishes the footer and shows "已无更多.".
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    requestRecommendVideoList(contentType, mCurrentPage);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    private void stopLoadView() {
        if (isRefresh){
            refresh_layout.finishRefresh();
        }
        if (isLoadMore){
            refresh_layout.finishLoadMore();
        }
    }

    /**
     * mMaxPage starts at 1, so with mCurrentPage 1 a load-more is refused until a response
     * supplies the real total.
     */
    private int mCurrentPage = 1;
    private int mMaxPage = 1;

    /**
     * Success overwrites both counters from the server's page info, so they follow what the server
     * reports rather than the locally incremented page.
     */
    private void requestRecommendVideoList(final int contentType, final int pageNum) {
        EmotionalVideoEngine.getInstance(mContext).listRecommendVideo(contentType, pageNum, new EmotionalVideoRecommendCallBack() {
            @Override
            public void success(EmotionalVideoListInfo emotionalVideoListInfo) {
                if (null == emotionalVideoListInfo) {
                    return;
                }
                // Hides the loading overlay once the first usable response arrives.
                dismissProgress();
                /** 根据最大页数判断是否加载更多*/
                if (null != emotionalVideoListInfo.getPageInfo()) {
                    mMaxPage = emotionalVideoListInfo.getPageInfo().getTotalPages();
                    mCurrentPage = emotionalVideoListInfo.getPageInfo().getCurrentPage();
                }
                rvBindData(emotionalVideoListInfo);
            }
            @Override
            public void failure(String message) {
                LogUtils.d("1016错误："+message);
                // Messages containing "1016" are only logged and give no toast. Every failure
                // finishes the refresh or load-more animation and steps back a failed load-more
                // page.
                stopLoadView();
                // Example: if page 3 fails during load-more, mCurrentPage goes back to 2, so the
                // next load-more asks for page 3 again.
                if (isLoadMore && pageNum > 1) {
                    mCurrentPage = pageNum - 1;
                }
                if (message.contains("1016")){
                    return;
                }
                TipsUtil.getInstance().showToast(mContext, message);
            }
        });
    }

    /**
     * The branch follows the server's currentPage, not the page that was requested, and a response
     * without page info binds nothing. Page 1 makes dataBeanList the received list itself; later
     * pages are appended to dataBeanList, which is then given back to the adapter.
     */
    private void rvBindData(EmotionalVideoListInfo emotionalVideoListInfo) {
        List<EmotionalVideoListInfo.DataBean> data = null;
        EmotionalVideoListInfo.PageInfoBean pageInfo = null;
        if (null != emotionalVideoListInfo) {
            pageInfo = emotionalVideoListInfo.getPageInfo();
            data = emotionalVideoListInfo.getData();
        }
        if (null == pageInfo) {
            return;
        }
        if (1 == pageInfo.getCurrentPage()) {
            /** 第一页加载更多 刷新都能执行到这里*/
            stopLoadView();

            if (null != data) {
                dataBeanList = data;
                if (null != videoNewestListAdapter) {
                    videoNewestListAdapter.setData(data);
                }
            }

        } else {
            /*加载更多*/
            stopLoadView();
            // After onDestroy, dataBeanList is null, so a response that arrives late for a later
            // page is dropped here.
            if (null != data && null != dataBeanList) {
                dataBeanList.addAll(data);
                if (null != videoNewestListAdapter) {
                    videoNewestListAdapter.setData(dataBeanList);
                    videoNewestListAdapter.notifyDataSetChanged();
                }
            }

        }
    }
    /**
     * Accumulated items across all loaded pages; playVideo passes this list to the player, so
     * positions from the adapter index into it.
     */
    private List<EmotionalVideoListInfo.DataBean> dataBeanList = new ArrayList<>();

    private void playVideo(int position){
        // Passes the player the whole list along with the current page, the maximum page and
        // contentType.
        VideoPlayUtil.getInstance().setPlayVideoParams(mContext, position,1, dataBeanList, mCurrentPage, mMaxPage, contentType);
    }

    /**
     * Login is checked first. Then, when getIsShowVip returns 1, an item whose isFree is 0 opens
     * VipTipDigAct and registers vipClickCallBack; every other case plays the tapped position.
     */
    VideoRecommedListAdapter.OnRecyclerItemClickListener onRvItemClickListener = new VideoRecommedListAdapter.OnRecyclerItemClickListener() {
        @Override
        public void onItemClick(int position, List<EmotionalVideoListInfo.DataBean> data) {
            if (!isLogin()){
                return;
            }

            if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(mContext)){
                if (0 == data.get(position).getIsFree()){
                    ActivityOpenUtil.getInstance().gotoPage(mContext, VipTipDigAct.class);
                    VipTipDigAct.setVipClickCallBack(vipClickCallBack);
                }else {
                    playVideo(position);
                }
            }else {
                playVideo(position);
            }

        }
    };
    /**
     * Opening VIP sets isNeedRefresh, so the list reloads from page 1 when this fragment resumes.
     */
    VipClickCallBack vipClickCallBack = new VipClickCallBack() {
        @Override
        public void vipOpenClick() {
            isNeedRefresh = true;
        }
    };
    /**
     * Only changes the state when the overlay is VISIBLE; showProgress below only changes it from
     * GONE.
     */
    private void dismissProgress(){
        if (null != loadLayout && View.VISIBLE == loadLayout.getVisibility()){
            loadLayout.setVisibility(View.GONE);
        }
    }
    private void showProgress(){
        if (null != loadLayout && View.GONE == loadLayout.getVisibility()){
            loadLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 once, then clears the flag so that later resumes do not reload again.
        if (isNeedRefresh){
            LogUtils.e("tag-- isNeedRefresh()"+isNeedRefresh);
            mCurrentPage = 1;
            requestRecommendVideoList(contentType, mCurrentPage);
        }
        isNeedRefresh = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports page start and end to analytics each time the fragment is shown or hidden.
        if(!hidden){
            MobclickAgent.onPageStart("RecommendFragment");
        } else {
            MobclickAgent.onPageEnd("RecommendFragment");
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("tag-- onStop()");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LogUtils.e("tag-- onAttach()");
    }

    @Override
    protected void receiveStickyEvent(Event eventBean) {
        super.receiveStickyEvent(eventBean);
        // Codes 3, 1 and 0 each reload page 1; any other code is ignored. isRefresh and isLoadMore
        // are left as they were.
        if (3 == eventBean.getCode()){
            mCurrentPage = 1;
            requestRecommendVideoList(contentType, mCurrentPage);
        }else if (1 == eventBean.getCode()){
            mCurrentPage = 1;
            requestRecommendVideoList(contentType, mCurrentPage);
        }else if (0 == eventBean.getCode()) {
            mCurrentPage = 1;
            requestRecommendVideoList(contentType, mCurrentPage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dataBeanList){
            dataBeanList = null;
        }
        // Unregisters only when isLoadOver is set, because registerComponentCallbacks runs only
        // inside init, which runs after that flag is set.
        if (isLoadOver && null != mContext) {
            mContext.unregisterComponentCallbacks(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtils.e("内存回收！！---》"+level);
        // At TRIM_MEMORY_UI_HIDDEN the whole Glide memory cache is cleared first; every level,
        // that one included, is then passed to Glide's trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(mContext).clearMemory(); //清理内存缓存  可以在UI主线程中进行
        }
        Glide.get(mContext).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.e("内存回收！！----》onLowMemory（）");
        // Clears Glide's memory cache completely on low memory.
        Glide.get(mContext).clearMemory();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


}
