/*
 * Shows a paged course list with pull-to-refresh and load-more, and loads it lazily the first time
 * the fragment has both a view and visibility. setUserVisibleHint and onCreateView both call
 * setParam, which runs init once; init builds the widgets and then requests the current page
 * through ChatLibEngine. The callback's onSuccess takes the paging state from the response and
 * hands the data to inflaterRecyclerView, which replaces the list on page 1 and appends on later
 * pages, while onFailure rolls the paging state back. Refresh, load-more and sticky events all
 * reach requestCourseData and share mCurrentPage, mMaxPage and the isRefresh/isLoadMore flags that
 * stopLoadView reads.
 */
package com.solvodor.chat.fragment.cases_practical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.cases_practical.CourseListAdapter;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.CourseListCallBack;
import com.solvodor.chat.entity.CourseListInfo;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment {
    /**
     * These three flags gate setParam: loading starts only when isInit and isVisible are both true
     * and isLoadOver is still false, and setParam sets isLoadOver before calling init so later
     * calls do nothing.
     */
    public boolean isVisible=false;   //当前Fragment是否可见
    public boolean isInit=false;      //是否与View建立起映射关系
    public boolean isLoadOver=false;  //是否加载过了

    //层级内容
    private View mView = null;
    private Context mContext;

    private RecyclerView contentRecyclerView;
    /**
     * Accumulated items: a page-1 response replaces this list, and later pages are appended to it
     * before it is handed back to the adapter.
     */
    private List<CourseListInfo.DataBean> dataBeanList = new ArrayList<>();
    private CourseListAdapter courseListAdapter;
    private FrameLayout loadLayout;

    //分页参数
    private int mCurrentPage = 1;
    /**
     * Total pages from the last successful response; onRefresh sets it to 0 as a marker that
     * onFailure uses to recognise a failed refresh.
     */
    private int mMaxPage  = 1 ;
    //下拉刷新前的分页参数
    private int mPageBeforeRefresh = 1;
    /**
     * Paging state saved by onRefresh so that a failed refresh can restore it.
     */
    private int mMaxPageBeforeRefresh = 1;

    //初始化刷新和加载更多控件
    private SmartRefreshLayout refresh_layout;

    //上下拉刷新标志位
    private  boolean  isRefresh,isLoadMore ;


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before onCreateView; setParam then does nothing until the view
        // exists and isInit is set.
        isVisible=isVisibleToUser;
        setParam();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged on every onCreateView call, including those that reuse the cached view.
        AppMobclickExt.INSTANCE.onEvent("Practicalclassroom");
        if (mView == null) {
            mView = inflater.inflate(R.layout.common_rv_list_layout, container, false);
            mContext = getContext();
            isInit=true;
            // If the fragment is already visible, loading starts here; otherwise it waits for
            // setUserVisibleHint(true).
            setParam();
        }
        return mView;
    }

    private void setParam() {
        if(isInit&&!isLoadOver&&isVisible){
            isLoadOver=true;
            init();
        }
    }

    /*初始化*/
    private void init() {
        // Widgets must exist before the request goes out, because the callback uses loadLayout and
        // the adapter.
        initWidget();
        initData();
    }


    private void initData(){
        // mCurrentPage is 1 on the first load, and receiveStickyEvent resets it to 1 before
        // calling this.
        requestCourseData(mCurrentPage);
    }


    private void initWidget() {
        loadLayout = mView.findViewById(R.id.fragment_home_progress_framelayout);
        initCasesRecyclerView();   //初始化案例列表RecyclerView
    }


    //初始化案例列表RecyclerView
    private void initCasesRecyclerView() {

        refresh_layout=mView.findViewById(R.id.refresh_layout);

        //初始化RecyclerView
        contentRecyclerView = mView.findViewById(R.id.fragment_two_cases_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRecyclerView.setLayoutManager(layoutManager);

        //设置RecyclerView的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // Uses the shape_list_line drawable as the divider instead of the default.
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_list_line));
        contentRecyclerView.addItemDecoration(itemDecoration);

        //初始化课程列表的适配器
        courseListAdapter = new CourseListAdapter(mContext);
        contentRecyclerView.setAdapter(courseListAdapter);

        //设置RecyclerView的点击事件
        setContentListItemOnClick();

        // 设置下拉刷新，上拉加载
        setRefreshAndLoadMore();
    }

    //请求课程列表
    private void requestCourseData(int page) {

        // Asynchronous; the page argument is captured so onFailure can tell a load-more failure
        // (page > 1) from a page-1 failure.
        ChatLibEngine.getInstance(mContext).listCourseContent(page, new CourseListCallBack() {
            @Override
            public void onSuccess(CourseListInfo courseListInfo) {
                if (courseListInfo != null) {
                    // Paging state follows what the server reports, not the page that was
                    // requested.
                    mMaxPage = courseListInfo.getPageInfo().getTotalPages();
                    mCurrentPage = courseListInfo.getPageInfo().getCurrentPage();
                    // The loading overlay is hidden only after a successful non-null response.
                    inflaterRecyclerView(courseListInfo);
                    //网络加载进度条
                    if (loadLayout != null && loadLayout.getVisibility() == View.VISIBLE) {
                        loadLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                stopLoadView();
                // A failed load-more steps back one page: requesting page 3 fails, mCurrentPage
                // becomes 2, and the next load-more asks for page 3 again.
                if (page > 1) {
                    mCurrentPage = page - 1;
                } else if (mMaxPage == 0) {
                    mCurrentPage = mPageBeforeRefresh;
                    mMaxPage = mMaxPageBeforeRefresh;
                }
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }


    /**
     * 加载RecycleView数据
     */
    private void inflaterRecyclerView(CourseListInfo caseInfo) {

        CourseListInfo.PageInfoBean pageInfoBean = null;
        List<CourseListInfo.DataBean> dataInfo = null;

        if (caseInfo != null) {
            pageInfoBean = caseInfo.getPageInfo();
            dataInfo = caseInfo.getData();
        }

        if (pageInfoBean != null) {
            // Page 1 replaces the whole list, so a refresh drops items loaded earlier.
            if (1 == pageInfoBean.getCurrentPage()) {
                stopLoadView();
                // Indicators are stopped before the null checks so the spinner never stays up when
                // there is nothing to show.
                if (dataInfo == null) return;
                if (courseListAdapter == null) return;
                dataBeanList = dataInfo;
                courseListAdapter.setData(dataInfo);
            } else {
                stopLoadView();
                if (dataInfo == null) return;
                if (courseListAdapter == null) return;
                // Later pages are appended and the full accumulated list is given to the adapter
                // again before it is told to redraw.
                dataBeanList.addAll(dataInfo);
                courseListAdapter.setData(dataBeanList);
                courseListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 设置课程列表的点击事件
     */
    private void setContentListItemOnClick() {
        if (courseListAdapter != null) {
            courseListAdapter.setRecyclerItemClickListener(new CourseListAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int position, List<CourseListInfo.DataBean> dataInfo) {
                    int Id = dataInfo.get(position).getId();
                    String title = dataInfo.get(position).getTitle();
                    // An id of 0 means no detail page to open, so the click is ignored.
                    if (Id != 0) {
                        ActivityOpenUtil.getInstance().gotoCourseDetailPage(mContext, title, Id);
                    }
                }
            });
        }
    }

    /**
     * 设置上下拉刷新
     */
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));

        //下拉刷新
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Saves the current state before resetting to page 1; mMaxPage 0 marks the request
                // as a refresh for onFailure.
                mPageBeforeRefresh = mCurrentPage;
                mMaxPageBeforeRefresh = mMaxPage;
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                requestCourseData(mCurrentPage);
            }
        });

        //上拉加载
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 of 5 this requests page 3; with page 5 of 5 it closes the footer and
                // shows the no-more toast without a request.
                if (mCurrentPage < mMaxPage) {
                    // Incremented before the request; onFailure steps it back if the page fails.
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    requestCourseData(mCurrentPage);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    /**
     * 停止刷新和加载更多
     */
    private void stopLoadView() {
        // Finishes only the indicator that matches the gesture flags, so the other one is left
        // untouched.
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }


    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        // Codes 3, 1 and 0 each reload from page 1; any other code is ignored.
        if (3 == event.getCode()) {
            mCurrentPage = 1;
            initData();
        }else if (1 == event.getCode()) {
            mCurrentPage = 1;
            initData();
        } else if (event.getCode() == 0) {
            mCurrentPage = 1;
            initData();
        }
    }



    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public CourseFragment() {

    }


    @Override
    public void onDestroy() { super.onDestroy(); }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() { super.onPause(); }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Starts or ends page analytics as the fragment is shown or hidden.
        if (!hidden) {
            MobclickAgent.onPageStart("CourseFragment"); // 统计页面
        } else {
            MobclickAgent.onPageEnd("CourseFragment");
        }
    }
}
