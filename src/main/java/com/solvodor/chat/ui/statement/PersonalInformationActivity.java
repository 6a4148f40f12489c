package com.solvodor.chat.ui.statement;

import android.os.Bundle;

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
        mViewBind.webView.loadUrl("file:///android_asset/personal_information.htm");
    }
}
