/*
 * Lets the user unlock one tool either by watching ads or by opening the membership page. The tool
 * type comes from the "tools_type" intent extra and picks the label shown. A config request
 * supplies how many ad plays are needed, and the "/N" label is updated from it. Tapping the ad
 * button shows a loading overlay, checks the network and requests an ad for the "tools_unlock"
 * slot, and each ad callback path hides the overlay again. The membership page is started for a
 * result, and a RESULT_OK result closes this window after a short delay.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.VipEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.CloseCallback;
import com.solvodor.chat.engine.callback.ConfigInfoCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.ConfigInfo;
import com.solvodor.chat.ui.dialog.DialogMain;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.receiver.NetUtil;

/**
 * 观看广告解锁工具窗口
 */
public class VipUnlockByAdDigAct extends Activity {

    private ImageButton cancel;
    private Button confirm;
    private Button viewAd;
    private TextView progressTxt;
    private TextView unlockToolTypeTxt;
    private FrameLayout loadLayout;
    private TextView totalCountNeedPlayTxt;
    private Activity mContext;
    private AlertDialog alertDialog;

    /**
     * Ads watched so far. It is compared with TOTAL_COUNT_NEED_PLAY to decide whether closing asks
     * for confirmation and whether the ad button does anything.
     */
    private int playCount = 0;
    /**
     * Starts at 1 and is shown as "/1" until the config response replaces it.
     */
    private int TOTAL_COUNT_NEED_PLAY = 1;

    /**
     * Selects both the label text and the preference flag written on unlock; a null or
     * unrecognised value changes neither.
     */
    private String toolType;

    ConfigInfoCallBack configInfoCallBack = new ConfigInfoCallBack() {

        @Override
        public void success(ConfigInfo configInfo) {
            // The overlay is hidden before the null checks, so it goes away even when the config
            // has no usable count.
            hindLoadingLayout();
            if (null == configInfo) {
                return;
            }

            String viewCount = configInfo.getData().getAdForUnlockVip();
            // An empty count keeps the current total.
            if (TextUtils.isEmpty(viewCount)) {
                return;
            }

            // For example, a value of "3" sets the total to 3, and the label below then reads
            // "/3".
            TOTAL_COUNT_NEED_PLAY = Integer.parseInt(viewCount);
            if (null != totalCountNeedPlayTxt) {
                totalCountNeedPlayTxt.setText("/" + TOTAL_COUNT_NEED_PLAY);
            }
        }

        @Override
        public void failure(String failureMessage) {

        }
    };

    /**
     * Hides the overlay only when it is VISIBLE; it does nothing if the view was not found or is
     * already hidden.
     */
    private void hindLoadingLayout() {
        if (null == loadLayout) {
            return;
        }

        if (loadLayout.getVisibility() == View.VISIBLE) {
            loadLayout.setVisibility(View.GONE);
        }
    }

    private void showLoadingLayout() {
        if (null == loadLayout) {
            return;
        }

        // Only a GONE overlay is shown again; an INVISIBLE one is left as it is.
        if (View.GONE == loadLayout.getVisibility()) {
            loadLayout.setVisibility(View.VISIBLE);
        }
    }

