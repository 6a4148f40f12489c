/*
 * Displays one of three documents in a WebView, chosen by the integer extra "tag" on the launching
 * intent. init makes the confirm button close the page and finds the title view. It then calls
 * initData before initWebView, since the switch in initWebView reads the tag field that initData
 * sets.
 */
package com.solvodor.chat.ui.statement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;

/**
 * 用户协议、使用教程和隐私政策页面
 */

public class UserProtocolActivity extends BaseActivity {

    /**
     * Stays 0, the user agreement, when the intent carries no "tag" extra.
     */
    private int tag = 0;

    private TextView pageTitleTxT;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);
        init();
    }

    private void init() {
        findViewById(R.id.ok_user_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pageTitleTxT = (TextView) findViewById(R.id.page_title_tv);
        initData();
        initWebView();


    }

    private void initData() {
        try {
            Intent intent = UserProtocolActivity.this.getIntent();
            tag = intent.getIntExtra("tag", 0);
        } catch (Exception e) {

        }

    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.webView);

        WebSettings webSetting = webView.getSettings();
        // Single-column layout and overview mode fit the page width to the screen, with pinch zoom
        // and built-in zoom controls enabled.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕大小
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);//support zoom

        String url = null;
        // 根据tag判断展示哪个页面
        switch (tag) {
            case 0:
                pageTitleTxT.setText("用户协议");
                url = "http://www.provider.example/eula.txt";
                break;
            case 1:
                pageTitleTxT.setText("恋爱教程");
                url = "file:///android_asset/use_guides.htm";
                break;
            case 2:
                pageTitleTxT.setText("隐私政策");
                url = "http://www.provider.example/privacy.txt";
                break;
        }
        // 如果url为空，webView不去加载内容
        if (TextUtils.isEmpty(url)) {
            // Any tag other than 0, 1 or 2 leaves url null, so nothing loads and the title keeps
            // its layout text; tag 1, by contrast, loads a page bundled in the app's assets.
            return;
        }

        //开始加载网页
        webView.setWebViewClient(new WebViewClient());
        // With a WebViewClient set, links clicked in the page open inside this WebView instead of
        // being handed to an external browser.
        webView.loadUrl(url);
    }
}
