/*
 * Lets the user turn personalized recommendations on or off, keeping the choice in local
 * preferences via SharedPreferencesUtil. onCreate calls init, which finds the checkbox, and then
 * setClick, which sets the click listener, checks the box and hands over to initTitleBar. That
 * method titles the page, lets the back button finish the activity and restores the saved
 * personalization flag.
 */
package com.solvodor.chat.ui.statement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.utils.SharedPreferencesUtil;

/**
 * 个性化推荐开关信息授权
 */
public class ADPersonalSettingActivity extends BaseActivity implements View.OnClickListener{

    private Context mContext;
    private TextView pageTitleTxt;
    private CheckBox checkBox;//本地保存个性化推荐开关

    public static void actionStart(Activity action) {
        action.startActivity(new Intent(action, ADPersonalSettingActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_pesonal_setting);
        mContext = this;
        init();
        // Depends on init having assigned checkBox; reversing these two calls would dereference a
        // null field.
        setClick();
    }

    private void initTitleBar() {
        pageTitleTxt = (TextView) findViewById(R.id.page_title);
        pageTitleTxt.setText(getString(R.string.third_info_setting_page_title));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Whatever was saved wins over the default tick from setClick, so a user who turned
        // recommendations off sees an empty box on return.
        boolean state = SharedPreferencesUtil.getInstance().getAdPersonalSetting(this);
        if(state){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        checkBox = (CheckBox) findViewById(R.id.setting_floating_window_checkbox);


    }

    private void setClick() {
        checkBox.setOnClickListener(this);
        checkBox.setChecked(true);
        initTitleBar();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting_floating_window_checkbox) {
            // Read after the toggle, so tapping a ticked box stores false.
            boolean isChecked = checkBox.isChecked();
            SharedPreferencesUtil.getInstance().setAdPersonalSetting(this,isChecked);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
