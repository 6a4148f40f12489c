/*
 * Loads the URL passed in the "visitUrl" extra into a ZYHDWebView and closes at once if none was
 * given. The back key is offered to the web view first, and the activity finishes only when the
 * web view does not consume it.
 */
package com.solvodor.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.view.ZYHDWebView;

/**
 * 网页加载界面
 */
public class WebViewActivity extends BaseActivity {
    private ZYHDWebView webView;
    private String loadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        initData();
        initWebView();
    }

    private void initData() {
        // Any exception while reading the extra is swallowed, leaving loadUrl null.
        try {
            loadUrl = getIntent().getStringExtra("visitUrl");
        } catch (Exception e) {

        }
    }

    private void initWebView() {
        webView = findViewById(R.id.ecWebView);
        // A null or empty URL ends the activity before anything is loaded.
        if (TextUtils.isEmpty(loadUrl)) {
            finish();
            return;
        }
        webView.loadUrl(loadUrl, null);
        webView.setWebViewClient();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A true result means the web view handled back itself; otherwise the activity
            // finishes.
            if (webView.onKeyDown(keyCode, event)) {
                return true;
            } else {
                finish();
            }
        }
        // All other keys are reported unhandled without being passed to the superclass.
        return false;
    }
}
