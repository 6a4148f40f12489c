/*
 * Runs as a dialog-styled screen that shows a single text fetched by DogEngine.getDog. Its buttons
 * close the screen, fetch another text, or copy the text shown. Each fetch first shows a loading
 * placeholder. The shared callBack then writes the content, a "no content" notice, or hands the
 * error to LoginInvalidDealUtil. On creation it also requests a "tools_banner" ad when ads are
 * enabled and a network is available.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.DogEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.RainbowCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.RainbowInfo;
import com.solvodor.chat.utils.CopyText;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.receiver.NetUtil;

/**
 * dialog
 */
public class DogCreateDigAct extends Activity {

    private FrameLayout adBannerContainer;

    private ImageButton cancel;
    private TextView dogContent;
    private ImageButton recreate;
    private ImageButton copy;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dog_create);
        mContext = this;
        init();
    }

    private void init() {
        initWidget();
        // Must run after initWidget, so that dogContent exists when the loading text is set.
        requestRainbow();
        ctrlAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and still passes the event on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWidget() {
        adBannerContainer = findViewById(R.id.flContainer);
        cancel = findViewById(R.id.share_task_cancel_ivbtn);
        cancel.setOnClickListener(onClickListenerImp);
        dogContent = findViewById(R.id.dog_content);
        // Lets long texts scroll inside the TextView.
        dogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        recreate = findViewById(R.id.dog_next);
        recreate.setOnClickListener(onClickListenerImp);
        copy = findViewById(R.id.dog_copy);
        copy.setOnClickListener(onClickListenerImp);
    }

    /**
     * Every call resets the text to the placeholder and sends a new request. All requests report
     * to the same callBack, so whichever response arrives last fills the view.
     */
    private void requestRainbow() {
        if (dogContent != null) {
            dogContent.setText("加载中......");
        }
        DogEngine.getInstance(mContext).getDog(callBack);
    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_task_cancel_ivbtn:
                    finish();
                    break;
                case R.id.dog_next:
                    requestRainbow();
                    break;
                case R.id.dog_copy:
                    // Copies whatever the view shows at that moment, which may be the placeholder
                    // or a notice.
                    CopyText.getInstance().copyTxt(mContext, dogContent);
                    break;
            }
        }
    };

    private RainbowCallBack callBack = new RainbowCallBack() {
        @Override
        public void success(RainbowInfo rainbowInfo) {
            if (rainbowInfo == null) {
                return;
            }
            setJokeValue(rainbowInfo);
        }

        @Override
        public void failure(String errorMsg) {
            // A failure whose message starts with this parsing prefix is shown as "no more
            // content". Any other message goes to the login-invalid handler.
            if (errorMsg.startsWith("exepct '[', but string,")) {
                if (dogContent != null) {
                    dogContent.setText("温馨提示:\n已无更多内容");
                }
            } else {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errorMsg);
            }
        }
    };

    /**
     * Null data and empty content both fall back to the same "try again later" notice.
     */
    private void setJokeValue(RainbowInfo rainbowInfo) {
        RainbowInfo.DataBean dataBean = rainbowInfo.getData();
        if (dataBean == null) {
            if (dogContent != null) {
                dogContent.setText("温馨提示:\n暂未获取到内容，请稍后再试！");
            }
            return;
        }
        String content = dataBean.getContent();
        if (dogContent != null) {
            if (TextUtils.isEmpty(content)) {
                dogContent.setText("温馨提示:\n暂未获取到内容，请稍后再试！");
            } else {
                dogContent.setText(content);
            }
        }
    }

    /**
     * Uses the same gate as the list screen: the stored show-ad flag must be 1 and a network must
     * be available.
     */
    private void ctrlAd() {
        int is_show_ad = SharedPreferencesUtil.getInstance().getIsShowAd(mContext);
        if (1 != is_show_ad) {
            return;
        }

        int netStatus2 = NetUtil.getInstance().getNetworkStatus(mContext);
        if (NetUtil.NETWORK_NONE == netStatus2) {
            return;
        }
        requestAd();
    }

    private void requestAd() {
        // Asks for the "tools_banner" slot. The result arrives in adCallBack.
        ADEngine.getInstance(mContext).getAd("tools_banner", adCallBack);
    }

    AdCallBack adCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adData) {
            if (adData == null) {
                return;
            }
            dealAd(adData);
        }

        @Override
        public void failure(String errorMsg) {

        }

        @Override
        public void none() {

        }
    };

    private void dealAd(ADInfo adData) {
        adData.getData().isEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
