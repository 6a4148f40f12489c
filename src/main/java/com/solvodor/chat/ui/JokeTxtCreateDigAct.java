/*
 * Shows one text joke in a dialog-style activity, fetches it from JokesEngine when the screen
 * opens and again on each "next" tap, and lets the user copy it. init finds the views first, so
 * requestJokes can write its loading text into jokeContent, then requests a joke, then decides
 * whether to request a banner ad. Results arrive through jokesCallBack, which either passes the
 * list to setJokeValue or writes a tip into the same TextView. The ad path runs ctrlAd, requestAd,
 * adCallBack and dealAd in that order.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.JokesEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.JokesCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.JokePic;
import com.solvodor.chat.entity.JokeText;
import com.solvodor.chat.utils.CopyText;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.receiver.NetUtil;

import java.util.List;

public class JokeTxtCreateDigAct extends Activity {

    private Context mContext;

    // view
    private FrameLayout adBannerContainer;
    private ImageButton cancel;
    private TextView jokeContent;
    private ConstraintLayout recreateJoke;
    private ConstraintLayout copyJoke;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jokes_txt_create);

        // The activity itself is the context handed to the engines and utilities below.
        this.mContext = this;

        init();
    }

    private void init() {
        // Views must be found before requestJokes runs, otherwise jokeContent is still null and
        // the loading text is skipped.
        initWidget$setOnClick();
        requestJokes();
        ctrlAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity, and the key event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One listener is shared by the close button, the next area and the copy area, and it
     * dispatches on the view id; any other id is ignored.
     */
    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.share_task_cancel_ivbtn:
                    finish();
                    break;
                case R.id.jokes_next:
                    requestJokes();
                    break;
                case R.id.joke_copy:
                    CopyText.getInstance().copyTxt(mContext, jokeContent);
                    break;
                default:
                    break;
            }
        }
    };

    // 初始化按钮及绑定事件
    private void initWidget$setOnClick() {
        adBannerContainer = (FrameLayout) findViewById(R.id.flContainer);
        cancel = findViewById(R.id.share_task_cancel_ivbtn);
        cancel.setOnClickListener(onClickListenerImp);
        jokeContent = findViewById(R.id.jock_content);
        // ScrollingMovementMethod lets a joke longer than the view scroll inside the TextView.
        jokeContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        recreateJoke = (ConstraintLayout) findViewById(R.id.jokes_next);
        recreateJoke.setOnClickListener(onClickListenerImp);

        copyJoke = (ConstraintLayout) findViewById(R.id.joke_copy);
        copyJoke.setOnClickListener(onClickListenerImp);
    }

    /*** 发送获取段子请求  jokeTxtType  1：获取文字类型，工具 */
    private void requestJokes() {
        if (jokeContent != null) {
            // The placeholder stays until the callback replaces it, and each next tap resets it.
            jokeContent.setText("加载中......");
        }
        // Type 1 requests text jokes, per the doc comment above; this call only starts the
        // request, and the reply comes back through jokesCallBack.
        JokesEngine.getInstance(mContext).getJokes(1, jokesCallBack);
    }

    private JokesCallBack jokesCallBack = new JokesCallBack() {
        @Override
        public void successTxt(JokeText jokeText) {
            // A null result or a null joke list leaves the loading text in place, while an empty
            // list shows the "try again later" tip instead.
            if (jokeText == null) {
                return;
            }
            List<JokeText.DataBean.JokesBean> jokesBeans = jokeText.getData().getJokes();
            if (jokesBeans == null) {
                return;
            }
            if (jokesBeans.size() <= 0) {
                if (jokeContent != null) {
                    jokeContent.setText("温馨提示:\n暂未获取到内容，请稍后再试！");
                }
                return;
            }

            setJokeValue(jokesBeans);
        }

        @Override
        public void successPic(JokePic jokePic) {
        }

        @Override
        public void failure(String msg) {
            // A failure message starting with this prefix is treated as having run out of jokes
            // and shows a "no more content" tip; every other message goes to the login-invalid
            // handler.
            if (msg.startsWith("exepct '[', but string,")) {
                if (jokeContent != null) {
                    jokeContent.setText("温馨提示:\n已无更多内容");
                }
                return;
            }
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
        }
    };

    private void setJokeValue(List<JokeText.DataBean.JokesBean> jokesBeans) {
        // Only the first joke is shown: a three-item list displays item 0, and the next tap
        // fetches a new list instead of moving to item 1.
        String text = jokesBeans.get(0).getText();
        if (jokeContent != null) {
            // A null or empty joke text shows the same retry tip as an empty list.
            if (TextUtils.isEmpty(text)) {
                jokeContent.setText("温馨提示:\n暂未获取到内容，请稍后再试！");
                return;
            }

            jokeContent.setText(text);
        }
    }

    // 广告开关控制
    private void ctrlAd() {
        // Ads are requested only when the stored flag equals 1 and the device has a network; any
        // other flag value skips ads entirely.
        if (1 == SharedPreferencesUtil.getInstance().getIsShowAd(mContext)) {
            int netWorkStatus = NetUtil.getInstance().getNetworkStatus(mContext);
            if (NetUtil.NETWORK_NONE == netWorkStatus) {  // 无网不请求广告
                return;
            }
            requestAd();
        }
    }

    /**
     * 发起获取广告请求
     */
    private void requestAd() {
        // "tools_banner" names the ad slot, and the result arrives in adCallBack.
        ADEngine.getInstance(mContext).getAd("tools_banner", adCallBack);
    }

    AdCallBack adCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            // A null ADInfo, a failure or a "none" answer all leave the banner container
            // untouched.
            if (adInfo == null) {
                return;
            }
            dealAd(adInfo);
        }

        @Override
        public void failure(String msg) {

        }

        @Override
        public void none() {

        }
    };

    private void dealAd(ADInfo adInfo) {
        adInfo.getData().isEmpty();
        //TODO 广告还未对接

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
