/*
 * Shows one poem at a time from the list passed in the intent. Each comma becomes a line break,
 * and full stops do too when a comma is present. Each search character's first occurrence in the
 * poem is coloured red. The recreate button steps mIndex through the list and wraps back to the
 * start, and the copy button copies the poem text view. After setup, ctrlAd requests a banner ad,
 * but only when the ad flag is 1 and a network is present.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.utils.CopyText;
import com.solvodor.chat.utils.FontTypeUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.receiver.NetUtil;

import java.util.ArrayList;

//情诗界面
public class PoemsCreateSuccessDigAct extends Activity {
    private ImageButton cancel;

    private Context mContext;


    private TextView poemContent;//诗词

    private ConstraintLayout recreatePoem, copyPoem;//重新生成，复制

    /**
     * Index into poems of the poem on screen. Recreate advances it, wrapping to 0 at poemListSize.
     */
    private int mIndex = 0;// 当前返回列表中哪篇诗

    private int poemListSize = 0;// 返回列表大小

    private ArrayList<String> poems;// 返回列表

    /**
     * Characters of the "searchContent" extra. Each one that appears in the poem is highlighted
     * once.
     */
    private char[] searchWords;// 收到的检索字

    private FrameLayout adBannerContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_poems_create_succes);

        mContext = this;


        init();
    }

    private void init() {

        initData();
        initWidget$setOnClick();

        setPoemValues(mIndex);

        ctrlAd();

    }

    // 初始化本页面的数据
    private void initData() {
        try {
            Intent intent = getIntent();
            poems = intent.getStringArrayListExtra("poemList");
            // A missing "poemList" extra leaves the size at 0, which turns the recreate button
            // into a no-op.
            poemListSize = ((null == poems) ? 0 : poems.size());

            String searchWordStr = intent.getStringExtra("searchContent");
            if (!TextUtils.isEmpty(searchWordStr)) {
                searchWords = searchWordStr.toCharArray();
            }
        } catch (Exception e) {

        }
    }


    /**
     * 设置显示诗的内容值
     */
    private void setPoemValues(int index) {

        if (null == poems || poems.size() <= 0) {
            return;
        }

        String poem = poems.get(index);

        // Example: "床前明月光， 疑是地上霜。" loses its spaces and becomes "床前明月光\n疑是地上霜\n" after the
        // replacements below.
        poem = poem.replace(" ", "");  //remove all space
        poem = poem.trim();


        if (TextUtils.isEmpty(poem)) {
            return;
        }


        //逗号换行，有逗号时句号也换行
        if (poem.contains("，")) {
            poem = poem.replaceAll("，", "\n");
            if (poem.contains("。")) {
                poem = poem.replaceAll("。", "\n");
            }
        }


        SpannableString sp = new SpannableString(poem);


        if (null == searchWords || searchWords.length <= 0) {
            return;
        }

        char redWord;
        String redWordString;
        for (int i = 0; i < searchWords.length; i++) {
            redWord = searchWords[i];
            redWordString = String.valueOf(redWord);

            int startIndex;
            int stopIndex;
            if (poem.contains(redWordString)) {
                // indexOf finds only the first occurrence. With search word "月" in "床前明月光",
                // startIndex is 3 and the span covers [3,4).
                startIndex = poem.indexOf(redWord);
                stopIndex = startIndex + 1;
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), startIndex, stopIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }
            // The view is refreshed on each loop pass, so it ends up showing the spans for every
            // search character.
            setContent(sp);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After finish(), the back key is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initWidget$setOnClick() {
        adBannerContainer = findViewById(R.id.flContainer);
        cancel = findViewById(R.id.share_task_cancel_ivbtn);
        cancel.setOnClickListener(onClickListenerImp);
        poemContent = findViewById(R.id.poem_content);
        FontTypeUtil.getInstance().setTextFont(mContext, poemContent, "fonts/font_fzkaiti.ttf");
        recreatePoem = findViewById(R.id.poems_recreate);
        recreatePoem.setOnClickListener(onClickListenerImp);
        copyPoem = findViewById(R.id.poems_copy);
        copyPoem.setOnClickListener(onClickListenerImp);

    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //重新生成
                case R.id.poems_recreate:
                    // The index is advanced before the size check. Example with 3 poems: 0→1→2,
                    // then 3 is reset to 0.
                    mIndex++;
                    if (0 == poemListSize) {
                        return;
                    }
                    if (mIndex < poemListSize) {
                        setPoemValues(mIndex);
                    } else {
                        mIndex = 0;
                        setPoemValues(mIndex);
                    }
                    break;
                //复制
                case R.id.poems_copy:
                    CopyText.getInstance().copyTxt(mContext, poemContent);
                    break;
                case R.id.share_task_cancel_ivbtn:
                    finish();
                    break;
            }
        }
    };

    private void setContent(SpannableString content) {
        if (null == poemContent) {
            return;
        }
        poemContent.setText(content);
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
        // Asks ADEngine for the "tools_banner" placement; the result goes to adCallBack.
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
