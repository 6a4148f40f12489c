/*
 * Shows one rainbow text fetched from RainbowEngine. It fetches a first text on open, and the next
 * button fetches another. Before each request the text view shows a loading placeholder, which the
 * callback replaces with the content or a notice. When the stored ad flag is 1 and a network is
 * present, a banner ad is also requested. The copy button copies whatever the view currently
 * shows.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.RainbowEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.RainbowCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.RainbowInfo;
import com.solvodor.chat.utils.CopyText;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.receiver.NetUtil;

public class RainbowCreateDigAct extends Activity {
    private Context mContext;

    private ImageButton cancel;
    private TextView rainbowContent;
    private Button copy;
    private Button recreate;
    private FrameLayout adBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rainbow_create);

        mContext = this;


        init();
    }

    private void init() {
        initWidget$setOnClick();
        requestRainbow();//加载彩虹屁

        ctrlAd();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initWidget$setOnClick() {
        adBannerContainer = findViewById(R.id.flContainer);
        cancel = findViewById(R.id.share_task_cancel_ivbtn);
        cancel.setOnClickListener(onClickListenerImp);

        rainbowContent = findViewById(R.id.rainbow_content);
        // Scrolling movement lets long text scroll inside a fixed-size view.
        rainbowContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        recreate = findViewById(R.id.rainbow_next);
        recreate.setOnClickListener(onClickListenerImp);
        copy = findViewById(R.id.rainbow_copy);
        copy.setOnClickListener(onClickListenerImp);

    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rainbow_next:
                    // Each press sends a new request and puts the loading placeholder back first.
                    requestRainbow();
                    break;
                case R.id.rainbow_copy:
                    CopyText.getInstance().copyTxt(mContext, rainbowContent);
                    break;
                case R.id.share_task_cancel_ivbtn:
                    finish();
                    break;


            }
        }
    };


    private void requestRainbow() {
        if (null != rainbowContent) {
            // The placeholder is only replaced by the callback. A null info response leaves it on
            // screen.
            rainbowContent.setText("加载中......");
        }
        RainbowEngine.getInstance(mContext).getRainbow(callBack);
    }

    private RainbowCallBack callBack = new RainbowCallBack() {
        @Override
        public void success(RainbowInfo info) {
            if (null == info) {
                return;
            }
            setJokeValue(info);
        }

        @Override
        public void failure(String message) {
            // A message starting with this parser-error text is shown as "no more content". Every
            // other failure goes to the login-invalid handler.
            if (message.startsWith("exepct '[', but string,")) {
                if (null != rainbowContent) {
                    rainbowContent.setText("温馨提示:\n已无更多内容");
                }
                return;
            }
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);

        }
    };

    /**
     * Null data and empty content both show the same "try again later" notice instead of leaving
     * the placeholder.
     */
    private void setJokeValue(RainbowInfo info) {
        RainbowInfo.DataBean data = info.getData();
        if (null == data) {
            if (null != rainbowContent) {
                rainbowContent.setText("温馨提示:\n暂未获取到内容，请稍后再试！");
            }
            return;
        }
        String content = data.getContent();

        if (null != rainbowContent) {
            if (TextUtils.isEmpty(content)) {
                rainbowContent.setText("温馨提示:\n暂未获取到内容，请稍后再试！");
            } else {
                rainbowContent.setText(content);
            }
        }
    }

// ##################sdk广告########################

    private void ctrlAd() {
        // Ads are requested only when the stored ad flag is exactly 1 and the device reports a
        // network.
        int showState = SharedPreferencesUtil.getInstance().getIsShowAd(mContext);
        if (1 != showState) {
            return;
        }

        int networkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
        if (NetUtil.NETWORK_NONE == networkStatus) {
            return;
        }

        requestAd();

    }

    private void requestAd() {
        // Uses the same "tools_banner" placement as the poem result page.
        ADEngine.getInstance(mContext).getAd("tools_banner", adCallBack);
    }

    AdCallBack adCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo info) {
            if (null == info) {
                return;
            }

            dealAd(info);

        }

        @Override
        public void failure(String message) {

        }

        @Override
        public void none() {

        }
    };

    private void dealAd(ADInfo info) {
        if (info.getData().isEmpty()) {
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

}
