/*
 * Reads an optional title and a contentId from the intent, asks ChatLibEngine for that content,
 * and loads the returned HTML into the web view. A failure is shown as a toast with the engine's
 * message.
 */
package com.solvodor.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.databinding.ActivityCourseWebviewBinding;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.CasesDetailCallBack;
import com.solvodor.chat.entity.CasesDetail;
import com.solvodor.chat.utils.TipsUtil;

/**
 * 课程详情：按contentId获取课程内容并显示
 */
public class CourseWebViewActivity extends BaseActivity<ActivityCourseWebviewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageTitle = getIntent().getStringExtra("pageTitle");
        if (!TextUtils.isEmpty(pageTitle)) {
            setTitle(pageTitle);
        }
        int contentId = getIntent().getIntExtra("contentId", 0);
        // 0 is the getIntExtra default, so a missing extra and an explicit 0 both leave the page
        // empty with no request made.
        if (contentId == 0) return;
        ChatLibEngine.getInstance(this).viewContent(contentId, new CasesDetailCallBack() {
            @Override
            public void onSuccess(CasesDetail casesDetail) {
                // Each level of the reply is checked in turn. The first null found leaves the page
                // blank with no message shown.
                if (casesDetail == null || casesDetail.getData() == null || casesDetail.getData().getContent() == null) return;
                String html = casesDetail.getData().getContent().getContent();
                if (!TextUtils.isEmpty(html)) {
                    // With a null base URL the HTML has no origin, so relative links and image
                    // paths in it do not resolve against any site.
                    mViewBind.ecWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onFailure(String message) {
                TipsUtil.getInstance().showToast(CourseWebViewActivity.this, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the web view's resources before the activity's own teardown runs.
        mViewBind.ecWebView.destroy();
        super.onDestroy();
    }
}
