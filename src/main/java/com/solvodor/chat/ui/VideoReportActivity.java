/*
 * Shows five fixed report reasons for the video whose id comes from the launching intent, and
 * submits the reason the user taps through FeedbackEngine. onCreate runs init, which binds the
 * views, wires the cancel button, fills reportList and only then attaches the adapter. That order
 * matters because the adapter and the item listener both read reportList by position. A successful
 * report shows a toast and closes the page, while a failure leaves it open and hands the message
 * to LoginInvalidDealUtil.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.VideoReportAdapter;
import com.solvodor.chat.engine.FeedbackEngine;
import com.solvodor.chat.engine.callback.FeedBackCallBack;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.TipsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频举报
 */
public class VideoReportActivity extends Activity {

    private Context mContext;
    private Button close;
    private ListView listView;
    private VideoReportAdapter reportAdapter;
    /**
     * Created and filled in initData, then shared by the adapter and the click listener, so list
     * position maps directly onto a row.
     */
    private List<String> reportList = null;
    /**
     * Stays -1 when the page is opened without an "id" extra, and is sent to FeedbackEngine as it
     * is.
     */
    private int reportVideoId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_report);
        mContext = this;

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page and still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //数据初始化
    void initData() {
        try {
            //其他界面跳转过来，页面数据获取
            reportVideoId = getIntent().getIntExtra("id", -1);
        } catch (Exception e) {
            LogUtils.e("Exception" + e.getMessage());
        }

        if (reportList == null) {
            reportList = new ArrayList<>();
        }
        // Clearing before adding keeps exactly five entries if initData runs again, instead of
        // appending a second copy.
        if (!reportList.isEmpty()) {
            reportList.clear();
        }
        reportList.add("暴力");
        reportList.add("侵权内容");
        reportList.add("违法内容");
        reportList.add("色情");
        reportList.add("其他");
    }

    private void init() {
        initWidget();
        setOnClick();
        initData();
        listViewEvent();
    }

    private void initWidget() {
        close = findViewById(R.id.cancel);
        listView = findViewById(R.id.list_view);
    }

    //点击事件
    private void setOnClick() {
        close.setOnClickListener(onClickListenerImp);
    }

    //点击事件监听
    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.cancel) {
                finish();
            }
        }
    };

    //视频举报items控制
    private void listViewEvent() {
        // Built once around the same reportList instance that the click listener indexes.
        if (reportAdapter == null) {
            reportAdapter = new VideoReportAdapter(mContext, reportList);
        }
        listView.setAdapter(reportAdapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position indexes reportList directly because the adapter renders that
            // same list in order.
            String reportContent = reportList.get(position);
            LogUtils.e("tag-- 反馈内容--" + reportContent + "反馈视频id--" + reportVideoId);
            //视频反馈请求
            report(reportContent);
        });
    }


    //视频反馈请求
    private void report(String reportContent) {
        // On success a toast is shown and the page finishes; on failure the page stays open so
        // another reason can be tapped.
        FeedbackEngine.getInstance(mContext).feedback(2, reportContent, reportVideoId, "",  new FeedBackCallBack() {
            @Override
            public void success() {
                TipsUtil.getInstance().showToast(mContext, "举报成功，我方会尽快处理！");
                finish();
            }

            @Override
            public void failure(String msg) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
