/*
 * Shows the user statement page bundled in the app's assets in a web view, with a close button
 * that finishes the activity.
 */
package com.solvodor.chat.ui.statement;

import android.os.Bundle;

import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.databinding.ActivityUserStatementBinding;

/**
 * 用户声明
 */
public class UserStatementActivity extends BaseActivity<ActivityUserStatementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.btnClose.setOnClickListener(v -> finish());
        // The page is read from the APK's assets folder, so no network is needed to show it.
        mViewBind.webView.loadUrl("file:///android_asset/user_statement.htm");
    }
}
