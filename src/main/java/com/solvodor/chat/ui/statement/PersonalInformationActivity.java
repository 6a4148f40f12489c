/*
 * Shows a bundled HTML page from the app's assets, with a close button that finishes the activity.
 * The title is set through findViewById instead of the binding.
 */
package com.solvodor.chat.ui.statement;

import android.os.Bundle;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.databinding.ActivityUserStatementBinding;

/**
 * 个人信息收集清单
 */
public class PersonalInformationActivity extends BaseActivity<ActivityUserStatementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.btnClose.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("个人信息收集清单");
        mViewBind.webView.loadUrl("file:///android_asset/personal_information.htm");
    }
}
