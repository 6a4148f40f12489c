/*
 * Asks for READ_PHONE_STATE through XXPermissions before moving on to SplashADActivity. Most paths
 * end in gotoSplashADPage, which opens the splash page with a fade and finishes this screen. The
 * paths differ in what they store through setIsRequestPermissionLastTime: -1 when all permissions
 * are granted, and the current time on refusal, back press or a non-permanent denial. A permanent
 * denial opens the permission settings page instead, and onActivityResult continues the flow when
 * that page returns.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solvodor.chat.R;
import com.solvodor.chat.SplashADActivity;
import com.solvodor.chat.engine.callback.AllowCallback;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionRequestExpressDigAct extends Activity {

    private static AllowCallback mAllowCallback;
    private LinearLayout contentLayout;
    private LinearLayout btnLayout;
    private Button yes, no;
    private Activity mContext;

    /**
     * The full list handed to XXPermissions; it holds a single permission.
     */
    private String[] permissions = {
            android.Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_request_express);
        mContext = this;
        initView();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding both layouts keeps the buttons from being tapped again while the request
                // is in progress.
                if (contentLayout != null) {
                    contentLayout.setVisibility(View.GONE);
                }
                if (btnLayout != null)
                    btnLayout.setVisibility(View.GONE);

                requestPermission();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refuseDeal();
            }
        });
    }

    private void initView() {
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        btnLayout = (LinearLayout) findViewById(R.id.btn_layout);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取手机状态权限
     */
    public void requestPermission() {
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // -1 is stored only when every requested permission was granted; the
                        // splash page opens either way.
                        if (all) {
                            SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, -1);
                        }
                        gotoSplashADPage();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Once the system will no longer prompt, the settings page is opened and
                        // nothing navigates here; onActivityResult takes over when the user comes
                        // back.
                        if (never) {
                            TipsUtil.getInstance().showToast(mContext, "被永久拒绝授权，请手动授予所需权限");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            //进入启动广告页
                            gotoSplashADPage();
                            // finish inside gotoSplashADPage does not stop this method, so the
                            // denial time is still stored after navigation starts.
                            SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, System.currentTimeMillis());
                        }
                    }
                });
    }

    private void gotoSplashADPage() {
        //进入启动广告页
        ActivityOpenUtil.getInstance().gotoPage(mContext, SplashADActivity.class);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    /**
     * The shared refusal path for the "no" button and the back key: record the time, then go on to
     * the splash page.
     */
    private void refuseDeal() {
        SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, System.currentTimeMillis());
        gotoSplashADPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not simply close the screen; it counts as a refusal, so the splash page still
        // opens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refuseDeal();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1025 are acted on. If the permission is now granted, -1
        // is stored, and the splash page opens in both cases.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(mContext, android.Manifest.permission.READ_PHONE_STATE)) {
                SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, -1);
            }
            gotoSplashADPage();
        }
    }
}
