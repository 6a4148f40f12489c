/*
 * A WebView with JavaScript and DOM storage enabled. It adds a helper to load an HTML string,
 * back-key handling that walks the page history first, and a teardown method.
 */
package com.solvodor.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控件：页面内的链接在本控件中打开，返回键先回退网页历史
 */
public class ZYHDWebView extends WebView {

    public ZYHDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * 设置WebViewClient，页面跳转留在本控件中，不打开外部浏览器
     */
    public void setWebViewClient() {
        // A plain WebViewClient keeps link navigation inside this view.
        setWebViewClient(new WebViewClient());
    }

    /**
     * 加载HTML内容
     */
    public void loadData(String html) {
        // With a null base URL the page loads as about:blank, so relative links in the HTML have
        // no site to resolve against.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * 返回键：能回退时回退网页并返回true
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without page history, the key passes to the superclass's handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 页面销毁时调用，停止加载并释放
     */
    public void onDestroy() {
        ViewParent parent = getParent();
        // The view is detached from its parent first, so it is out of the hierarchy before
        // destroy() runs; it must not be used after this call.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        stopLoading();
        destroy();
    }
}
