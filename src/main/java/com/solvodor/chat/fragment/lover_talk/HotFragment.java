/*
 * Shows a list of recommended lover-talk entries requested with category 1, loaded lazily the
 * first time the fragment has both a view and user visibility, and refreshed only by pulling down.
 * setUserVisibleHint and onCreateView both go through setParam, which runs init once: init binds
 * the widgets, adapter and refresh listener, then requests the current page. Each response goes
 * through inflaterRecyclerView, which replaces the list for page 1 and appends for later pages,
 * while failures go to the login-invalid handler. Sticky bus events with codes 0, 1 or 3 restart
 * from page 1.
 */
package com.solvodor.chat.fragment.lover_talk;

import android.content.Context;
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
import com.solvodor.chat.adapter.LoveTalkListRecommendAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.LoverTalkListCallBack;
import com.solvodor.chat.entity.LoverTalkListInfo;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门话术（只能下拉刷新，不可上拉加载更多）
 */
public class HotFragment extends BaseFragment {
    private Context mContext;
    public boolean isVisible = false;
    public boolean isInit = false;
    /**
     * Set once init has run, so setParam never rebinds widgets or refetches on later visibility
     * changes.
     */
    public boolean isLoadOver = false;
    /**
     * Cached root view: inflated only while null, then returned as-is so widget references found
     * in it stay valid.
     */
    private View mView = null;
    private FrameLayout loadLayout;
    private RecyclerView contentRecyclerView;
    private SmartRefreshLayout refresh_layout;
    /**
     * Items shown so far; a page-1 response replaces this reference with the response list itself.
     */
    private List<LoverTalkListInfo.DataBean> dataBeanList = new ArrayList<>();
    private LoveTalkListRecommendAdapter talkListAdapter;
    /**
     * Tell stopLoadView which animation to finish; only the pull-to-refresh listener sets them, to
     * refresh-only.
     */
    private boolean isRefresh, isLoadMore;

    //用来统计当前页面
    private int mCurrentPage = 1;
    /**
     * Total pages from the last response; a pull resets it to 0 until the response restores it.
     */
    private int mMaxPage = 1;


