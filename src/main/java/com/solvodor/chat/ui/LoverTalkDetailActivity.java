/*
 * Shows the answers of one lover-talk content item in a vertical list. The content id and title
 * come from the launching Intent, and the detail request goes to ChatLibEngine. Its callback hides
 * the loading layout, copies the item's free flag onto every answer, hands the answers to
 * LoveTalkDetailAdapter, and only then decides whether to request a feed ad. A failure also hides
 * the loading layout and passes the message to the login-invalid handler.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.LoveTalkDetailAdapter;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.LoverTalkDetailCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.LoverTalkDetail;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.receiver.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 */
public class LoverTalkDetailActivity extends AppCompatActivity {

    /**
     * Held as an Activity and passed as the context to the engines and to the adapter.
     */
    private Activity mContext;

    /**
     * Defaults to 0 when the Intent carries no "contentId" extra.
     */
    private int contentId;          //  id
    private String pageTitle;       //  页面标题

    // view
    private LinearLayout loadingLayout;
    private TextView pageTitleTxt;

    // 列表
    private RecyclerView recyclerView;
    private LoveTalkDetailAdapter adapter;
    private List<LoverTalkDetail.DataBean.ContentBean.AnswersBean> dataBeanList = new ArrayList<>();

    private final int AD_COUNT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lover_talk_detail);

        this.mContext = this;

        // Widgets, including the adapter, must exist before initData starts the request whose
        // callback fills that adapter.
        initWidget();
        initData();
    }

    private void initData() {
        // Any exception while reading the extras, setting the title or starting the request is
        // swallowed, and the screen keeps whatever it already shows.
        try {
            contentId = getIntent().getIntExtra("contentId", 0);
            pageTitle = getIntent().getStringExtra("pageTitle");
            setPageTitle();
            requestDetailDate();
        } catch (Exception ignored) {
        }
    }

    /**
     * 广告开关控制
     */
    private void ctrlAd() {
        // Ads are requested only when the stored flag equals 1 and a network is available.
        if (1 == SharedPreferencesUtil.getInstance().getIsShowAd(mContext)) {
            int netWorkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
            if (NetUtil.NETWORK_NONE == netWorkStatus) {  // 无网不请求广告
                return;
            }
            requestAd();
        }
    }

    /**
     * 发起获取广告请求
     */
    private void requestAd() {
        // "earthy_feed" names the ad slot, and the result arrives in adCallBack.
        ADEngine.getInstance(mContext).getAd("earthy_feed", adCallBack);
    }

    AdCallBack adCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (adInfo == null) {
                return;
            }
            dealAd(adInfo);
        }

        @Override
        public void failure(String msg) {

        }

        @Override
        public void none() {

        }
    };

    private void dealAd(ADInfo adInfo) {
        adInfo.getData().isEmpty();
        //TODO 广告还未对接

    }

    // 详情页数据请求
    private void requestDetailDate() {
        ChatLibEngine.getInstance(mContext).viewContent(contentId, new LoverTalkDetailCallBack() {
            @Override
            public void success(LoverTalkDetail talkDetail) {
                // The loading layout is hidden before the null check, so a null result still ends
                // the loading state and leaves the list empty.
                dismissLoadingLayout();
                if (talkDetail == null) {
                    return;
                }
                inflateRecyclerView(talkDetail);
            }

            @Override
            public void failure(String msg) {
                dismissLoadingLayout();
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
            }
        });
    }

    private void initWidget() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        
        loadingLayout = findViewById(R.id.loading_llayout);
        
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);   //  垂直方向
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LoveTalkDetailAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    private void setPageTitle() {
        pageTitleTxt = findViewById(R.id.page_title);
        if (!TextUtils.isEmpty(pageTitle)) {
            pageTitleTxt.setText(pageTitle);
        }
    }

    private void dismissLoadingLayout() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    private void inflateRecyclerView(LoverTalkDetail talkDetail) {
        LoverTalkDetail.DataBean.ContentBean contentBean = talkDetail.getData().getContent();
        // A null content leaves the list empty and skips the ad check as well.
        if (contentBean == null) {
            return;
        }
        int isFree = contentBean.getIsFree();
        List<LoverTalkDetail.DataBean.ContentBean.AnswersBean> answersBeans = contentBean.getAnswers();
        // Free flags are set before setData so the adapter receives answers that already carry
        // them.
        setIsFreeValues(isFree, answersBeans);
        // dataBeanList now points to the same list instance handed to the adapter.
        dataBeanList = answersBeans;
        adapter.setData(answersBeans);
        ctrlAd();
    }

    /**
     * 设置是否已解锁
     */
    private void setIsFreeValues(int isFree, List<LoverTalkDetail.DataBean.ContentBean.AnswersBean> answersBeans) {
        // A null or empty answer list is left as it is.
        if (answersBeans == null || answersBeans.size() <= 0) {
            return;
        }

        // Every answer gets the content-level flag: an isFree of 0 on content with five answers
        // sets 0 on all five.
        for (int i = 0; i < answersBeans.size(); i++) {
            LoverTalkDetail.DataBean.ContentBean.AnswersBean answersBean = answersBeans.get(i);
            answersBean.setIsFree(isFree);
        }
    }
}
