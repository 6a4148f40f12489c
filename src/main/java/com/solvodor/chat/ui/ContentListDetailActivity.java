/*
 * Shows a paged list of scene-library detail items for the category id passed in the intent. Pages
 * come from ChatLibEngine.listContentDetail. Each response updates mCurrentPage and mMaxPage from
 * its page info, and its items are normalized by setIsFreeValues and setIsAnswers. Page 1 replaces
 * the list and any later page is appended. Pull-to-refresh restarts at page 1 and load-more asks
 * for the next page. When the adapter calls refresh(), the next onResume reloads every page from 1
 * up to the current one, one request after another, tracked by mRefreshToPage. After a response
 * leaves the list non-empty, a feed ad is requested if ads are enabled and the device is online.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.content_detail.DetailOneAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.RefreshCallback;
import com.solvodor.chat.engine.callback.SceneLibDetailCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.scenelib.SceneLibDetail;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ContentListDetailActivity extends BaseActivity implements View.OnClickListener, RefreshCallback {

    private Context mContext;

    /**
     * Holds every row shown so far. After a page-1 response, this field refers to that response's
     * own list, so later pages are appended into it.
     */
    private List<SceneLibDetail.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Comes from the "categoryId" extra. A value of 0 means initData sends no request at all.
     */
    private int mCategoryId;

    private TextView pageTitleTxt;
    private String pageTitle;
    private FrameLayout loadLayout;
    private RecyclerView recyclerView;
    private DetailOneAdapter contentAdapter;

    private SmartRefreshLayout refresh_layout;
    /**
     * Both values are overwritten by each successful response, so they follow the page the server
     * reports rather than the page that was asked for.
     */
    private int mCurrentPage = 1;
    private int mMaxPage = 1;
    private int gender;

    /**
     * These flags pick which indicator stopLoadView finishes. The listeners set them as a pair,
     * one true and one false, and no other code resets them, so the last gesture stays in force
     * for later loads that the code starts itself.
     */
    private boolean isRefresh;
    private boolean isLoadMore;

    /**
     * Set by refresh() and consumed by onResume through doRefresh.
     */
    private boolean isNeedRefresh;

    /**
     * Last page to reload, one page after another, after a refresh request.
     */
    private int mRefreshToPage;

    private final int AD_COUNT = 2;
    private int adPosIndex = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        // Logs the analytics event "Girlchat_results" every time the screen is created.
        AppMobclickExt.INSTANCE.onEvent("Girlchat_results");
        mContext = this;
        init();
    }

    private void init() {
        initWidget();
        initData();
    }

    private void initWidget() {
        loadLayout = findViewById(R.id.activity_content_list_progress_framelayout);
        pageTitleTxt = findViewById(R.id.content_list_page_name);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refresh_layout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.content_list_recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registers the header, footer and listeners. The adapter is attached later, in initData.
        setRefreshAndLoadMore();

    }

    /**
     * Merges one response into the list. A null response or missing page info returns before
     * stopLoadView runs. Otherwise page 1 replaces the rows. Any other page is appended, so 20
     * rows plus a 10-row page 2 gives 30.
     */
    private void initRecyclerView(SceneLibDetail scenelibInfo) {
        SceneLibDetail.PageInfoBean pageBean = null;
        List<SceneLibDetail.DataBean> libDetailData = null;

        if (scenelibInfo != null) {
            pageBean = scenelibInfo.getPageInfo();
            libDetailData = scenelibInfo.getData();
        }

        if (null == pageBean) {
            return;
        }

        if (1 == pageBean.getCurrentPage()) {
            // Runs before the data check, so the indicator stops even when the data list is null.
            stopLoadView();

            if (null != libDetailData) {
                setIsFreeValues(libDetailData);
                setIsAnswers(libDetailData);
                dataBeanList = libDetailData;
                contentAdapter.setData(dataBeanList);
            }
        } else {
            stopLoadView();

            if (null != libDetailData) {
                setIsFreeValues(libDetailData);
                setIsAnswers(libDetailData);
                dataBeanList.addAll(libDetailData);
                contentAdapter.setData(dataBeanList);
                // Only the append branch calls notifyDataSetChanged explicitly. The page-1 branch
                // relies on setData alone.
                contentAdapter.notifyDataSetChanged();
            }
        }

        // An ad is requested after every page that leaves rows on screen, load-more pages
        // included.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            ctrlAdPic();
        }
    }

    /**
     * 设置Isfree值
     * @param libDetailData
     */
    private void setIsFreeValues(List<SceneLibDetail.DataBean> libDetailData) {
        // Copies each item's isFree onto all of its answers. Items whose answers list is null are
        // skipped.
        if (null != libDetailData && libDetailData.size() > 0) {
            for (int i = 0; i < libDetailData.size(); i++) {
                int isFree = libDetailData.get(i).getIsFree();
                List<SceneLibDetail.DataBean.AnswersBean> answersBeans = libDetailData.get(i).getAnswers();
                if (null == answersBeans) {
                    continue;
                }
                if (answersBeans.size() > 0) {
                    for (int j = 0; j < answersBeans.size(); j++) {
                        answersBeans.get(j).setIsFree(isFree);
                    }
                }

            }
        }
    }

    /**
     * 是否显示回答内容
     *
     * @param libDetailData
     */
    private void setIsAnswers(List<SceneLibDetail.DataBean> libDetailData) {
        // Marks an item with isAsk 0 (shown) only when it has at least one answer. Items with an
        // empty list or a null answers list keep their value.
        if (libDetailData != null && libDetailData.size() > 0) {
            for (int i = 0; i < libDetailData.size(); i++) {
                List<SceneLibDetail.DataBean.AnswersBean> answersBeans = libDetailData.get(i).getAnswers();
                if (null == answersBeans) {
                    continue;
                }
                if (answersBeans.size() > 0) {
                    libDetailData.get(i).setIsAsk(0); //显示
                }
            }
        }
    }

    private void initData() {
        try {
            // Missing extras default to 0. The adapter gets the gender and this activity as its
            // RefreshCallback.
            mCategoryId = getIntent().getIntExtra("categoryId", 0);
            pageTitle = getIntent().getStringExtra("pageTitle");
            gender = getIntent().getIntExtra("gender", 0);

            contentAdapter = new DetailOneAdapter(mContext, gender, this);
            recyclerView.setAdapter(contentAdapter);
            if (!TextUtils.isEmpty(pageTitle)) {
                pageTitleTxt.setText(pageTitle);
            }
            // With category 0 the list stays empty and the loading layout stays visible, because
            // only a successful response hides it.
            if (0 != mCategoryId) {
                requestContentListData(mCategoryId, mCurrentPage);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The mCategoryId parameter shadows the field. On success, the callback may call this method
     * again, which chains page requests during a multi-page reload.
     */
    private void requestContentListData(int mCategoryId, int page) {
        ChatLibEngine.getInstance(mContext).listContentDetail(mCategoryId, page, new SceneLibDetailCallBack() {
            @Override
            public void success(SceneLibDetail scenelibInfo) {
                // A null response returns before hideLoadingLayout and stopLoadView, so neither
                // the loading layout nor a running indicator is cleared here.
                if (scenelibInfo == null) {
                    return;
                }

                hindLoadingLayout();
                SceneLibDetail.PageInfoBean pageInfo = scenelibInfo.getPageInfo();
                mMaxPage = pageInfo.getTotalPages();        //总页数
                mCurrentPage = pageInfo.getCurrentPage();

                initRecyclerView(scenelibInfo);

                // Continues a reload chain. With mRefreshToPage 3 and 5 pages in total, the
                // responses for pages 1 and 2 each request the next page; at page 3 the test fails
                // and the target is cleared. If the total were 2, the chain would stop at page 2.
                if (mCurrentPage < mRefreshToPage && mCurrentPage < mMaxPage) {
                    requestContentListData(mCategoryId, mCurrentPage + 1);
                } else {
                    mRefreshToPage = 0;
                }
            }

            @Override
            public void failure(String message) {
                stopLoadView();
                // Any failure ends a reload chain.
                mRefreshToPage = 0;
                // Undoes the increment made by onLoadMore, so the same page is asked for again
                // next time. For example, page 2 becomes 3 on load-more, the request fails, and
                // the counter goes back to 2. The page check leaves the counter alone if a later
                // response has already moved it.
                if (isLoadMore && page == mCurrentPage) {
                    mCurrentPage--;
                }
                TipsUtil.getInstance().showToast(mContext, message);
            }
        });
    }

    //初始化加载更多刷新数据
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                resetAdPosition();
                mCurrentPage = 1;
                // Until the new response arrives, mMaxPage stays 0, so a load-more gesture made in
                // that window is treated as having no more pages.
                mMaxPage = 0;//重置page
                isRefresh = true;
                isLoadMore = false;
                requestContentListData(mCategoryId, mCurrentPage);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    requestContentListData(mCategoryId, mCurrentPage);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    /**
     * @Des 停止加载动画
     * @return void
     */
    private void stopLoadView() {
        // Only the indicator matching the last gesture is finished. Because the flags persist,
        // later reloads started by events or onResume also finish it.
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applies a reload that refresh() requested while the screen was covered.
        if (isNeedRefresh) {
            doRefresh();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);

        // Code 0 runs initData again: it re-reads the extras, creates and attaches a new adapter,
        // and requests page 1.
        if (event.getCode() == 0) {
            mCurrentPage = 1;
            initData();
        }
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);

        // Codes 3 and 1 both reload only page 1 into the existing adapter, and they do not set
        // mRefreshToPage.
        if (3 == event.getCode()) {
            mCurrentPage = 1;
            requestContentListData(mCategoryId, mCurrentPage);
        } else if (1 == event.getCode()) {
            mCurrentPage = 1;
            requestContentListData(mCategoryId, mCurrentPage);
        }
    }

    private void hindLoadingLayout() {
        if (loadLayout != null && loadLayout.getVisibility() == View.VISIBLE) {
            loadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * On page 1, this simply reloads that page. Deeper in the list it reloads from page 1 up to
     * the current page through the chain in the success callback.
     */
    private void doRefresh() {
        resetAdPosition();

        if (1 == mCurrentPage) {
            requestContentListData(mCategoryId, mCurrentPage);
        } else if (1 < mCurrentPage) {
            mRefreshToPage = mCurrentPage;
            requestContentListData(mCategoryId, 1);
        }

        // The flag is cleared as soon as the requests are sent, not when they finish.
        isNeedRefresh = false;
    }

    /**
     * The adapter calls this method. It only sets a flag, so the reload waits for the next
     * onResume.
     */
    @Override
    public void refresh() {
        isNeedRefresh = true;
    }

    /**
     * Asks for an ad only when the stored show-ad flag is 1 and a network is available.
     */
    private void ctrlAdPic() {
        int is_show_ad = SharedPreferencesUtil.getInstance().getIsShowAd(mContext);
        if (1 != is_show_ad) {
            return;
        }

        int netStatus2 = NetUtil.getInstance().getNetworkStatus(mContext);
        if (NetUtil.NETWORK_NONE == netStatus2) {
            return;
        }
        requestAd();
    }

    private void requestAd() {
        // Asks for the "chat_feed" ad slot. The result arrives in adCallBack.
        ADEngine.getInstance(mContext).getAd("chat_feed", adCallBack);
    }

    AdCallBack adCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adData) {
            if (adData == null) {
                return;
            }
            dealAd(adData);
        }

        @Override
        public void failure(String errorMsg) {

        }

        @Override
        public void none() {

        }
    };

    private void dealAd(ADInfo adData) {
        adData.getData().isEmpty();
    }

    private void resetAdPosition() {
        adPosIndex = 3;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
