/*
 * Search screen: it lists hot search words from SearchEngine as clickable chips and fetches paged
 * results for a submitted word. A word can come from the search button, the Enter key, a chip or
 * the "search_keyword" extra set by actionStart. dealSearch checks the word and the session id,
 * then search URL-encodes it and requests page 1. Results replace or extend dataBeanList, are
 * annotated, and go to SearchResultOneAdapter. Pull-to-refresh and load-more share mCurrentPage,
 * mMaxPage, searchWord and the isRefresh/isLoadMore flags. After each result the VIP banner is set
 * from preferences, and a "search_feed" ad may be requested.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.search_result.SearchResultOneAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.SearchEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.RefreshCallback;
import com.solvodor.chat.engine.callback.SearchHotCallBack;
import com.solvodor.chat.engine.callback.SearchResultCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.SearchHot;
import com.solvodor.chat.entity.SearchResultInfo;
import com.solvodor.chat.entity.SubMenu;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.solvodor.chat.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity implements RefreshCallback {
    private Context mContext;
    private ImageView isVipBanner;
    private EditText editText;
    private Button searchBtn;
    private LinearLayout searchClean;//清空文本
    private LinearLayout hotLayout;//热搜
    private LinearLayout resultLayout;//搜索结果
    private FlowLayout flowLayout;
    private List<TextView> tvs = null;
    private FrameLayout loadLayout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refresh_layout;
    private SearchResultOneAdapter contentAdapter;
    /**
     * Set only by the refresh and load-more listeners, and read by stopLoadView to decide which
     * animation to finish; a button or chip search leaves them as they were.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    /**
     * 1-based page to request; after each response it is overwritten with the page number the
     * server reports.
     */
    private int mCurrentPage = 1;
    /**
     * Taken from the server's totalPages; load-more requests a new page only while mCurrentPage is
     * below this value.
     */
    private int mMaxPage = 1;//最大页数
    /**
     * Holds the URL-encoded form of the word, not the typed text.
     */
    private String searchWord;
    private InputMethodManager manager;//输入法的管理类
    /**
     * Results shown so far; page 1 replaces it and later pages are appended.
     */
    private List<SearchResultInfo.DataBean> dataBeanList = new ArrayList<>();
    private final int AD_COUNT = 2;
    /**
     * Set back to 3 by resetAdPosition on pull-to-refresh.
     */
    private int adPosIndex = 3;
    private TextView tips;

    /**
     * The keyword put here under "search_keyword" is read back by dealActiveSearch once the screen
     * is built.
     */
    public static void actionStart(Context context, String search_word) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("search_keyword", search_word);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        AppMobclickExt.INSTANCE.onEvent("Home_search");
        mContext = this;
        init();
    }

    private void init() {
        initWidget();
        initData();
        // Runs after initWidget, because it writes into editText.
        dealActiveSearch();
    }

    /**
     * 被动激活搜索
     */
    private void dealActiveSearch() {
        String search_word = "";
        try {
            Intent intent = getIntent();
            // getStringExtra gives null when the extra is absent; TextUtils.isEmpty below treats
            // null and "" alike, and a thrown exception leaves the default "".
            search_word = intent.getStringExtra("search_keyword");
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(search_word)) {
            return;
        }
        editText.setText(search_word);
        dealSearch(search_word);
    }

    private void initData() {
        //请求热搜词
        requestHot();
    }

    private void initWidget() {
        isVipBanner = findViewById(R.id.search_result_banner);
        isVipBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
            }
        });
        manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText = findViewById(R.id.activity_search_edittext);
        findViewById(R.id.back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchBtn = findViewById(R.id.activity_search_btn);
        searchClean = findViewById(R.id.activity_search_clean);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText == null) {
                    return;
                }
                // Removes only the plain space character, so "a b" becomes "ab" while tabs or
                // full-width spaces stay.
                String text = editText.getText().toString().replaceAll(" ", "");
                dealSearch(text);
            }
        });
        searchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the hot-word view, empties the box and clears the result list.
                setDisplayLayout(0);
                editText.setText("");
                dataBeanList.clear();
            }
        });

        //监听软键盘按钮
        editOnKeyListenr();
        //初始化热搜页面
        initFlowLayout();
        hotLayout = findViewById(R.id.search_hot_layout);
        resultLayout = findViewById(R.id.search_result_layout);
        loadLayout = findViewById(R.id.activity_search_list_progress_fl);
        initRv();
        setSearchTips();
    }

    private void setSearchTips() {
        tips = findViewById(R.id.search_tips_tv);
        // The red span covers the first three characters, which here are exactly the prefix "注意：".
        SpannableString spannableString = setForegroundColor("注意：");
        tips.setText(spannableString);
    }

    /**
     * Appends the fixed hint sentence to the given prefix and colours characters 0 to 3 red. A
     * prefix shorter than three characters would let the red reach into the hint itself.
     */
    public static SpannableString setForegroundColor(String text) {
        String tips = text + "为了让您搜索的内容更精准，请尽量输入简短的关键词进行搜索；";
        SpannableString spannableString = new SpannableString(tips);
        ForegroundColorSpan redForegroundColor = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        spannableString.setSpan(redForegroundColor, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    private void initRv() {
        refresh_layout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.activity_search_list_recyclerView);

        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        contentAdapter = new SearchResultOneAdapter(mContext, this);
        recyclerView.setAdapter(contentAdapter);
        setRefreshAndLoadMore();
    }

    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        //刷新启动
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新归位
                resetAdPosition();
                // A refresh always asks for page 1 again. mMaxPage is cleared until the response
                // supplies totalPages.
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                requestSearchContent();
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
                    requestSearchContent();
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }

            }
        });
    }

    private void stopLoadView() {
        // The listeners always set the flags opposite to each other, so at most one animation is
        // finished per call. Before any pull gesture both are false and nothing is finished.
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }

    /**
     * 刷新归位
     */
    private void resetAdPosition() {
        adPosIndex = 3;
    }

    /**
     * 1 shows the result layout and 0 shows the hot-word layout; any other value changes neither.
     */
    private void setDisplayLayout(int i) {
        //改变显示内容
        if (1 == i) {
            //搜索热词页面隐藏
            hotLayout.setVisibility(View.GONE);
            //搜索结果页面显示
            resultLayout.setVisibility(View.VISIBLE);
        } else if (i == 0) {
            //搜索热词页面显示
            hotLayout.setVisibility(View.VISIBLE);
            //搜索结果页面隐藏
            resultLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 隐藏loading图
     */
    private void hindLoadingLayout() {
        if (loadLayout != null && View.VISIBLE == loadLayout.getVisibility()) {
            loadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示loading图
     */
    private void showLoadingLayout() {
        // Shows the frame only from GONE, so an INVISIBLE frame stays hidden.
        if (loadLayout != null && View.GONE == loadLayout.getVisibility()) {
            loadLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 流式布局初始化
     */
    private void initFlowLayout() {
        tvs = new LinkedList<>();
        flowLayout = findViewById(R.id.flow);
    }

    /**
     * 热搜词初始化
     */
    private void initHotSearchMenuData(List<SearchHot.DataBean> data) {
        List<SubMenu> tempList = new ArrayList<>();
        // An empty hot list returns before setFlowLayoutData, so chips from an earlier response
        // stay on screen.
        if (data.isEmpty()) {
            return;
        }
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SubMenu subMenu = new SubMenu();
                subMenu.setId(data.get(i).getId());
                subMenu.setName(data.get(i).getSearchWord());
                tempList.add(subMenu);
            }
            setFlowLayoutData(tempList);
        }
    }


    /**
     * 热词搜索 流式布局
     */
    private void setFlowLayoutData(List<SubMenu> lists) {

        //TextView中也没有setMargins的方法 需要用LinearLayout.LayoutParams 来实现 也就是layout_margin
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins and setPadding take pixels, while setTextSize(16) below is in sp.
        lp.setMargins(18, 18, 18, 12);

        // Old chips are removed and tvs is emptied first, so a repeated hot-word response does not
        // duplicate them; tvs mirrors the chips for setFlowLayoutEvent.
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        if (tvs != null) {
            tvs.clear();
        }
        for (SubMenu menu : lists) {
            TextView tv = new TextView(mContext);
            tv.setPadding(16, 12, 16, 12);
            tv.setText(menu.getName());
            tv.setTextColor(getResources().getColor(R.color.text_default));
            tv.setTextSize(16);
            // The server's hot-word id is used as the view id.
            tv.setId(menu.getId());
            tv.setBackgroundResource(R.drawable.shape_search_hot);
            //宽高
            tv.setLayoutParams(lp);

            //列表添加
            tvs.add(tv);
            flowLayout.addView(tv, lp);
        }
        setFlowLayoutEvent();

    }

    /**
     * 设置点击事件
     */
    private void setFlowLayoutEvent() {
        // Each chip fills the box and searches with its text as it is, without the space removal
        // used for typed text.
        for (final TextView child : tvs) {
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = child.getText().toString();
                    editText.setText(text);
                    dealSearch(text);
                }
            });
        }
    }


    /**
     * 热搜词
     */
    private void requestHot() {
        SearchEngine.getInstance(mContext).searchHot(new SearchHotCallBack() {
            @Override
            public void success(SearchHot searchHot) {
                // Only a non-null success hides the loading frame; a failure just shows the error
                // toast.
                if (searchHot!=null){
                    hindLoadingLayout();
                    initHotSearchMenuData(searchHot.getData());
                }
            }

            @Override
            public void failure(String errorMsg) {
                TipsUtil.getInstance().showToast(mContext,errorMsg);
            }
        });
    }

    private void editOnKeyListenr() {
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acts only on ACTION_DOWN, so the matching key-up does not start a second search.
                // Returning false lets the key event continue to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                    }

                    String text = editText.getText().toString().replaceAll(" ", "");
                    dealSearch(text);
                }
                return false;
            }
        });
    }

    private void dealSearch(String text) {
        if (TextUtils.isEmpty(text)) {
            TipsUtil.getInstance().showToast(mContext, "搜索内容为空！");
            return;
        }
        // Without a session id the login page opens, and neither searchWord nor the page is
        // changed.
        if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
            TipsUtil.getInstance().showToast(mContext, "请先登录！");
            ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
        } else {
            search(text);
        }
    }

    /**
     * 搜索
     */
    private void search(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return;
            }
            // Encodes as UTF-8 before storing, e.g. "a b" becomes "a+b" and Chinese characters
            // become %XX sequences. Every Java platform supports UTF-8, so the catch branch is not
            // reached for this charset.
            value = URLEncoder.encode(value, "UTF-8");
            searchWord = value;
            // Resets the page to 1 for a new word; mMaxPage keeps its last value until the
            // response replaces it.
            mCurrentPage = 1;
            showLoadingLayout();
            requestSearchContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索
     */
    private void requestSearchContent() {
        try {
            int networkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
            // With no network only a toast is shown and no request is sent.
            if (NetUtil.NETWORK_NONE == networkStatus) {
                TipsUtil.getInstance().showToast(mContext, "当前网络不佳，请稍后再试！");
                return;
            }
            // A refresh before any search has an empty searchWord, so nothing is requested and the
            // views are not switched.
            if (!TextUtils.isEmpty(searchWord)) {
                setDisplayLayout(1);
                SearchEngine.getInstance(mContext).searchContent(mCurrentPage, searchWord, resultCallBack);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Created with the activity and reused for every page request. A failure hides the loading
     * frame, stops the pull animations and passes the error text to LoginInvalidDealUtil.
     */
    private SearchResultCallBack resultCallBack = new SearchResultCallBack() {
        @Override
        public void success(SearchResultInfo searchResultInfo) {
            dealSearchResult(searchResultInfo);
        }

        @Override
        public void failure(String errorMsg) {
            hindLoadingLayout();
            stopLoadView();
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errorMsg);
        }
    };


    private void dealSearchResult(SearchResultInfo searchResultInfo) {

        hindLoadingLayout();
        if (searchResultInfo == null) {
            return;
        }
        // Page numbers are updated from the server before initRecyclerView, which uses the
        // reported current page to choose between replacing and appending.
        if (searchResultInfo.getPageInfo() != null) {
            mMaxPage = searchResultInfo.getPageInfo().getTotalPages();
            mCurrentPage = searchResultInfo.getPageInfo().getCurrentPage();
        }
        initRecyclerView(searchResultInfo);
        //是否显示vip横幅
        isShowVipBanner();
        // Ads are considered only when at least one result is held.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            //广告
            ctrlAd();
        }

    }

    private void isShowVipBanner() {
        int isShowVip = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
        // The banner is shown only when the preference flag isShowVip is 1 and vipValid is not 1;
        // every other combination hides it.
        if (1 == isShowVip) {
            //满足的情况下是否vip
            int vipValid = SharedPreferencesUtil.getInstance().getVipValid(mContext);
            if (1 == vipValid) {
                //已是VIP
                isVipBanner.setVisibility(View.GONE);
            } else {
                isVipBanner.setVisibility(View.VISIBLE);
            }

        } else {
            isVipBanner.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView(SearchResultInfo searchResultInfo) {
        SearchResultInfo.PageInfoBean pageInfo = null;
        List<SearchResultInfo.DataBean> data = null;
        if (searchResultInfo != null) {
            pageInfo = searchResultInfo.getPageInfo();
            data = searchResultInfo.getData();
        }
        // Missing page info or data ends the call without touching the list or the adapter.
        if (pageInfo == null || data == null || dataBeanList == null) {
            return;
        }
        // An empty page stops the pull animations and shows a toast, and the results already shown
        // stay.
        if (data.size() == 0) {
            stopLoadView();
            TipsUtil.getInstance().showToast(mContext, "无搜索内容，换个再尝试！");
            return;
        }
        // Page 1 makes dataBeanList the server's own list object, so later pages are appended to
        // that object. Example: page 1 with 10 items, then page 2 with 10, hands 20 items to the
        // adapter.
        if (1 == pageInfo.getCurrentPage()) {
            stopLoadView();
            // setIsFreeValues must run before setIsHasAnswers, because the latter overwrites
            // isAsk.
            setIsFreeValues(data);
            setIsHasAnswers(data);
            if (dataBeanList != null) {
                dataBeanList = data;
            }
        } else {
            stopLoadView();
            setIsFreeValues(data);
            setIsHasAnswers(data);
            if (dataBeanList != null) {
                dataBeanList.addAll(data);
            }
        }
        contentAdapter.setData(dataBeanList);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * 设置是否收费
     */
    private void setIsFreeValues(List<SearchResultInfo.DataBean> data) {
        if (data == null) {
            return;
        }
        if (data.size() <= 0) {
            return;
        }
        // Sets isAsk to 2 for items whose categoryType is 3. Then each item's isFree is copied
        // onto each of its answers. setIsHasAnswers later resets isAsk to 0 for any item with at
        // least one answer. So a categoryType-3 item with two answers ends with isAsk 0, and one
        // with no answers keeps 2.
        for (int i = 0; i < data.size(); i++) {
            int categoryType = data.get(i).getCategoryType();
            if (3 == categoryType) {
                data.get(i).setIsAsk(2);
            }
        }

        //处理回答
        for (int i = 0; i < data.size(); i++) {
            int isFree = data.get(i).getIsFree();
            int categoryType = data.get(i).getCategoryType();

            List<SearchResultInfo.DataBean.AnswersBean> answers = data.get(i).getAnswers();
            if (answers == null) {
                continue;
            }
            if (answers.size() > 0) {
                for (int j = 0; j < answers.size(); j++) {
                    answers.get(j).setIsFree(isFree);
                }
            }
        }
    }


    private void setIsHasAnswers(List<SearchResultInfo.DataBean> data) {
        if (data == null) {
            return;
        }
        if (data.size() <= 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            List<SearchResultInfo.DataBean.AnswersBean> answers = data.get(i).getAnswers();
            if (answers == null) {
                continue;
            }
            // Only a non-empty answer list changes isAsk; null or empty lists leave it as it was.
            if (answers.size() > 0) {
                data.get(i).setIsAsk(0);
            }
        }
    }

    /**
     * A non-null success is passed to dealAd; failure and none do nothing.
     */
    AdCallBack adFeedCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (adInfo == null) {
                return;
            }
            dealAd(adInfo);
        }

        @Override
        public void failure(String errorMsg) {

        }

        @Override
        public void none() {

        }


    };

    /**
     * 控制广告
     */
    private void ctrlAd() {
        //是否显示广告
        int isOpen = SharedPreferencesUtil.getInstance().getIsShowAd(mContext);
        // An ad is requested only when the stored ad flag is 1 and a network is present.
        if (1 == isOpen) {
            int networkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
            if (NetUtil.NETWORK_NONE == networkStatus) {
                return;
            }
            //请求广告
            requestAd();
        }

    }

    private void requestAd() {
        ADEngine.getInstance(mContext).getAd("search_feed", adFeedCallBack);
    }

    private void dealAd(ADInfo adInfo) {
        // An empty ad list returns at once.
        boolean empty = adInfo.getData().isEmpty();
        if (empty) {
            //无广告数据
            return;
        }

    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is cleared and dropped here. The null checks in dealSearchResult and
        // initRecyclerView then skip results that arrive after the screen is destroyed.
        if (dataBeanList != null) {
            dataBeanList.clear();
            dataBeanList = null;
        }
    }
}
