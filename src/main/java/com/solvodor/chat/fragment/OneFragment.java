/*
 * Builds the home screen: a banner carousel, shortcut entries, a list of cases and a pageable
 * two-column list of recommended videos, all loaded lazily once the inflated view is also visible.
 * setParam lets init run a single time, and init reads stored flags to decide which sections and
 * ads to show, wires widgets and listeners, then fires network requests whose callbacks fill the
 * adapters. The refresh and load-more listeners, the request callback and the video player
 * hand-off all share the recommend list's paging state. Sticky events and a tap in the VIP prompt
 * reset that list to page 1 and reload both lists.
 */
package com.solvodor.chat.fragment;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.cases_practical.CasesListAdapter;
import com.solvodor.chat.adapter.video_emotional.VideoRecommedListAdapter;
import com.solvodor.chat.banner.BannerAdapter;
import com.solvodor.chat.banner.BannerView;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.CasesListCallBack;
import com.solvodor.chat.engine.callback.EmotionalVideoRecommendCallBack;
import com.solvodor.chat.engine.callback.VipClickCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.CasesListInfo;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.ui.ActiveActivity;
import com.solvodor.chat.ui.DogActivity;
import com.solvodor.chat.ui.GirlAreaActivity;
import com.solvodor.chat.ui.JokesActivity;
import com.solvodor.chat.ui.LoverTalkListActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.PoemsActivity;
import com.solvodor.chat.ui.RainBowActivity;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.AdClickUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.UMShareUtil;
import com.solvodor.chat.utils.VideoPlayUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.solvodor.chat.view.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class OneFragment extends BaseFragment implements ComponentCallbacks2 {
    /**
     * Together with isInit and isLoadOver, this lets init run once: setUserVisibleHint sets
     * isVisible, onCreateView sets isInit once the root view is inflated, and setParam sets
     * isLoadOver as init starts.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    private TextView viewMoreCases, viewMoreVideo;
    private ImageView adNewsEnterIvBtn;
    private LinearLayout homeShare;
    private RelativeLayout searchRLayout,rlVideoRoot;
    private ImageButton loverTalk, girlArea;
    private ImageView miaiArea;
    private TextView joke, poem, dog, rainbow;
    private LinearLayout loadLayout,loadLayoutCases;
    private View mView = null;
    private XRecyclerView recyclerView;
    private RecyclerView contentRecyclerView;
    private VideoRecommedListAdapter recommendAdapter;
    private CasesListAdapter casesListAdapter;
    private boolean isRefresh;
    private boolean isLoadMore;
    /**
     * Paging state for the recommend list: mCurrentPage is the page last requested or confirmed by
     * the server, and mMaxPage is the server's total page count; each successful response
     * overwrites both.
     */
    private int mCurrentPage = 1;
    private int mMaxPage = 1;
    /**
     * Snapshot of mCurrentPage and mMaxPage taken when a pull-to-refresh starts, restored if that
     * refresh fails so paging resumes from the old position.
     */
    private int mLastPage = 1;
    private int mLastMaxPage = 1;
    /**
     * Passed unchanged to the video player together with the list and paging state.
     */
    private int contentType = 124;
    /**
     * Backing list of the recommend adapter; a page-1 response replaces it, later pages are
     * appended to it, and it is handed to the player on a tap.
     */
    private List<EmotionalVideoListInfo.DataBean> mRecommendList = new ArrayList<>();
    private LinearLayout llVideoList;
    private BannerView banner;
    /**
     * Items shown by the banner adapter, either two bundled image entries or the server's list;
     * getView and dealBannerClick read it by position.
     */
    private List<ADInfo.DataBean> bannerDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Title and target of the floating ad, stored by floatAdCallBack and read when the ad button
     * is clicked.
     */
    private String mAdTitle, mAdClickUrl;
    /**
     * Set when the user taps through the VIP prompt; onResume consumes it to reload the lists
     * once.
     */
    private boolean isNeedRefresh;
    private SmartRefreshLayout refresh_layout;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before onCreateView, so the context is captured here as well; setParam does
        // nothing until the view exists.
        mContext = getContext();
        isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Forces the visible flag, so init runs here if the view is inflated and init has not run
        // yet, without waiting for a visibility hint.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 這個fragment只被调用一次
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the page-open analytics event once per fragment instance.
        AppMobclickExt.INSTANCE.onEvent("Home");
    }

    /**
     * 初始化view的时候调用
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and returned on later calls, so widgets, adapters and loaded
        // data survive view recreation and init is not repeated.
        if (mView == null) {
            mContext = getContext();
            mView = inflater.inflate(R.layout.fragment_one_scroll_layout, container, false);
            isInit = true;
            /*如果setUserVisibleHint()在rootView创建前调用时，那么
            所以就等到这里，初始化其他参数后，手动调用一次*/
            setParam();
        }
        return mView;
    }

    private void setParam() {
        // All three conditions must hold; isLoadOver is set before init so that a later call from
        // another lifecycle hook cannot start a second init.
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            init();
        }
    }

    private void init() {
        // Order matters: initView assigns the widget fields that the banner, ad and active-entry
        // steps then touch, e.g. banner, adNewsEnterIvBtn and miaiArea.
        initView();
        ctrlBannerPic();
        ctrlAdPic();
        ctrlActive();
    }

    /**
     * 检查是否显示相亲话术入口
     */
    private void ctrlActive() {
        // Only the value 1 shows the entry; any other value leaves the view's layout visibility
        // unchanged.
        int isShowActive = SharedPreferencesUtil.getInstance().getIsShowActive(mContext);
        if (1==isShowActive){
            miaiArea.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        getUserAgent();
        initWidget();
        initData();
    }

    private void initData() {
        requestCasesData();
    }

    /**
     * Hides the shared loading layout after recommend data arrives or cached data is rebound; it
     * is a no-op when the layout is missing or already hidden.
     */
    private void hindLoadingLayout() {
        if (loadLayout != null) {
            if (loadLayout.getVisibility() == View.VISIBLE) {
                loadLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 启动一些网络请求
     */
    private void requestRecommend() {
        // Requests page mCurrentPage; callers set mCurrentPage and the isRefresh/isLoadMore flags
        // first, and the callbacks read those flags to finish the right gesture or undo the page
        // change.
        ChatLibEngine.getInstance(mContext).listRecommend(
                mCurrentPage,
                new EmotionalVideoRecommendCallBack() {

                    @Override
                    public void success(EmotionalVideoListInfo info) {
                        if (info == null) {
                            return;
                        }
                        hindLoadingLayout();
                        // The server's page info replaces local paging state before binding, so
                        // load-more compares against the server's total.
                        mMaxPage = info.getPageInfo().getTotalPages();
                        mCurrentPage = info.getPageInfo().getCurrentPage();

                        rvBindData(info);
                    }

                    @Override
                    public void failure(String string) {
                        // Undoes the page change made before the request. A failed refresh
                        // restores the snapshot, e.g. 1 of 0 goes back to 3 of 5, and a failed
                        // load-more steps back, e.g. 4 to 3. A request with neither flag keeps the
                        // page as set.
                        if (isRefresh) {
                            mCurrentPage = mLastPage;
                            mMaxPage = mLastMaxPage;
                        } else if (isLoadMore) {
                            mCurrentPage--;
                        }
                        // This clears both flags after finishing the gesture, so it must run after
                        // the flag checks above.
                        stopLoadView();
                        TipsUtil.getInstance().showToast(mContext, string);
                    }
                });
    }

    /**
     * 设置recyclerview的请求
     *
     * @param recommendList
     */
    private void rvBindData(EmotionalVideoListInfo recommendList) {
        // Page 1 replaces the list; any later page is appended to the existing list and the
        // adapter is told to redraw. Without page info nothing changes and a running gesture is
        // not finished.
        EmotionalVideoListInfo.PageInfoBean pageInfo = null;
        List<EmotionalVideoListInfo.DataBean> dataList = null;

        if (recommendList != null) {
            pageInfo = recommendList.getPageInfo();
            dataList = recommendList.getData();
        }
        if (pageInfo != null) {
            if (1 == pageInfo.getCurrentPage()) {
                stopLoadView();
                if (dataList != null) {
                    // mRecommendList now refers to the response's own list object, and later pages
                    // are appended to it.
                    mRecommendList = dataList;
                    if (recommendAdapter != null) {
                        recommendAdapter.setData(dataList);
                    }
                }
            } else {
                stopLoadView();
                if (dataList != null) {
                    mRecommendList.addAll(dataList);
                    if (recommendAdapter != null) {
                        recommendAdapter.setData(mRecommendList);
                        recommendAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void initWidget() {
        // 恋爱案例模块控件
        loadLayoutCases = (LinearLayout) mView.findViewById(R.id.home_cases_loading_llayout);
        viewMoreCases = (TextView) mView.findViewById(R.id.view_more_cases);
        viewMoreVideo = (TextView) mView.findViewById(R.id.view_more_video);
        adNewsEnterIvBtn = (ImageView) mView.findViewById(R.id.ad_news_ivbtn);
        homeShare = (LinearLayout) mView.findViewById(R.id.home_share_ll);

        searchRLayout = (RelativeLayout) mView.findViewById(R.id.fragment_home_search_rl);
        banner = (BannerView) mView.findViewById(R.id.banner_view);
        loverTalk = (ImageButton) mView.findViewById(R.id.fragment_one_lover_talk);
        girlArea = (ImageButton) mView.findViewById(R.id.fragment_one_girl_area);
        miaiArea = (ImageView) mView.findViewById(R.id.fragment_one_miai_talk);
        joke = (TextView) mView.findViewById(R.id.fragment_one_joke);
        poem = (TextView) mView.findViewById(R.id.fragment_one_poem);
        dog = (TextView) mView.findViewById(R.id.fragment_one_dog);
        rainbow = (TextView) mView.findViewById(R.id.fragment_one_rainbow);
        // 加载动画控件
        loadLayout = (LinearLayout) mView.findViewById(R.id.loading_llayout);
        // 推荐模块控件
        rlVideoRoot = (RelativeLayout) mView.findViewById(R.id.rl_video_root);
        llVideoList = (LinearLayout) mView.findViewById(R.id.ll_video_list);
        // Only the value 1 shows the video section; the recommend request is still made when the
        // section is hidden.
        int isShowVideo = SharedPreferencesUtil.getInstance().getIsShowVideo(mContext);
        if (isShowVideo==1){
            rlVideoRoot.setVisibility(View.VISIBLE);
            llVideoList.setVisibility(View.VISIBLE);
        }else {
            rlVideoRoot.setVisibility(View.GONE);
            llVideoList.setVisibility(View.GONE);
        }
        // Both lists and the refresh layout must exist before addListener, which may rebind cached
        // recommend data or start the first request.
        initRecyclerView();
        initCasesRecyclerView();

        addListener();
    }

    private void initRecyclerView() {
        refresh_layout = (SmartRefreshLayout) mView.findViewById(R.id.refresh_layout);
        recyclerView = (XRecyclerView) mView.findViewById(R.id.fragment_one_recommend_recyclerView);
        recommendAdapter = new VideoRecommedListAdapter(getActivity());
        // 设置布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            recyclerView.setAdapter(recommendAdapter);
        }
        recommendAdapter.setRecyclerItemClickListener(onRvItemClickListener);
        setRefreshAndLoadMore();
    }

    private void initCasesRecyclerView() {
        contentRecyclerView = (RecyclerView) mView.findViewById(R.id.fragment_two_cases_recyclerView);
        // 设置布局管理器
        RecyclerView.LayoutManager casesLayoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) casesLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        contentRecyclerView.setLayoutManager(casesLayoutManager);
        // Runs once per init, so the list gets a single divider decoration.
        contentRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

    }

    private void requestCasesData() {
        // On success the cases spinner is hidden and a new adapter is built from the response; on
        // failure only the message is shown and the spinner stays. Sticky events and a tap in the
        // VIP prompt call this again.
        ChatLibEngine.getInstance(mContext).listCasesContent(1, 1, new CasesListCallBack() {
            @Override
            public void onSuccess(CasesListInfo info) {
                if (info != null) {
                    if (loadLayoutCases != null) {
                        loadLayoutCases.setVisibility(View.GONE);
                    }
                    List<CasesListInfo.DataBean> dataList = info.getData();
                    setCasesAdapter(dataList);
                }
            }

            @Override
            public void onFailure(String string) {
                TipsUtil.getInstance().showToast(mContext, string);
            }
        });
    }

    private void setCasesAdapter(List<CasesListInfo.DataBean> dataList) {
        // A fresh adapter is built for each response, so its click listener is set here before it
        // is attached; if the list view is missing, the adapter is built but not attached.
        casesListAdapter = new CasesListAdapter(mContext);
        setContentListItemOnClick();
        if (contentRecyclerView == null) {
            return;
        }
        contentRecyclerView.setAdapter(casesListAdapter);
        casesListAdapter.setData(dataList);
    }

    /**
     * 案例列表点击事件
     */
    private void setContentListItemOnClick() {
        if (casesListAdapter != null) {
            casesListAdapter.setRecyclerItemClickListener(new CasesListAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int position, List<CasesListInfo.DataBean> list) {
                    AppMobclickExt.INSTANCE.onEvent("Home_studentcase");
                    // Reads the tapped item from the list the adapter passes back; an id of 0
                    // opens nothing, although the analytics event has already been logged.
                    int id = list.get(position).getId();
                    String contentTitle = list.get(position).getTitle();
                    if (id != 0) {
                        ActivityOpenUtil.getInstance().openWebViewPage(
                                mContext, id, contentTitle,
                                3);
                    }
                }
            });
        }
    }

    /**
     * Tap on a video card. It requires a session; then, when the VIP gate flag is 1, items with
     * isFree 0 go to the VIP prompt instead of the player. With the flag off, every item plays.
     */
    VideoRecommedListAdapter.OnRecyclerItemClickListener onRvItemClickListener = new VideoRecommedListAdapter.OnRecyclerItemClickListener() {

        @Override
        public void onItemClick(int position, List<EmotionalVideoListInfo.DataBean> dataList) {
            if (!isLogin()) {
                return;
            }
            int isShowVip = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
            if (1 == isShowVip) {
                EmotionalVideoListInfo.DataBean dataBean = dataList.get(position);
                if (dataBean.getIsFree() == 0) {
                    ActivityOpenUtil.getInstance().gotoPage(mContext, VipTipDigAct.class);
                    // The callback is set on the prompt class after the page is started; a tap
                    // there only sets isNeedRefresh, and the reload happens when this fragment
                    // resumes.
                    VipTipDigAct.setVipClickCallBack(vipClickCallBack);
                } else {
                    playVideo(position);
                }
            } else {
                playVideo(position);
            }
        }
    };

    VipClickCallBack vipClickCallBack = new VipClickCallBack() {

        @Override
        public void vipOpenClick() {
            isNeedRefresh = true;
        }
    };

    private void playVideo(int position) {
        // Gives the player the tapped position plus the same list, page counters and content type
        // this fragment holds.
        VideoPlayUtil.getInstance().setPlayVideoParams(
                mContext, position,
                1, mRecommendList,
                mCurrentPage, mMaxPage,
                contentType);
    }

    private boolean isLogin() {
        // An empty or null session id counts as logged out: the login page opens, a toast shows
        // and the caller returns false.
        String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
        if (TextUtils.isEmpty(sessionId)) {
            ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
            TipsUtil.getInstance().showToast(mContext, "请先登录！");
            return false;
        } else {
            return true;
        }
    }

    private void addListener() {
        // Every clickable widget goes to one dispatch by view id in OnClickListenerImp; the class
        // holds no state, so a new instance per view behaves the same.
        viewMoreCases.setOnClickListener(new OnClickListenerImp());
        viewMoreVideo.setOnClickListener(new OnClickListenerImp());
        setPageTitle();
        homeShare.setOnClickListener(new OnClickListenerImp());
        searchRLayout.setOnClickListener(new OnClickListenerImp());
        loverTalk.setOnClickListener(new OnClickListenerImp());
        girlArea.setOnClickListener(new OnClickListenerImp());
        miaiArea.setOnClickListener(new OnClickListenerImp());
        poem.setOnClickListener(new OnClickListenerImp());
        joke.setOnClickListener(new OnClickListenerImp());
        dog.setOnClickListener(new OnClickListenerImp());
        rainbow.setOnClickListener(new OnClickListenerImp());
        // Runs last, so the adapter and refresh layout already exist when cached data is rebound
        // or the first request's callbacks finish gestures.
        setRecommendListData();
    }

    /**
     * 将VideoRecommendListInfo中的数据设置给adapter，如果VideoRecommendListInfo中的data不为空
     */
    private void setRecommendListData() {
        // The list is non-empty only after an earlier successful load; on the first init it is
        // empty, so page mCurrentPage, initially 1, is requested.
        if (mRecommendList.size() > 0) {
            recommendAdapter.setData(mRecommendList);
            hindLoadingLayout();
        } else {
            requestRecommend();
        }
    }

    /**
     * 进行下拉刷新，上拉加载更多的设置
     */
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The snapshot is taken before resetting so a failed refresh can restore it;
                // mMaxPage 0 blocks load-more until the response supplies the real total.
                mLastPage = mCurrentPage;
                mLastMaxPage = mMaxPage;
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                requestRecommend();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // E.g. page 2 of 3 requests page 3, while page 3 of 3 ends the gesture at once and
                // tells the user there is nothing more.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    requestRecommend();
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    private void stopLoadView() {
        // Each flag finishes only its own gesture; both are then cleared, so a later response that
        // has no gesture leaves the layout alone.
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
        isRefresh = false;
        isLoadMore = false;
    }

    private void gotoPage(Class c) {
        // Blocks navigation with a toast when there is no network; only the lover talk and girl
        // area entries use this, while the other entries open directly.
        if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
            TipsUtil.getInstance().showToast(mContext, "网络状态差，请稍后再试！");
            return;
        }
        ActivityOpenUtil.getInstance().gotoPage(mContext, c);
    }

    /**
     * 请求bannerAd
     */
    private void requestBannerData() {
        initBannerAd();
    }

    private void setupBannerView() {
        // Nothing happens when the banner view is absent; otherwise the adapter is attached, page
        // changes animate over 1000 ms and looping starts.
        if (banner == null) {
            return;
        }

        banner.setAdapter(mBannerAdapter, getActivity());
        banner.setScrollerDuration(1000);
        banner.startLoop();
    }

    private BannerAdapter mBannerAdapter = new BannerAdapter() {

        @Override
        public View getView(final int position, View view) {
            ImageView imgView;
            if (view == null) {
                imgView = new ImageView(getContext());
                imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imgView = (ImageView) view;
            }
            int type = bannerDataList.get(position).getType();
            if (type == 1) {
                imgView.setImageResource(bannerDataList.get(position).getResId());
            } else {
                int networkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
                if (NetUtil.NETWORK_NONE == networkStatus) {
                    imgView.setImageResource(bannerDataList.get(position).getResId());
                } else {
                    Glide.with(mContext).load(bannerDataList.get(position).getAdImageUrl()).into(imgView);
                }
            }

            // The listener is set again on each bind, so a reused view reports its new position.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealBannerClick(position);
                }
            });

            return imgView;
        }

        @Override
        public int getCount() {
            return bannerDataList == null ? 0 : bannerDataList.size();
        }
    };

    private void dealBannerClick(int position) {

        // Type 0 is a server ad that AdClickUtil handles with its description, URL and webview
        // flag. For type 1 (bundled banners) the position picks the action: with the two entries
        // from initBannerData, the first switches the main tab to (0, 1) and the second opens the
        // VIP page. Other types and positions do nothing.
        ADInfo.DataBean dataBean = bannerDataList.get(position);
        switch (dataBean.getType()) {
            case 0:
                String adClickUrl = dataBean.getAdClickUrl();
                String adDescription = dataBean.getAdDescription();
                int webview = dataBean.isWebview();
                AdClickUtil.getInstance(mContext).dealAdClick(adDescription, adClickUrl, webview);
                break;
            case 1:
                switch (position) {
                    case 0:
                        setSelectTab(0, 1);
                        break;
                    case 1:
                        ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * 获取UserAgent
     */
    private void getUserAgent() {
        // A WebView is created only when both the stored id and the stored user agent are empty;
        // its default user agent string is then saved.
        String aDRID = ConfigHelper.INSTANCE.getA_d_r_i_d();
        String useragent = SharedPreferencesUtil.getInstance().getUseragent(mContext);

        // 为空的时候重新赋一下值
        boolean isReavalue = TextUtils.isEmpty(aDRID) && TextUtils.isEmpty(useragent);
        if (isReavalue) {
            WebView webView = new WebView(mContext);
            WebSettings webSettings = webView.getSettings();
            String newUa = webSettings.getUserAgentString();// 获取新的UA
            SharedPreferencesUtil.getInstance().setUseragent(mContext, newUa);
        }
    }

    /**
     * 控制是否显示右侧图片广告
     */
    private void ctrlAdPic() {
        // Only flag value 1 with a network connection requests the home and floating ads;
        // otherwise no request is made.
        int isShowAd = SharedPreferencesUtil.getInstance().getIsShowAd(mContext);
        if (1 == isShowAd) {
            int networkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
            if (NetUtil.NETWORK_NONE == networkStatus) {
                return;
            }
            requestAd();
        }
    }

    /**
     * 控制是否显示广告(默认显示)
     */

    private void ctrlBannerPic() {
        // Uses the same flag as ctrlAdPic. Without the flag or without a network, the two bundled
        // images are shown at once; otherwise the server banner is requested, and the bundled
        // images are used if it fails or returns nothing.
        int isShowAd = SharedPreferencesUtil.getInstance().getIsShowAd(mContext);
        if (1 == isShowAd) {
            int networkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
            if (NetUtil.NETWORK_NONE == networkStatus) {
                initBannerData(null);
                return;
            }
            requestBannerData();
        } else {
            initBannerData(null);
        }
    }

    /**
     * 启动网络请求
     */
    private void requestAd() {
        // Two independent requests: the home result goes to adCallBack and the floating button
        // result goes to floatAdCallBack.
        ADEngine.getInstance(mContext).getAd("home", adCallBack);
        ADEngine.getInstance(mContext).getAd("float", floatAdCallBack);
    }

    private void initBannerAd() {
        ADEngine.getInstance(mContext).getAd("home_banner", bannerCallBack);
    }

    AdCallBack bannerCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            // The channel is read from the first item only. A null reply falls back to the bundled
            // images, while an empty channel or any channel other than LOCAL leaves the banner
            // unset.
            if (adInfo == null) {
                initBannerData(null);
                return;
            }
            String adChannel = adInfo.getData().get(0).getAdChannel();
            if (TextUtils.isEmpty(adChannel)) {
                return;
            }
            if ("LOCAL".equals(adChannel)) {// 本地
                initBannerData(adInfo);
            }
        }

        @Override
        public void failure(String string) {
            initBannerData(null);
        }

        @Override
        public void none() {
            initBannerData(null);
        }
    };

    /**
     * Null means fall back: the list is cleared and rebuilt with two type-1 bundled images, which
     * dealBannerClick maps by position. A server reply replaces the list only when it is
     * non-empty, otherwise the previous items stay; the view is set up in either case.
     */
    private void initBannerData(ADInfo adInfo) {
        if (adInfo == null) {
            bannerDataList.clear();
            ADInfo.DataBean dataBean01 = new ADInfo.DataBean();
            dataBean01.setType(1);
            dataBean01.setResId(R.mipmap.icon_banner_01);
            bannerDataList.add(dataBean01);

            ADInfo.DataBean dataBean03 = new ADInfo.DataBean();
            dataBean03.setType(1);
            dataBean03.setResId(R.mipmap.icon_banner_02);
            bannerDataList.add(dataBean03);
        } else {
            List<ADInfo.DataBean> bannerList = adInfo.getData();
            if (bannerList != null && bannerList.size() > 0) {
                bannerDataList.clear();
                bannerDataList.addAll(bannerList);
            }
        }
        setupBannerView();
    }

    AdCallBack floatAdCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (adInfo == null) {
                return;
            }
            List<ADInfo.DataBean> adList = adInfo.getData();

            // Only the first item is used, and the title and URL fields are overwritten before the
            // checks. The non-short-circuit | evaluates all four checks, and any empty field skips
            // the button; it is shown only for adType button on the LOCAL channel.
            String adChannel = adList.get(0).getAdChannel();
            String adType = adList.get(0).getAdType();
            mAdTitle = adList.get(0).getAdTitle();
            mAdClickUrl = adList.get(0).getAdClickUrl();

            if (TextUtils.isEmpty(adChannel)
                    | TextUtils.isEmpty(adType)
                    | TextUtils.isEmpty(mAdClickUrl)
                    | TextUtils.isEmpty(mAdTitle)) {
                return;
            }
            if ("button".equals(adType)) {
                if ("LOCAL".equals(adChannel)) {
                    adNewsEnterIvBtn.setVisibility(View.VISIBLE);
                    adNewsEnterIvBtn.setOnClickListener(new OnClickListenerImp());
                }
            }
        }

        @Override
        public void failure(String string) {

        }

        @Override
        public void none() {

        }
    };

    AdCallBack adCallBack = new AdCallBack() {

        @Override
        public void success(ADInfo adInfo) {
            // Only a non-null reply reaches dealAd; failure and none are ignored.
            if (adInfo == null) {
                return;
            }
            dealAd(adInfo);
        }

        @Override
        public void failure(String string) {

        }

        @Override
        public void none() {

        }
    };

    private void dealAd(ADInfo adInfo) {
        List<ADInfo.DataBean> adList = adInfo.getData();
        if (adList.isEmpty()) {
            return;
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        LogUtils.e("首頁阻滯事件-->" + event.getCode());
        // Codes 0, 1 and 3 all reload page 1 of the recommend list and the cases list, and any
        // other code is ignored. The refresh flags are not set here, so stopLoadView acts only on
        // a gesture still in progress.
        if (3 == event.getCode()) {
            mCurrentPage = 1;
            requestRecommend();
            requestCasesData();
        } else if (1 == event.getCode()) {
            mCurrentPage = 1;
            requestRecommend();
            requestCasesData();
        } else if (event.getCode() == 0) {
            mCurrentPage = 1;
            requestRecommend();
            requestCasesData();
        } else {
            event.getCode();
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void setPageTitle() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by the VIP prompt callback, this reloads page 1 of both lists once. Because no
        // refresh flag is set, a failed reload neither restores the old page nor finishes a
        // gesture, and mCurrentPage stays 1.
        if (isNeedRefresh) {
            LogUtils.e("tag-- isNeedRefresh()" + isNeedRefresh);
            mCurrentPage = 1;

            requestRecommend();
            requestCasesData();

            isNeedRefresh = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports page start and end to analytics as the fragment is shown or hidden.
        if (!hidden) {
            MobclickAgent.onPageStart("OneFragment");
        } else {
            MobclickAgent.onPageEnd("OneFragment");
        }
    }

    /**
     * The host activity must be MainActivity, or the cast throws ClassCastException; the banner
     * and the more-links use this to switch main tabs.
     */
    private void setSelectTab(int index, int subtabIndex) {
        ((MainActivity) getActivity()).setSelectItem(index, subtabIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtils.e("内存回收！！----》" + level);
        // TRIM_MEMORY_UI_HIDDEN empties Glide's memory cache entirely; every level, including that
        // one, is then passed on to Glide's own trimming.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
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
        // The share API is released only when ActivityOpenUtil reports true for this context.
        if (ActivityOpenUtil.getInstance().getActivity(mContext)) {
            UMShareAPI.get(mContext).release();
        }
    }

    private class OnClickListenerImp implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The two more-links switch the main tab to sub-tabs 2 and 3, the lover-talk and
            // girl-area entries go through gotoPage's network check, and the ad button uses the
            // title and URL stored by floatAdCallBack.
            switch (view.getId()) {

                case R.id.home_share_ll:
                    UMShareUtil.getInstance(getActivity()).UMShare(mContext.getResources().getString(R.string.share_comment));
                    break;
                case R.id.ad_news_ivbtn:
                    ActivityOpenUtil.getInstance().gotoAdNewsPage(mContext, mAdTitle, mAdClickUrl);
                    break;
                case R.id.fragment_home_search_rl:
                    ActivityOpenUtil.getInstance().gotoPage(mContext, SearchActivity.class);
                    break;
                case R.id.view_more_cases:
                    setSelectTab(0, 2);
                    break;
                case R.id.view_more_video:
                    setSelectTab(0, 3);
                    break;
                case R.id.fragment_one_lover_talk:
                    gotoPage(LoverTalkListActivity.class);
                    break;
                case R.id.fragment_one_girl_area:
                    AppMobclickExt.INSTANCE.onEvent("Home_girlchat");
                    gotoPage(GirlAreaActivity.class);
                    break;
                case R.id.fragment_one_miai_talk:
                    ActiveActivity.actionStart(getActivity(), "相亲话术");
                    break;
                case R.id.fragment_one_joke:
                    AppMobclickExt.INSTANCE.onEvent("Home_tools");
                    ActivityOpenUtil.getInstance().gotoPage(mContext, JokesActivity.class);
                    break;
                case R.id.fragment_one_poem:
                    AppMobclickExt.INSTANCE.onEvent("Home_tools");
                    ActivityOpenUtil.getInstance().gotoPage(mContext, PoemsActivity.class);
                    break;
                case R.id.fragment_one_dog:
                    AppMobclickExt.INSTANCE.onEvent("Home_tools");
                    ActivityOpenUtil.getInstance().gotoPage(mContext, DogActivity.class);
                    break;
                case R.id.fragment_one_rainbow:
                    AppMobclickExt.INSTANCE.onEvent("Home_tools");
                    ActivityOpenUtil.getInstance().gotoPage(mContext, RainBowActivity.class);
                    break;
                default:
                    break;
            }
        }
    }
}
