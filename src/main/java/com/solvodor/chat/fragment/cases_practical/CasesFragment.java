/*
 * Shows a paged list of case items for one category, together with a horizontal category strip and
 * a dialog for picking a category. Lazy initialisation runs once, when the fragment is both
 * created and visible. initWidget builds the views and adapters, then initData requests page
 * content and the category list through ChatLibEngine. A category pick from the strip adapter or
 * from the dialog goes through categoryIdCallback, which resets to page 1 and requests content
 * again. Pull-to-refresh and load-more change mCurrentPage and call the same requestCasesData.
 * Responses land in inflateCasesContent, which replaces the list for page 1 and appends to it
 * otherwise.
 */
package com.solvodor.chat.fragment.cases_practical;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.cases_practical.CasesCategoryAdapter;
import com.solvodor.chat.adapter.cases_practical.CasesContentListAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.CasesCategoryCallback;
import com.solvodor.chat.engine.callback.CasesCategoryContentCallBack;
import com.solvodor.chat.engine.callback.CategoryIdCallback;
import com.solvodor.chat.entity.CasesCategory;
import com.solvodor.chat.entity.CasesCategoryContent;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.ui.dialog.DialogCategory;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CasesFragment extends BaseFragment {

    /**
     * This is null until onCreateView assigns it from getActivity(); requests, toasts, dialogs and
     * drawables below all use it.
     */
    private Activity mContext;
    public  boolean isVisible  = false;
    public  boolean isInit     = false;
    public  boolean isLoadOver = false;
    private View    mView      = null;


    private CasesCategoryAdapter       categoryAdapter;
    private CasesContentListAdapter    casesListAdapter;//加载详情
    private RecyclerView               contentRecyclerView;
    private RecyclerView               categoryRv;
    private LinearLayout               loadLayout;
    private LinearLayout               openDownWind;
    /**
     * The category id sent with the first content request, replaced by categoryIdCallback when the
     * user picks another category.
     */
    private int mCategoryId = 129;
    /**
     * The index of the selected category, used for the strip highlight and as the dialog's initial
     * selection.
     */
    private int mLastPosition = 0;
    //数据列表

    List<CasesCategory.DataBean> mCategoryList = new ArrayList<>();
    //详情
    private List<CasesCategoryContent.DataBean> mCasesList;
    //分页相关
    private int     mCurrentPage = 1;
    /**
     * The total page count reported by the server. It starts at 1, so a load-more before any
     * response finds 1 < 1 false and takes the no-more branch.
     */
    private int     mMaxPage     = 1;
    /**
     * These flags record which gesture is pending so that stopLoadView finishes the matching
     * indicator. They are set by the refresh and load-more listeners and not cleared afterwards.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    private SmartRefreshLayout refresh_layout;

    /**
     * The target index for a category scroll that needs two steps; mShouldScroll tells the scroll
     * listener to run smoothMoveToPosition again once scrolling stops.
     */
    private int     mToPosition;
    private boolean mShouldScroll;



    /**
     * 监听页面切换
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // The hint is stored before setParam so that lazy loading sees the current visibility.
        isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated once and reused, so init and its network requests are not repeated
        // when onCreateView is called again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_cases, container, false);
            mContext = getActivity();
            isInit = true;
            setParam();
        }
        return mView;
    }

    /**
     * 懒加载部分
     */
    private void setParam()
    {
        // Either setUserVisibleHint or onCreateView may arrive first. init runs only after both
        // have happened, and isLoadOver keeps it to a single run.
        if (!isInit) return;
        if (isLoadOver) return;
        if (isVisible) {
            isLoadOver = true;
            init();
        }
    }

    private void init()
    {
        // Widgets and adapters must exist before initData, because the asynchronous responses
        // write into loadLayout, openDownWind and the two adapters.
        initWidget();
        initData();
    }

    private void initData()
    {
        // The two requests start together and complete independently, so content rows can appear
        // before the category strip is filled.
        requestCasesData(mCurrentPage, mCategoryId);
        requestCategory();
    }

    private void initWidget()
    {
        loadLayout = mView.findViewById(R.id.progress_ll);
        openDownWind = mView.findViewById(R.id.open_dig_win_ll);
        // The dialog opener stays disabled while no categories are loaded; a successful
        // requestCategory enables it.
        if (0 == mCategoryList.size()) {
            openDownWind.setEnabled(false);
        }

        openDownWind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the same categoryIdCallback as the strip adapter, so a pick
                // made in either place follows one path.
                DialogCategory dialog = new DialogCategory(mContext, mCategoryList, mLastPosition, categoryIdCallback);
                dialog.show();
            }
        });


        //初始化详情列表
        initCasesRecyclerView();
        //初始化顶部列表
        initCategoryRecyclerView();
    }


    private void requestCategory() {
        ChatLibEngine.getInstance(mContext).listCategory(3, new CasesCategoryCallback() {
            @Override
            public void success(CasesCategory result) {
                if (result == null) return;
                List<CasesCategory.DataBean> data = result.getData();
                // Only a non-empty list replaces mCategoryList. A null result or empty data leaves
                // the previous list, and the opener's enabled state, unchanged.
                if (data != null && data.size() > 0) {
                    mCategoryList = data;
                    if (openDownWind != null) {
                        openDownWind.setEnabled(true);
                    }
                    if (categoryAdapter != null) {
                        categoryAdapter.setData(mCategoryList);
                    }
                }
            }

            @Override
            public void failure(String message) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
            }
        });

    }
    /**
     * 请求详情(分页)
     * @param page
     */
    private void requestCasesData(int page, int categoryId) {

            // The page passed in is only what is asked for; on success mCurrentPage is overwritten
            // with the server's currentPage.
            ChatLibEngine.getInstance(mContext).listCasesCategoryContent(page, categoryId, new CasesCategoryContentCallBack() {
                @Override
                public void success(CasesCategoryContent result) {
                    if (loadLayout != null) {
                        loadLayout.setVisibility(View.GONE);
                    }
                    if (result == null) return;
                    mMaxPage = result.getPageInfo().getTotalPages();
                    mCurrentPage = result.getPageInfo().getCurrentPage(); //当前页以服务器为准
                    inflateCasesContent(result);
                }

                @Override
                public void failure(String message) {
                    if (loadLayout != null) {
                        loadLayout.setVisibility(View.GONE);
                    }
                    // A failed load-more is rolled back so the next attempt asks for the same
                    // page. For example, a failure on page 3 sets mCurrentPage to 2, and the next
                    // load-more increments it back to 3.
                    if (page > 1) {
                        mCurrentPage = page - 1;
                    }
                    // This ends the spinner of whichever gesture started the request, so the
                    // layout does not stay in its loading state after an error.
                    stopLoadView();
                    LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
                }
            });

    }


    private void initCasesRecyclerView() {
        refresh_layout = mView.findViewById(R.id.refresh_layout);
        contentRecyclerView = mView.findViewById(R.id.recyclerView_content);
        //动态设置属性
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.shape_list_line));
        contentRecyclerView.addItemDecoration(divider);

        casesListAdapter = new CasesContentListAdapter(mContext);
        contentRecyclerView.setAdapter(casesListAdapter);

        // setRefreshAndLoadMore uses refresh_layout directly, so it must run after the
        // findViewById above.
        setRefreshAndLoadMore();

        //详情recyclerview的监听事件
        setContentListItemOnClick();
    }

    private void initCategoryRecyclerView() {
        categoryRv = mView.findViewById(R.id.recyclerView_category);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRv.setLayoutManager(manager);

        categoryAdapter = new CasesCategoryAdapter(mContext, categoryIdCallback);
        categoryRv.setAdapter(categoryAdapter);
        // The highlight starts at mLastPosition, which is 0 until the user picks a category.
        categoryAdapter.setClickPosition(mLastPosition);

        setCategoryItemOnClick();

        categoryRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This is the second step of a far scroll. Once the first smoothScrollToPosition
                // settles, the target lies among the attached children, and smoothMoveToPosition
                // takes its middle branch.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(categoryRv, mToPosition);
                }
            }
        });
    }

    /**
     * RecyclerView平滑滚动到指定位置
     * @param mRecyclerView
     * @param position
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // The visible range decides how the scroll is done. With children at positions 2 to 5: a
        // target of 1 uses smoothScrollToPosition. A target of 4 gives movePosition 2 and scrolls
        // by that child's top offset. A target of 8 scrolls until 8 comes into view, then sets up
        // a second pass.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见项之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition indexes the attached children, so it must lie within 0 and
            // getChildCount() - 1.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // The target is recorded for the idle callback registered in initCategoryRecyclerView.
            mToPosition = position;
            // 记录需要在接下来滚动的位置
            mShouldScroll = true;
            // 滚动停止后再次触发滚动
        }
    }

    private void inflateCasesContent(CasesCategoryContent result) {
        CasesCategoryContent.PageInfoBean pageInfo = result.getPageInfo();
        List<CasesCategoryContent.DataBean> data = result.getData();
        if (pageInfo != null) {
            // Page 1 (from the first load, a refresh, a category change or a sticky event)
            // replaces the list with the server's list object. Any other page is appended, which
            // relies on mCasesList having been set by an earlier page-1 response.
            if (1 == pageInfo.getCurrentPage()) { //首页
                stopLoadView();
                if (data != null) {
                    if (casesListAdapter == null) return;
                    mCasesList = data;
                    casesListAdapter.setData(mCasesList);
                }
            } else { //加载更多
                stopLoadView();
                if (data != null) {
                    if (casesListAdapter == null) return;
                    mCasesList.addAll(data);
                    casesListAdapter.setData(mCasesList);
                    casesListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    private void setContentListItemOnClick() {
        if (casesListAdapter != null) {
            casesListAdapter.setRecyclerItemClickListener(new CasesContentListAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int position, List<CasesCategoryContent.DataBean> mCasesList) {
                    // An item whose id is 0 opens nothing; any other item opens a web page with
                    // its id and title.
                    int resourceId = mCasesList.get(position).getId();
                    String title = mCasesList.get(position).getTitle();
                    if (resourceId != 0) {
                        ActivityOpenUtil.getInstance().openWebViewPage(mContext, resourceId, title, 3);
                    }
                }
            });
        }
    }


    private void setCategoryItemOnClick() {
        if (categoryAdapter != null) {
            categoryAdapter.setRecyclerItemClickListener(new CasesCategoryAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int position, List<CasesCategory.DataBean> categoryList) {

                }
            });
        }
    }

    private CategoryIdCallback categoryIdCallback = new CategoryIdCallback() {
        @Override
        public void categoryId(int id, int position) {
            // Page and category are updated after the network check. A later refresh therefore
            // keeps the old category when this request was skipped offline.
            int network = NetUtil.getInstance().getNetworkStatus(mContext);
            if (NetUtil.NETWORK_NONE == network) {
                TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试！");
                return;
            }
            // Resetting to page 1 makes the response take the replace branch in
            // inflateCasesContent, which drops the previous category's items.
            mCurrentPage = 1;
            mCategoryId = id;
            requestCasesData(mCurrentPage, mCategoryId);

            // The highlight and the strip scroll follow only when the adapter exists.
            // mLastPosition is also the selection the dialog opens with next time.
            if (categoryAdapter != null) {
                mLastPosition = position;
                categoryAdapter.setClickPosition(mLastPosition);
                smoothMoveToPosition(categoryRv, mLastPosition);
            }

        }
    };

    /**
     * 设置下拉刷新与上拉加载更多
     */
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                // mMaxPage stays 0 until a response restores it. A load-more in the meantime, or
                // after a failed refresh, therefore finds 1 < 0 false and ends with the no-more
                // toast.
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                requestCasesData(mCurrentPage, mCategoryId);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, at page 2 of 3 this requests page 3. At page 3 of 3 the footer is
                // closed and the no-more toast is shown.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    requestCasesData(mCurrentPage, mCategoryId);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });

    }

    private void stopLoadView() {
        // The two checks are independent. On the first load neither flag is set, so nothing is
        // finished here.
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }

    /**
     * EventBus通知方法
     *
     * @param event
     */
    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        // Codes 3, 1 and 0 all reset to page 1 and rerun initData, which reloads the content for
        // the current mCategoryId and the category list; other codes do nothing here.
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page start and end are reported under the fragment's name, paired across show/hide
        // changes.
        if (!hidden) {
            MobclickAgent.onPageStart("CasesFragment");
        } else {
            MobclickAgent.onPageEnd("CasesFragment");
        }
    }


    /**
     * 注册EventBus
     *
     * @return
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
