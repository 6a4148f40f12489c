/*
 * Shows a paged, two-column staggered grid of videos for one content category, with
 * pull-to-refresh and load-more. Loading waits until the view exists and the fragment is visible;
 * setParam then reads the arguments, sets up the banner and list, and fetches page 1. Every fetch
 * goes through requestNewestVideoList, whose success path stores the server's page numbers and
 * either replaces the list (page 1) or appends to the shared dataBeanList. When a refresh or
 * load-more fails, the page counters saved before that request are put back. Item clicks need a
 * session and may go through a VIP prompt, whose callback flags a reload for the next onResume.
 */
package com.solvodor.chat.fragment.emotional_video;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.VideoNewestListAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.EmotionalVideoEngine;
import com.solvodor.chat.engine.callback.EmotionalVideoNewestCallBack;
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
 * 最新视频带分页
 */
public class NewestFragment extends BaseFragment implements ComponentCallbacks2{
    @BindView(R.id.newest_loading_fl)
    FrameLayout loadLayout;
    /**
     * Hosting activity, captured in onCreateView and used for resources, toasts, navigation and
     * memory-callback registration, so it is null before the view is first created.
     */
    private Activity mContext;
    View view;
    private String name;
    private String namep;
    private ImageView topBanner;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * isRefresh and isLoadMore record which gesture started the pending request, so stopLoadView
     * finishes only that animation; isNeedRefresh is set by the VIP callback and consumed in
     * onResume.
     */
    private boolean isRefresh,isLoadMore,isNeedRefresh;
    @BindView(R.id.video_list_recyclerView)
    XRecyclerView recyclerView;
    private VideoNewestListAdapter videoNewestListAdapter;
    /**
     * isVisible, isInit and isLoadOver together gate the one-time first load in setParam.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    /**
     * Both start at 1, so load-more before any response finds 1 < 1 false and only shows the
     * no-more toast.
     */
    private int mCurrentPage = 1,mMaxPage = 1;
    /**
     * Snapshot of the counters taken before a refresh or load-more, so failure() can restore them.
     */
    private int mPrevPage = 1,mPrevMaxPage = 1;
    /**
     * Accumulates items across pages and is handed to the player together with the paging state.
     */
    private List<EmotionalVideoListInfo.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Stays -1 only if reading the arguments throws before the id is read, in which case init
     * skips the first request.
     */
    private int contentType = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.e("tag2 最新是否可见："+isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Visibility can be reported before or after onCreateView, so both call setParam and the
        // load happens on whichever arrives second.
        setParam();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached in the field, so a later onCreateView returns the same view without
        // binding or loading again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_newest, container, false);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            isInit = true;
            setParam();
        }
        return view;
    }

    private void setParam() {
        // isLoadOver is set before loading, so later visibility changes never repeat initData and
        // init.
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            // initData must run first because init reads namep and contentType.
            initData();
            init();
        }
    }

    private void init() {
        // Lets onTrimMemory and onLowMemory receive the activity's memory events; onDestroy
        // unregisters.
        mContext.registerComponentCallbacks(this);
        setTopBanner();
        initRecyclerView();
        int cType = contentType;
        if(-1 != cType){
            requestNewestVideoList(cType,mCurrentPage);
        }
    }


    private void setTopBanner() {
        topBanner = view.findViewById(R.id.newest_top_banner);
        // Only these two parent names get a banner image; any other name leaves the banner without
        // a background, and only the material banner is clickable, opening UserProtocolActivity
        // with tag 1.
        if( !TextUtils.isEmpty(namep) ){
             if( "恋爱素材".equals(namep)){
                 Drawable drawable = mContext.getResources().getDrawable(R.mipmap.video_material_banner);
                 topBanner.setBackground(drawable);
                 topBanner.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         Intent intent = new Intent();
                         intent.setClass(mContext, UserProtocolActivity.class);
                         intent.putExtra("tag",1);
                         mContext.startActivity(intent);
                     }
                 });
             }else if("恋爱视频".equals(namep)){
                 Drawable drawable = mContext.getResources().getDrawable(R.mipmap.emotional_video_banner);
                 topBanner.setBackground(drawable);
             }
        }
    }

    private void initData() {
        // With no arguments, getArguments returns null and the first getString throws; the catch
        // leaves name, namep and contentType at their defaults.
        try {
            Bundle bundle = getArguments();
            name = bundle.getString("name");
            namep = bundle.getString("emotional_video_parent_type_name");
            // Bundle.getInt gives 0 when the key is absent, so a missing id becomes 0 rather than
            // -1 and page 1 is still requested.
            contentType = bundle.getInt("emotional_video_parent_type_id");
            if (name == null) {
                name = "参数非法";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        // Two columns laid out vertically in a staggered grid.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        videoNewestListAdapter = new VideoNewestListAdapter(mContext);
        recyclerView.setAdapter(videoNewestListAdapter);
        videoNewestListAdapter.setRecyclerItemClickListener(onRvItemClickListener);
        setRefreshAndLoadMore();
    }


    private void setRefreshAndLoadMore() {

        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Counters are saved before the reset so a failed refresh can roll back; mMaxPage
                // of 0 means any load-more before the response arrives fails the 1 < 0 check.
                mPrevPage = mCurrentPage;
                mPrevMaxPage = mMaxPage;
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                requestNewestVideoList(contentType,mCurrentPage);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a response for page 2 of 5, load-more requests page 3; at page 5 of 5 it
                // finishes at once with a toast.
                if( mCurrentPage < mMaxPage ){
                    mPrevPage = mCurrentPage;
                    mPrevMaxPage = mMaxPage;
                    mCurrentPage += 1;
                    isRefresh = false;
                    isLoadMore = true;
                    requestNewestVideoList(contentType,mCurrentPage);
                    return;
                }
                refreshLayout.finishLoadMore();
                TipsUtil.getInstance().showToast(mContext,"已无更多.");
            }
        });


    }
    /**
     * 加载数据停止动画
     */
    private void stopLoadView() {
        // Finishes only the animation the current gesture started, then clears both flags so a
        // later non-gesture load finishes nothing.
        if( isRefresh){
            refresh_layout.finishRefresh();
        }
        if( isLoadMore){
            refresh_layout.finishLoadMore();
        }
        isRefresh = false;
        isLoadMore = false;
    }

    /**
     * 所有视频列表
     */
    private void requestNewestVideoList(int contentType,int currentPage){

        EmotionalVideoEngine.getInstance(mContext).listNewestVideo(contentType, currentPage, new EmotionalVideoNewestCallBack() {

            @Override
            public void success(EmotionalVideoListInfo emotionalVideoListInfo) {

                // A null response returns before any UI change, leaving the loading layout and any
                // refresh animation as they are.
                if (emotionalVideoListInfo == null) return;
                dismissProgress();
                // The server's values overwrite the locally incremented counters, so paging
                // follows what was actually returned.
                mMaxPage = emotionalVideoListInfo.getPageInfo().getTotalPages();
                mCurrentPage = emotionalVideoListInfo.getPageInfo().getCurrentPage();
                rvBindData(emotionalVideoListInfo);

            }

            @Override
            public void failure(String errMsg) {
                LogUtils.d("1016错误："+errMsg);
                // Only gesture requests are rolled back; first loads and event reloads keep
                // mCurrentPage at 1.
                if (isRefresh || isLoadMore) {
                    mCurrentPage = mPrevPage;
                    mMaxPage = mPrevMaxPage;
                }
                stopLoadView();
                // Messages containing "1016" are only logged; any other error is also shown as a
                // toast.
                if( !errMsg.contains("1016") ){
                    TipsUtil.getInstance().showToast(mContext,errMsg);
                }

            }
        });
    }

    private void rvBindData(EmotionalVideoListInfo emotionalVideoListInfo) {
        EmotionalVideoListInfo.PageInfoBean pageInfoBean = null;
        List<EmotionalVideoListInfo.DataBean> dataBeans = null;
        if( emotionalVideoListInfo != null) {
            pageInfoBean = emotionalVideoListInfo.getPageInfo();
            dataBeans = emotionalVideoListInfo.getData();
        }
        if ( pageInfoBean != null) {

            // Page 1 makes the response's own list the stored list; later pages are appended to
            // dataBeanList, which is then passed back to the adapter.
            if (  1 == pageInfoBean.getCurrentPage() ) {
                stopLoadView();
                if (dataBeans != null) {
                    dataBeanList = dataBeans;
                    if( videoNewestListAdapter != null) videoNewestListAdapter.setData(dataBeans);
                }
            }else{
                stopLoadView();
                // dataBeanList is null after onDestroy, so a late page is not appended.
                if(dataBeans != null && dataBeanList != null) {
                    dataBeanList.addAll(dataBeans);
                    if(videoNewestListAdapter != null){
                        videoNewestListAdapter.setData(dataBeanList);
                        videoNewestListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * 视频列表点击
     */
    VideoNewestListAdapter.OnRecyclerItemClickListener onRvItemClickListener = new VideoNewestListAdapter.OnRecyclerItemClickListener() {
        @Override
        public void onItemClick(int position, List<EmotionalVideoListInfo.DataBean> dataBeans) {

            //VIP 是否显示，且不是VIP，则须开通才能播放
            if( !isLogin()){
                return;
            }
            // VIP gating applies only when the stored flag is 1; items with isFree 0 then open the
            // VIP prompt instead of playing, and every other case plays directly.
            if( 1 == SharedPreferencesUtil.getInstance().getIsShowVip(mContext)){
            if( 0 == dataBeans.get(position).getIsFree() ){
            //免费的不用弹出VIP框，可以直接播放
                ActivityOpenUtil.getInstance().gotoPage(mContext,VipTipDigAct.class);
                // The callback is set on VipTipDigAct through the class, not on an instance, after
                // the prompt page is opened.
                VipTipDigAct.setVipClickCallBack(vipClickCallBack);
            }else{
                playVideo(position);
            }
            }else{
                playVideo(position);
            }
        }
    };

    private boolean isLogin() {
        // An empty session id counts as logged out: the login page opens with 0, a toast is shown
        // and false is returned.
        if( TextUtils.isEmpty( ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())){
            ActivityOpenUtil.getInstance().gotoLoginPage(mContext,0);
            TipsUtil.getInstance().showToast(mContext,"请先登录！");
            return false;
        }
        return true;
    }

    VipClickCallBack vipClickCallBack = new VipClickCallBack(){

        @Override
        public void vipOpenClick() {
            // Only flags the reload; the request is made in onResume once this fragment is back in
            // front.
            isNeedRefresh = true;
        }
    };
    private void playVideo(int position){
        // Passes the whole loaded list with the current and max page and the category id, so
        // playback can continue through the list and page further.
        VideoPlayUtil.getInstance().setPlayVideoParams(mContext,position,2,dataBeanList,mCurrentPage,mMaxPage,contentType);
    }
    /**
     * 加载数据停止动画
     */
    private void dismissProgress() {
        // Hides the loading layout only when it is visible; a null or already-hidden layout is
        // left alone.
        if (loadLayout != null && loadLayout.getVisibility() == View.VISIBLE)
            loadLayout.setVisibility(View.GONE);
    }

    /**
     * 显示加载动画
     */
    private void showProgress() {
        if (loadLayout != null && View.GONE == loadLayout.getVisibility() )
            loadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 收到事件后重新加载第一页
     */
    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        // Event codes 3, 1 and 0 each reload page 1; any other code is ignored.
        if(3 == event.getCode()){
            mCurrentPage = 1;
            requestNewestVideoList(contentType,mCurrentPage);
        }else if(1 == event.getCode()){
            mCurrentPage = 1;
            requestNewestVideoList(contentType,mCurrentPage);
        }else if(0 == event.getCode()){
            mCurrentPage = 1;
            requestNewestVideoList(contentType,mCurrentPage);
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 once after the VIP prompt reported an open click, then clears the flag so
        // later resumes do not reload.
        if(isNeedRefresh){
            LogUtils.e("tag-- isNeedRefresh()"+isNeedRefresh);
            mCurrentPage = 1;
            requestNewestVideoList(contentType,mCurrentPage);
            isNeedRefresh = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Page-view analytics start when the fragment is shown and end when it is hidden.
            MobclickAgent.onPageStart("NewestFragment");
        } else {
            MobclickAgent.onPageEnd("NewestFragment");
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // 根据不同的内存状态进行内存回收处理

        LogUtils.e("内存回收！！----》"+level);
        // When the UI is hidden, Glide's whole memory cache is cleared; every level is then also
        // passed to Glide's trimMemory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(mContext).clearMemory();
        }

        Glide.get(mContext).trimMemory(level);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.e("内存回收！！----》onLowMemory（）");
        Glide.get(mContext).clearMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is dropped on destroy; a callback arriving afterwards skips appending a later
        // page.
        if( dataBeanList != null ) dataBeanList = null;
        // Registration happens only inside init, but unregistering runs whenever an activity was
        // captured.
        if (mContext != null) mContext.unregisterComponentCallbacks(this);
    }

}
