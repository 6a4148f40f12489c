/*
 * Shows a paged, vertically scrolling list of lover-talk entries requested with category 0, loaded
 * lazily the first time the fragment has both a view and user visibility. setUserVisibleHint and
 * onCreateView both go through setParam, which runs init once: init binds the widgets, adapter and
 * load-more footer, then requests the current page. Each response goes through
 * inflaterRecyclerView, which replaces the list for page 1 and appends for later pages.
 * mCurrentPage and mMaxPage are shared by the response callback and the load-more listener to
 * decide whether another page may be requested. Sticky bus events with codes 0, 1 or 3 restart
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
import com.solvodor.chat.adapter.LoveTalkListAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.LoverTalkListCallBack;
import com.solvodor.chat.entity.LoverTalkListInfo;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AllFragment extends BaseFragment {

    private Context mContext;
    public boolean isVisible = false;
    public boolean isInit = false;
    /**
     * Set once init has run, so later visibility changes or view re-creations never rebind widgets
     * or refetch through setParam.
     */
    public boolean isLoadOver = false;
    /**
     * Cached root view: onCreateView inflates only while this is null and returns the same
     * instance afterwards, so widget references found in it stay valid.
     */
    private View mView = null;
    private FrameLayout loadLayout;
    private RecyclerView contentRecyclerView;
    private SmartRefreshLayout refresh_layout;
    /**
     * Items shown so far; a page-1 response replaces this reference with the response list, and
     * later pages append to it.
     */
    private List<LoverTalkListInfo.DataBean> dataBeanList = new ArrayList<>();
    private LoveTalkListAdapter talkListAdapter;
    /**
     * Tell stopLoadView which SmartRefreshLayout animation to finish; onLoadMore sets isLoadMore
     * and clears isRefresh.
     */
    private boolean isRefresh, isLoadMore;

    //用来统计当前页面
    private int mCurrentPage = 1;
    /**
     * Total pages reported by the last response; starting at 1 means load-more shows the no-more
     * toast until a response reports more pages.
     */
    private int mMaxPage = 1;


    public AllFragment() {
        // Required empty public constructor
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before onCreateView while isInit is still false; setParam then does
        // nothing and onCreateView calls it again once the view exists.
        isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_lover_talk_list, container, false);
            mContext = getActivity();
            isInit = true;
            setParam();
        }
        return mView;
    }

    /**
     * Runs init at most once, and only when the view exists and the fragment is visible; whichever
     * call completes the pair triggers it. Example: a hint of true first does nothing, then
     * onCreateView sets isInit and init runs.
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
        // Widgets must be bound before the request, because the response callback uses loadLayout,
        // refresh_layout and the adapter.
        initWidget();
        initData();
    }

    private void initData() {
        requestLoverTalkList(mCurrentPage);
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

        talkListAdapter = new LoveTalkListAdapter(mContext);
        contentRecyclerView.setAdapter(talkListAdapter);
        setContentListItemOnClick();
        setRefreshAndLoadMore();
    }

    //请求恋爱话术列表
    private void requestLoverTalkList(final int page) {
        // The second argument selects the list category (0 here). The callback runs later; success
        // copies the paging info and fills the list with flag 0, so the refresh flags stay as the
        // caller set them.
        ChatLibEngine.getInstance(mContext).listLoverTalkContent(page, 0, new LoverTalkListCallBack() {
            @Override
            public void success(LoverTalkListInfo listInfo) {
                if (listInfo != null) {
                    // The server's page numbers overwrite the local counters, so after a request
                    // the counters match what the server reports, not what was asked for.
                    mMaxPage = listInfo.getPageInfo().getTotalPages();
                    mCurrentPage = listInfo.getPageInfo().getCurrentPage();
                    inflaterRecyclerView(listInfo, 0);
                    // Hides the first-load progress overlay on the first response; once it is gone
                    // the check makes later calls skip it.
                    if (loadLayout != null && loadLayout.getVisibility() == View.VISIBLE)
                        loadLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(String msg) {
                // Rolls back the increment made by onLoadMore before the request. Example: a
                // failed request for page 4 sets mCurrentPage to 3, so the next load-more asks for
                // page 4 again. Page 1 is left unchanged.
                if (page > 1)
                    mCurrentPage = page - 1;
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
            // Flag 1 takes the paging counters from the response and marks the refresh spinner as
            // the one to finish; the callback in this class passes 0 because it has already set
            // the counters.
            if (1 == flag) {
                mMaxPage = pageInfoBean.getTotalPages();
                mCurrentPage = pageInfoBean.getCurrentPage();
                isRefresh = true;
                isLoadMore = false;
            }
            // Page 1 replaces the list outright, and any other page appends and forces a full
            // redraw. Example: page 1 with 10 items, then page 2 with 10, leaves 20 items in
            // dataBeanList.
            if (1 == pageInfoBean.getCurrentPage()) {
                stopLoadView();
                if (dataBeans != null) {
                    if (talkListAdapter == null)
                        return;
                    // From here dataBeanList is the response's own list object, so a later addAll
                    // grows that same list.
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
            talkListAdapter.setRecyclerItemClickListener(new LoveTalkListAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int position, List<LoverTalkListInfo.DataBean> dataBeanList) {
                    // Reads from the list the adapter passes in, not from this fragment's field;
                    // an id of 0 opens no detail page.
                    int id = dataBeanList.get(position).getId();
                    String title = dataBeanList.get(position).getTitle();
                    if (id != 0) {
                        ActivityOpenUtil.getInstance().gotoLoverTalkDetailPage(mContext, title, id);
                    }
                }
            });

        }
    }

    // 设置加载更多
    private void setRefreshAndLoadMore() {
        // Only load-more gets a listener here, and the classic footer shows its progress.
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while pages remain. Example: page 2 of 3 requests
                // page 3, while page 3 of 3 finishes the footer and shows a no-more toast.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage += 1;
                    isRefresh = false;
                    isLoadMore = true;
                    requestLoverTalkList(mCurrentPage);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    /**
     * Finishes each animation whose flag is set; with both flags false it does nothing.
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
        // Codes 3, 1 and 0 all reset to page 1 and refetch through the same path; any other code
        // reaches only the base class. isLoadOver is not cleared, so the existing widgets are
        // reused.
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
        // Pairs with onPageEnd in onPause so the analytics library records time on this page under
        // the name AllFragment.
        MobclickAgent.onPageStart("AllFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AllFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
