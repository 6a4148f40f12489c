/*
 * Shows an agreement page bundled in the app's assets in a WebView with zoom enabled, and closes
 * the screen when the confirm button is tapped.
 */
package com.solvodor.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;

public class PaymentAgreementActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_agreement);
        init();
    }

    private void init() {
        initWebView();
        findViewById(R.id.ok_user_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        //支持缩放，默认为true。是下面那个的前提。
        settings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);

        webView.loadUrl("file:///android_asset/payment_agreement.htm");
    }
}
