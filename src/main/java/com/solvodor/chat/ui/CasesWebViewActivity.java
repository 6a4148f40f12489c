/*
 * Shows one piece of case content in a ZYHDWebView, chosen by the intent extras contentType,
 * caseContentId and pageTitle. Types 1 and 2 build a category list URL from the content id and
 * load it. Type 3 fetches the content through ChatLibEngine.viewContent and loads the returned
 * HTML string. For types 1 and 2, a zero content id leaves no URL and the activity finishes.
 * Separately, when the stored ad switch is on and a network is present, a banner ad is requested,
 * plus a video ad on type 3 pages for users who are not VIP.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.CasesDetailCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.CasesDetail;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VipIsValidUtil;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.solvodor.chat.view.ZYHDWebView;

import java.util.List;

public class CasesWebViewActivity extends BaseActivity {

    private ZYHDWebView webView;
    private FrameLayout adBannerContainer;
    private int contentType;
    private String mHtmlData;
    private TextView pageTitleTxt;
    private String pageTitle;
    private int contentId;
    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cases_webview);
        mContext = this;
        init();
    }

    private void init(){
        // initWidget must come before initData, which writes the title into pageTitleTxt and may
        // start loading into webView.
        initWidget();
        initData();
        findViewById(R.id.activity_webview_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Ads are requested after initData so that requestAd sees the final contentType.
        ctrlAd();
    }

    private void initData(){
        try{
            // Missing extras default to 0, and a contentType of 0 loads nothing.
            contentType = getIntent().getIntExtra("contentType",0);
            contentId = getIntent().getIntExtra("caseContentId",0);
            pageTitle = getIntent().getStringExtra("pageTitle");
            if(!TextUtils.isEmpty(pageTitle)){
                pageTitleTxt.setText(pageTitle);
            }
            if(contentType != 0){
                dealData(contentType);
            }
        }catch (Exception e){

        }
    }

    /**
     * For example, contentType 2 with caseContentId 42 builds the list URL ending in categoryId=42
     * and loads it with loadUrl; with id 0, mHtmlData stays null and dealData(String,int) finishes
     * the activity.
     */
    private void dealData(int contentType){
        switch (contentType){
            case 1:
            case 2:
                if(contentId != 0){
                    mHtmlData = "http://content.example/html/listContent?categoryId="+contentId;
                }
                dealData(mHtmlData,2);
                break;
            case 3:
                dealCasesType();
                break;
        }
    }

    private void dealCasesType(){
        // A zero id sends no request, so the page stays empty but the activity stays open.
        if(contentId != 0){
            ChatLibEngine.getInstance(this).viewContent(contentId, new CasesDetailCallBack() {
                @Override
                public void onSuccess(CasesDetail casesDetail) {
                    if(casesDetail != null){
                        CasesDetail.DataBean dataBean = casesDetail.getData();
                        if(dataBean != null){
                            // The nested content string is page data, not a URL; it is passed on
                            // as type 3, and empty content loads nothing.
                            mHtmlData = dataBean.getContent().getContent();
                            if(!TextUtils.isEmpty(mHtmlData)){
                                dealData(mHtmlData,3);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    TipsUtil.getInstance().showToast(mContext,message);
                }
            });
        }
    }

    private void initWidget(){
        adBannerContainer = (FrameLayout)findViewById(R.id.flContainer);
        webView = (ZYHDWebView)findViewById(R.id.ecWebView);
        pageTitleTxt = (TextView)findViewById(R.id.page_title);
    }


    /**
     * Empty input finishes the activity. Types 1 and 2 treat the string as a URL and type 3 as
     * page data, while type 0 or an unknown type loads nothing but still reaches setWebViewClient.
     */
    private void dealData(String url,int type){
        if(TextUtils.isEmpty(url)){
            this.finish();
            return;
        }
        switch (type){
            case 0:
                break;
            case 1:
            case 2:
                if(webView == null){
                    return;
                }
                webView.loadUrl(url,null);
                break;
            case 3:
                if(webView == null || TextUtils.isEmpty(url)){
                    return;
                }
                webView.loadData(url);
                break;
        }
        webView.setWebViewClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The WebView's own key handling decides whether back was consumed; if it was not, the
            // activity finishes and the key is reported as unhandled.
            if (webView.onKeyDown(keyCode, event)) {
                return true;
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * 控制广告
     */
    private void ctrlAd(){
        // 1：开启广告
        int isShow = SharedPreferencesUtil.getInstance().getIsShowAd(mContext);
        if(1 == isShow){
            int status = NetUtil.getInstance().getNetworkStatus(mContext);
            if(NetUtil.NETWORK_NONE == status){
                return;
            }
            requestAd();
        }
    }

    /**
     * 请求广告
     */
    private void requestAd(){
        // The banner ad is requested for every content type.
        ADEngine.getInstance(mContext).getAd("case_banner", adCallBack);
        if(3 == contentType){// 文章详情
            // getVipInfo is called before vipIsValid is read, and the video ad is requested only
            // when vipIsValid returns false.
            VipIsValidUtil.getInstance(mContext).getVipInfo();
            boolean isVip = VipIsValidUtil.getInstance(mContext).vipIsValid();
            if(!isVip){
                ADEngine.getInstance(mContext).getAd("article_detail_page_video", adVideoCallBack);
            }
        }
    }

    /**
     * Both ad callbacks ignore null results and pass everything else to dealAd; failure and none
     * leave the page unchanged.
     */
    AdCallBack adCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (adInfo == null) {
                return;
            }
            dealAd(adInfo);
        }

        @Override
        public void failure(String errStr) {

        }

        @Override
        public void none() {

        }
    };

    AdCallBack adVideoCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (adInfo == null) {
                return;
            }
            dealAd(adInfo);
        }

        @Override
        public void failure(String errStr) {

        }

        @Override
        public void none() {

        }
    };

    private void dealAd(ADInfo adInfo){
        List<ADInfo.DataBean> dataList = adInfo.getData();
        // Only the first entry is examined, and an empty list ends here.
        if(dataList.isEmpty()){
            return;
        }
        String adType = dataList.get(0).getAdType();
    }



}
