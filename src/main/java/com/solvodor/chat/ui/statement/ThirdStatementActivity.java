/*
 * Loads a bundled HTML page from the app's assets into the web view and finishes on the close
 * button. Unlike the personal information page, it sets no title here.
 */
package com.solvodor.chat.ui.statement;

import android.os.Bundle;

import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.databinding.ActivityThirdStatementBinding;

/**
 * 第三方SDK说明
 */
public class ThirdStatementActivity extends BaseActivity<ActivityThirdStatementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.btnClose.setOnClickListener(v -> finish());
        mViewBind.webView.loadUrl("file:///android_asset/third_statement.htm");
    }
}