    AdCallBack adCallBack = new AdCallBack() {

        @Override
        public void success(ADInfo adInfo) {
            if (null == adInfo) {
                hindLoadingLayout();
                return;
            }

            dealAd(adInfo);
        }

        @Override
        public void failure(String failureMessage) {
            hindLoadingLayout();
        }

        // With no ad available, a toast is shown and the ad button is made non-clickable for the
        // rest of this window's life.
        @Override
        public void none() {
            hindLoadingLayout();
            TipsUtil.getInstance().showNoAdToast(VipUnlockByAdDigAct.this);
            viewAd.setClickable(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tools_unlock_by_ad);

        mContext = VipUnlockByAdDigAct.this;
        init();
    }

    /**
     * initData must come first so setUnlockToolTypeTxt sees toolType. Widgets are bound before
     * getConfig so the config callback finds the label to update.
     */
    private void init() {
        initData();
        initWidget$setOnClick();
        getConfig();
    }

    private void getConfig() {
        VipEngine.getInstance(mContext).getConfig(configInfoCallBack);
    }

    private void ctrlAdPic() {
        // -1: 无网络连接
        if (-1 == NetUtil.getInstance().getNetworkStatus(mContext)) {
            // Removes the overlay that the click handler just showed, and no request is made.
            hindLoadingLayout();
            return;
        }

        requestAd();
    }

    private void requestAd() {
        ADEngine.getInstance(mContext).getAd("tools_unlock", adCallBack);
    }

    /**
     * An ad whose data list is empty is handled like a missing ad; both branches end with the
     * overlay hidden.
     */
    private void dealAd(ADInfo adInfo) {
        if (adInfo.getData().isEmpty()) {
            hindLoadingLayout();
            return;
        }

        hindLoadingLayout();

    }

    /**
     * Builds a modal dialog that neither back nor an outside touch can cancel. The reference is
     * kept so dismissLoadingDialog can close it.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("loading...");
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    private void dismissLoadingDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the reference makes repeated dismiss calls do nothing.
            alertDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key finishes the window directly, without the confirmation the close button may
        // show.
        if (keyCode == 4) {
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Created lazily on first use and reused; its title, message and listeners are set again on
     * every show.
     */
    DialogMain dialog = null;

    private void showCancelTips() {
        if (dialog == null)
            dialog = new DialogMain(mContext);

        dialog.setTitle("温馨提示");
        dialog.setMessage("确定要退出吗？当前进度不会保存");
        dialog.setYesOnclickListener("确定", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                // The CloseCallback is created and invoked at once, so confirming simply dismisses
                // the dialog and finishes the window.
                new CloseCallback() {

                    @Override
                    public void closeActivity() {
                        finish();
                    }
                }.closeActivity();
            }
        });
        dialog.setNoOnclickListener("取消", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void initData() {
        // Any exception while reading the extra is swallowed, leaving toolType null.
        try {
            toolType = getIntent().getStringExtra("tools_type");
        } catch (Exception e) {

        }
    }

    private void initWidget$setOnClick() {
        loadLayout = findViewById(R.id.activity_vip_unlock_progress_fl);
        totalCountNeedPlayTxt = findViewById(R.id.total_count_need_play_txt);
        totalCountNeedPlayTxt.setText("/" + TOTAL_COUNT_NEED_PLAY);

        unlockToolTypeTxt = findViewById(R.id.unlock_tool_type_tv);
        setUnlockToolTypeTxt(toolType);

        progressTxt = findViewById(R.id.progress_tv);
        cancel = findViewById(R.id.share_task_cancel_ivbtn);
        confirm = findViewById(R.id.vip_create);
        viewAd = findViewById(R.id.vip_unlock_by_ad);

        cancel.setOnClickListener(onClickListenerImp);
        confirm.setOnClickListener(onClickListenerImp);
        viewAd.setOnClickListener(onClickListenerImp);
    }

    View.OnClickListener onClickListenerImp = v -> {
        switch (v.getId()) {
            case R.id.share_task_cancel_ivbtn:
                // With a total of 3, a count of 1 or 2 asks for confirmation, while 0 or 3 closes
                // straight away.
                if (playCount > 0 && playCount < TOTAL_COUNT_NEED_PLAY) {
                    showCancelTips();
                } else {
                    finish();
                }
                break;
            case R.id.vip_create:
                //判断登录
                if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, VipActivity.class);
                    // Request code 12345 is the one matched in onActivityResult.
                    startActivityForResult(intent, 12345);
                }
                break;
            case R.id.vip_unlock_by_ad:
                // Once the count reaches the total, further taps are ignored.
                if (playCount < TOTAL_COUNT_NEED_PLAY) {
                    showLoadingLayout();
                    ctrlAdPic();
                }
                break;
        }
    };

    private void dealPlayFinish() {
        // The unlock is saved before the success window appears, and that window's close callback
        // finishes this activity.
        updateToolsUnlockInfo();

        TipsUtil.getInstance().toolsUnlockByAdSuccessWindow(mContext, new CloseCallback() {
            @Override
            public void closeActivity() {
                finish();
            }
        });
    }

    /**
     * Each recognised tool type sets its own preference flag to 1. An empty or unrecognised type
     * writes nothing. The type strings match those in setUnlockToolTypeTxt.
     */
    private void updateToolsUnlockInfo() {
        if (TextUtils.isEmpty(toolType)) {
            return;
        }

        if ("tool_type_poems".equals(toolType)) {
            SharedPreferencesUtil.getInstance().setToolPoem(mContext, 1);
        } else if ("tool_type_jokes".equals(toolType)) {
            SharedPreferencesUtil.getInstance().setToolJoke(mContext, 1);
        } else if ("tool_type_dog".equals(toolType)) {
            SharedPreferencesUtil.getInstance().setToolDog(mContext, 1);
        } else if ("tool_type_rainbow".equals(toolType)) {
            SharedPreferencesUtil.getInstance().setToolRainbow(mContext, 1);
        }
    }

    private void reportPlayFinish() {
    }

    private void updatePlayCountTxt(int playCount) {
        if (null == progressTxt) {
            // A missing progress view returns here, which also skips the completion check.
            return;
        }

        progressTxt.setText("" + playCount);
        // Completion triggers only on exact equality: with a total of 2, a count of 1 only updates
        // the text, and 2 runs dealPlayFinish.
        if (TOTAL_COUNT_NEED_PLAY == playCount) {
            dealPlayFinish();
        }
    }

    /**
     * Picks a string resource for the tool name. A missing view, or an empty or unrecognised type,
     * leaves the layout's own text in place.
     */
    private void setUnlockToolTypeTxt(String toolType) {
        if (null == unlockToolTypeTxt) {
            return;
        }

        if (TextUtils.isEmpty(toolType)) {
            return;
        }

        if ("tool_type_poems".equals(toolType)) {
            unlockToolTypeTxt.setText(getText(R.string.tool_poem));
        } else if ("tool_type_jokes".equals(toolType)) {
            unlockToolTypeTxt.setText(getText(R.string.tool_joke));
        } else if ("tool_type_dog".equals(toolType)) {
            unlockToolTypeTxt.setText(getText(R.string.tool_dog));
        } else if ("tool_type_rainbow".equals(toolType)) {
            unlockToolTypeTxt.setText(getText(R.string.tool_rainbow));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //开通会员成功后延迟关闭页面
        if (RESULT_OK == resultCode && 12345 == requestCode) {
            // The Handler binds to the looper of the calling thread, and finish() runs 500 ms
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
