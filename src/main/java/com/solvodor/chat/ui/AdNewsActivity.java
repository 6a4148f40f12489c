/*
 * Hosts a WebView that opens the URL from the "newsUrl" extra under the title from "newsName",
 * sending default headers from HttpHeaderUtils. Two bars swap as the user navigates. The title bar
 * shows while the WebView has no back history, or when the finished page equals the news URL
 * stored in SharedPreferencesUtil; otherwise the back bar shows. The WebViewClient keeps http and
 * https links inside the WebView and hands other schemes to an external app. Lifecycle callbacks
 * pause, resume and destroy the WebView, and resume and pause mark page start and end for
 * MobclickAgent.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class AdNewsActivity extends BaseActivity implements View.OnClickListener{

    private WebView webView;
    private Context mContext;
    private String name;
    private String loadUrl;
    private Button btnHome;
    private TextView pageTitleTxt;
    private LinearLayout backBarLL;
    private RelativeLayout titleBarRL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_news_webview);
        mContext = this;
        init();
    }

    private void init(){
        // initData must run first, because setPageTitle and initWebView read name and loadUrl,
        // which it fills from the intent.
        initData();
        initWidget();
    }

    private void initData(){
        // Missing extras leave the fields null, and any exception here is swallowed.
        try{
            Intent intent = getIntent();
            loadUrl = intent.getStringExtra("newsUrl");
            name = intent.getStringExtra("newsName");
        }catch (Exception e){

        }
    }

    private void initWidget(){
        btnHome = (Button)findViewById(R.id.buttonHome);
        btnHome.setOnClickListener(this);
        titleBarRL = (RelativeLayout)findViewById(R.id.title_bar_rl);
        backBarLL = (LinearLayout)findViewById(R.id.back_bar_ll);
        findViewById(R.id.back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setPageTitle();
        initWebView();
    }

    private void setPageTitle(){
        pageTitleTxt = findViewById(R.id.fragment_more_title_iv);
        if(!TextUtils.isEmpty(name)){
            pageTitleTxt.setText(name);
        }
    }

    private void initWebView(){
        webView = findViewById(R.id.fragment_webview);
        webSetting(webView);
        // The headers are built with a null second argument and passed with this initial load;
        // later loads made by shouldOverrideUrlLoading call loadUrl without them.
        Map<String, String> headerMap = HttpHeaderUtils.getHeadersByDefault(mContext,null);
        webView.loadUrl(loadUrl,headerMap);
    }

    /**
     * No back history means the WebView is still on its first page, so the title bar shows; with
     * history, the back bar replaces it.
     */
    private void isShowBar(){
        if (webView.canGoBack()) {
            onOtherPage();
        } else {
            onHomePage();
        }
    }

    private void onHomePage(){
        titleBarRL.setVisibility(View.VISIBLE);
        backBarLL.setVisibility(View.GONE);
    }

    private void onOtherPage(){
        titleBarRL.setVisibility(View.GONE);
        backBarLL.setVisibility(View.VISIBLE);
    }

    private void webSetting(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 多媒体相关
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // 开启 Application Caches 功能
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //loadsImagesAutomatically=true; lollipop, mixed content are not loaded by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            //loadsImagesAutomatically=true; lollipop, Allow 3rd-party cookies
            CookieManager cookieManager = CookieManager.getInstance();
            // Lets pages in this WebView set and send third-party cookies.
            cookieManager.setAcceptThirdPartyCookies(webView,true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //加载完成的url
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When the finished URL equals the stored news URL, the title bar is forced even
                // if there is back history; any other URL falls back to isShowBar.
                String AllNewsUrl = SharedPreferencesUtil.getInstance().getNewsUrl(mContext);
                if(!TextUtils.isEmpty(AllNewsUrl) && AllNewsUrl.equals(url)){
                    onHomePage();
                }else{
                    isShowBar();
                }
            }

            //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
            // 则 WebView 将不会加载这个 URL 资源，这可以做很多事情，比如 intercepting（拦截），
            // 如 intercepting 通过一个 URL 加载的资源，重定向 URL，和修改表单的提交等等。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL is left to the WebView to handle.
                if (url == null) {
                    return false;
                }
                try {
                    // The "http" prefix already matches "https" as well, so both schemes take this
                    // branch.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        // From API 26, returning false lets the WebView load the link itself; on
                        // older versions the link is loaded by hand and true is returned, so
                        // either way it stays in this WebView.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            return false;
                        if (webView != null) {
                            webView.loadUrl(url);
                        }
                        return true;
                    } else {
                        // Other schemes, for example "tel:" or "mailto:", go to an external app;
                        // true is returned even when no app can take the link, so the WebView
                        // never tries to load that scheme itself.
                        startActivity(mContext,Uri.parse(url));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only when an exception was thrown above; the load is still reported as
                // handled.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts that load instead of proceeding with it.
                handler.cancel();
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            }
        });
    }

    /**
     * 用外部应用打开非 http 链接
     * @param mContext
     * @param uri
     * @return 没有可处理的应用时返回 false
     */
    public boolean startActivity(Context mContext, Uri uri) {
        if (mContext == null) {
            return false;
        }
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and the selector leaves resolution to the action, the BROWSABLE
        // category and the data. resolveActivity is checked first, so startActivity is only called
        // when some activity matches, which avoids ActivityNotFoundException.
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            return false;
        } else {
            mContext.startActivity(intent);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MoreFragment"); //统计页面
        // Resuming also re-syncs the bars, since the back history may have changed while the
        // activity was away.
        webView.onResume();
        isShowBar();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MoreFragment");
        webView.onPause();
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.buttonHome) {
            // Home steps back one page when possible and then re-evaluates which bar to show; with
            // no history it only re-syncs the bars.
            if(webView.canGoBack()){
                webView.goBack();
                isShowBar();
            }else{
                isShowBar();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听手机返回按键
            if (webView.canGoBack()) { //检查webview是否可以后退
                webView.goBack();
                // Consuming the key keeps the activity open while history remains; with no history
                // it finishes and returns false.
                return true;
            } else {
                finish();//webview不能后退，则finish
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy runs after super.onDestroy; the WebView must not be used after this call.
        webView.destroy();
    }

}
