/*
 * Turns the user's text into generated poems through a chain of entry checks. Three radio groups
 * set the options poemType, hideType and rhyme from their checked buttons' tags. The create button
 * runs the checks in order: non-empty input, login, VIP display flag, VIP validity, then a
 * per-tool unlock. Once they pass, search URL-encodes the text and poemsCreate shows a loading
 * layout and calls PoetryEngine. poemsCallBack hides that layout again and either opens the
 * success page or shows a tip.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.PoetryEngine;
import com.solvodor.chat.engine.callback.PoemsCallBack;
import com.solvodor.chat.entity.PoemsInfo;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.AdManager;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VipIsValidUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.solvodor.chat.view.XRadioGroup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class PoemsActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;

    private LinearLayout loadLayout;

    private RadioButton RadioButton1;
    private RadioButton RadioButton2;
    private RadioButton RadioButton3;
    private XRadioGroup radioGroup01, radioGroup02, radioGroup03;
    /**
     * Options passed to PoetryEngine.getPoems. They keep these starting values until the user
     * picks another button, because initWidget checks the default buttons before addClickListener
     * attaches any listener.
     */
    private int poemType = 5;
    private int hideType = 1;
    private int rhyme = 1;

    private EditText input;
    /**
     * The raw text from the last create click, not URL-encoded. poemsCallBack passes this field to
     * the success page.
     */
    private String word;

    private ConstraintLayout cratePoems, examplePoems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poems);

        mContext = this;
        AppMobclickExt.INSTANCE.onEvent("Tools_details");


        init();
    }

    private void init() {
        initWidget();
        addClickListener();
    }

    private void addClickListener() {
        radioGroup01.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {//监听接口
                try {
                    // The checked button's tag must hold an integer string. A missing view or tag,
                    // or a non-numeric tag, throws; the exception is swallowed and poemType keeps
                    // its previous value.
                    String val = group.findViewById(checkedId).getTag().toString();
                    poemType = Integer.parseInt(val);
                } catch (Exception e) {
                }
            }
        });

        radioGroup02.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {//监听接口
                try {
                    String val = group.findViewById(checkedId).getTag().toString();
                    // Same tag parsing as above: on any exception hideType keeps its last value.
                    hideType = Integer.parseInt(val);
                } catch (Exception e) {
                }
            }
        });


        radioGroup03.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {//监听接口
                try {
                    String val = group.findViewById(checkedId).getTag().toString();
                    // Same tag parsing: on any exception rhyme keeps its last value.
                    rhyme = Integer.parseInt(val);
                } catch (Exception e) {
                }
            }
        });


        cratePoems.setOnClickListener(this);
        examplePoems.setOnClickListener(this);
    }

    private void showLoadingLayout() {
        // Only a GONE layout is shown; one that is already VISIBLE or INVISIBLE is left unchanged.
        if (null != loadLayout && View.GONE == loadLayout.getVisibility()) {
            loadLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hindLoadingLayout() {
        // Only a VISIBLE layout is hidden, so calling this more than once is harmless.
        if (null != loadLayout && View.VISIBLE == loadLayout.getVisibility()) {
            loadLayout.setVisibility(View.GONE);
        }
    }


    private void initWidget() {

        findViewById(R.id.iv_back).setOnClickListener(this);


        loadLayout = findViewById(R.id.poems_load_ll);

        radioGroup01 = findViewById(R.id.activity_poems_radiogp01);
        radioGroup02 = findViewById(R.id.activity_poems_radiogp02);
        radioGroup03 = findViewById(R.id.activity_poems_radiogp03);


        RadioButton1 = findViewById(R.id.radio_01);
        RadioButton2 = findViewById(R.id.radio_02);
        RadioButton3 = findViewById(R.id.radio_03);
        // These calls run before the listeners exist, so they do not change the three option
        // fields.
        RadioButton1.setChecked(true);
        RadioButton2.setChecked(true);
        RadioButton3.setChecked(true);

        input = findViewById(R.id.activity_poems_input);

        cratePoems = findViewById(R.id.poems_crate);
        examplePoems = findViewById(R.id.poems_example);


    }


    /**
     * The parameter shadows the field word, so the field keeps the raw text for the success page.
     * Only the engine request gets the UTF-8 URL-encoded form.
     */
    private void search(String word) {

        String encName = null;
        try {
            encName = URLEncoder.encode(word, "UTF-8");//进行url编码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        try {

            // If encoding failed, encName is still null when it is passed on. Any exception from
            // starting the request is swallowed here.
            poemsCreate(encName);

        } catch (Exception e) {

        }
    }


    /**
     * Both paths hide the loading layout first. A null response or null data ends silently, and an
     * empty or missing poem list shows a tip. Otherwise the poem list is handed to the success
     * page.
     */
    private PoemsCallBack poemsCallBack = new PoemsCallBack() {
        @Override
        public void success(PoemsInfo info) {
            hindLoadingLayout();
            if (null == info) {
                return;
            }
            PoemsInfo.DataBean data = info.getData();
            if (null == data) {
                return;
            }

            ArrayList<String> poems = data.getPoems();

            if (null == poems || poems.size() <= 0) {
                TipsUtil.getInstance().showInfo(PoemsActivity.this, "生成失败", "很遗憾，您输入的内容无法生成情诗，请修改后重试~");
                return;
            }

            ActivityOpenUtil.getInstance().openPoemsCreateSuccessPage(PoemsActivity.this, poems, word);

        }

        @Override
        public void failure(String message) {
            hindLoadingLayout();
            // Failures are routed by message prefix. One parser-error text gets an
            // invalid-characters tip. A message starting with "-1" gets the cannot-generate tip.
            // Every other message goes to the login-invalid handler.
            if (message.startsWith("exepct '[', but string,")) {

                TipsUtil.getInstance().showInfo(PoemsActivity.this, "生成失败", "输入非法字符，请输入汉字！！");
            } else if (message.startsWith("-1")) {
                TipsUtil.getInstance().showInfo(PoemsActivity.this, "生成失败", "很遗憾，您输入的内容无法生成情诗，请修改后重试~");
            } else {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
            }


        }
    };


    private void poemsCreate(String word) {
        // The loading layout is shown before the request starts; only poemsCallBack hides it, in
        // both success and failure.
        showLoadingLayout();
        PoetryEngine.getInstance(mContext).getPoems(word, poemType, hideType, rhyme, poemsCallBack);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.poems_crate:

                word = input.getText().toString();
                // An empty field stops here, before any login or VIP check.
                if (TextUtils.isEmpty(word)) {
                    TipsUtil.getInstance().showToast(mContext, "输入内容为空！");

                    return;
                }


                // An empty session id is treated as logged out, and the user is sent to the login
                // page.
                if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
                    TipsUtil.getInstance().showToast(mContext, "请先登录！");

                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                    break;
                }

                int showVipState = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
                // When the show-VIP flag is not 1, the paywall is skipped and generation starts at
                // once.
                if (1 != showVipState) {
                    search(word);
                    return;
                }


                // getVipInfo is called before vipIsValid is read on the same instance.
                VipIsValidUtil.getInstance(mContext).getVipInfo();
                boolean vipValid = VipIsValidUtil.getInstance(mContext).vipIsValid();
                if (vipValid) {
                    //vip有效，直接调用生成
                    search(word);
                    return;
                }
                //vip失效

                //判断单独解锁
                boolean isUnlock = 1 == SharedPreferencesUtil.getInstance().getToolPoem(mContext);
                if (isUnlock) {
                    search(word);
                    return;
                }


                //跳转解锁页面
                String ctrlAd = "tools_unlock";
                // The "tools_unlock" ad switch picks the destination: the tool unlock page when
                // ads are on, otherwise the VIP purchase page.
                boolean isShowAd = AdManager.INSTANCE.isShowAd(ctrlAd);
                if (isShowAd) {
                    ActivityOpenUtil.getInstance().gotoToolsUnlockPage(mContext, "tool_type_poems");
                } else {
                    ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
                }

                break;
            case R.id.poems_example:
                ActivityOpenUtil.getInstance().gotoPage(mContext, DemoPoemActivity.class);

                break;

            default:
                break;
        }
    }
}