    public HotFragment() {
        // Required empty public constructor
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Can arrive before onCreateView while isInit is false; setParam then waits and
        // onCreateView calls it again.
        isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only once keeps the same view and widgets when the fragment's view is created
        // again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.common_rv_list_layout, container, false);
            mContext = getContext();
            isInit = true;
            setParam();
        }
        return mView;
    }

    /**
     * Runs init at most once, when the view exists and the fragment is visible. Example:
     * onCreateView first sets isInit but waits, then a hint of true runs init.
     */
    private void setParam() {
        if (isInit) {
            if (!isLoadOver && isVisible) {
                isLoadOver = true;
                init();
            }
        }
    }


    private void init() {
        // Widgets are bound before the request because the callback touches loadLayout,
        // refresh_layout and the adapter.
        initWidget();
        initData();
    }

    private void initData() {
        requestLoverTalkListRecommend(mCurrentPage);
    }

    private void initWidget() {
        loadLayout = (FrameLayout) (mView.findViewById(R.id.fragment_home_progress_framelayout));
        initCasesRecyclerView();
    }

    private void initCasesRecyclerView() {
        refresh_layout = (SmartRefreshLayout) mView.findViewById(R.id.refresh_layout);
        contentRecyclerView = (RecyclerView) mView.findViewById(R.id.fragment_two_cases_recyclerView);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecyclerView.setLayoutManager(linearLayoutManager);

        talkListAdapter = new LoveTalkListRecommendAdapter(mContext);
        contentRecyclerView.setAdapter(talkListAdapter);
        setContentListItemOnClick();
        setRefreshAndLoadMore();
    }

    //请求热门话术列表
    private void requestLoverTalkListRecommend(final int page) {
        // Category 1 selects the recommended list; success copies the paging info and fills the
        // list with flag 0, keeping whatever refresh flags a pull set.
        ChatLibEngine.getInstance(mContext).listLoverTalkContent(page, 1, new LoverTalkListCallBack() {
            @Override
            public void success(LoverTalkListInfo listInfo) {
                if (listInfo != null) {
                    // The server's page numbers overwrite the local ones; after a pull, page 1 and
                    // its total page count replace the reset values.
                    mMaxPage = listInfo.getPageInfo().getTotalPages();
                    mCurrentPage = listInfo.getPageInfo().getCurrentPage();
                    inflaterRecyclerView(listInfo, 0);
                    // Hides the first-load progress overlay once any response arrives; after it is
                    // gone the check skips it.
                    if (loadLayout != null && loadLayout.getVisibility() == View.VISIBLE)
                        loadLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(String msg) {
                // Errors go to the login-invalid handler, and the loading indicators are finished.
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
                // stopLoadView finishes the pull spinner only when a pull set isRefresh; the first
                // automatic load leaves both flags false.
                stopLoadView();
                if (loadLayout != null && loadLayout.getVisibility() == View.VISIBLE)
                    loadLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 加载恋爱话术
     */
    public void inflaterRecyclerView(LoverTalkListInfo listInfo, int flag) {
        LoverTalkListInfo.PageInfoBean pageInfoBean = null;
        List<LoverTalkListInfo.DataBean> dataBeans = null;
        if (listInfo != null) {
            pageInfoBean = listInfo.getPageInfo();
            dataBeans = listInfo.getData();
        }


        if (pageInfoBean != null) {
            // Flag 1 copies the paging counters and marks refresh as the animation to finish; the
            // callback here passes 0.
            if (1 == flag) {
                mMaxPage = pageInfoBean.getTotalPages();
                mCurrentPage = pageInfoBean.getCurrentPage();
                isRefresh = true;
                isLoadMore = false;
            }
            // Page 1 replaces the list, and other pages append and redraw. Example: page 1 with 8
            // items after an earlier 20 leaves exactly 8 shown.
            if (1 == pageInfoBean.getCurrentPage()) {
                stopLoadView();
                if (dataBeans != null) {
                    if (talkListAdapter == null)
                        return;
                    // dataBeanList now refers to the response's own list, so a later addAll would
                    // grow that object.
                    dataBeanList = dataBeans;
                    talkListAdapter.setData(dataBeanList);
                }
            } else {
                stopLoadView();
                if (dataBeans != null) {
                    if (talkListAdapter == null)
                        return;
                    dataBeanList.addAll(dataBeans);
                    talkListAdapter.setData(dataBeanList);
                    talkListAdapter.notifyDataSetChanged();
                }
            }
        }


    }

    private void setContentListItemOnClick() {
        if (talkListAdapter != null) {
            talkListAdapter.setRecyclerItemClickListener(new LoveTalkListRecommendAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int position, List<LoverTalkListInfo.DataBean> dataBeanList) {
                    // Uses the list the adapter passes in; an id of 0 opens no detail page.
                    int id = dataBeanList.get(position).getId();
                    String title = dataBeanList.get(position).getTitle();
                    if (id != 0) {
                        ActivityOpenUtil.getInstance().gotoLoverTalkDetailPage(mContext, title, id);
                    }
                }
            });

        }
    }

    // 设置刷新
    private void setRefreshAndLoadMore() {
        // A footer is set, but only a refresh listener is registered, so no later pages are
        // requested from here.
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts from page 1 and marks the refresh spinner, so
                // stopLoadView closes it when the reply or failure arrives.
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                requestLoverTalkListRecommend(mCurrentPage);
            }
        });
    }

    /**
     * Finishes each animation whose flag is set; with both false nothing happens.
     */
    private void stopLoadView() {
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        // Codes 3, 1 and 0 each reset to page 1 and refetch; other codes only reach the base
        // class. isLoadOver stays set, so widgets are reused.
        if (3 == event.getCode()) {
            mCurrentPage = 1;
            initData();

        } else if (1 == event.getCode()) {
            mCurrentPage = 1;
            initData();
        } else if (event.getCode() == 0) {
            mCurrentPage = 1;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause; the analytics library records this page under the name
        // CourseFragment, as written here.
        MobclickAgent.onPageStart("CourseFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CourseFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
