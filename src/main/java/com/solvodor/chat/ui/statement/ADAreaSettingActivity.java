/*
 * Shows one checkbox bound to the locally saved ad-area preference and writes each change back at
 * once. onCreate runs init to find the checkbox, then setClick, which attaches the click handler,
 * ticks the box provisionally and calls initTitleBar. That last step wires the back button and
 * replaces the provisional tick with the value stored through SharedPreferencesUtil.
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
 * 第三方信息使用授权
 */
public class ADAreaSettingActivity extends BaseActivity implements View.OnClickListener{

    private Context mContext;
    private TextView pageTitleTxt;
    private CheckBox checkBox;//本地保存广告地区信息开关

    public static void actionStart(Activity action) {
        action.startActivity(new Intent(action, ADAreaSettingActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_area_setting);
        mContext = this;
        // init has to come before setClick, because setClick and initTitleBar both dereference
        // checkBox and would throw a NullPointerException if it were still unset.
        init();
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
        // Read last so the saved flag overrides the tick set in setClick; a stored false, for
        // example, leaves the box unticked when the screen opens.
        boolean state = SharedPreferencesUtil.getInstance().getAdAreaSetting(this);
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
            // A CheckBox flips its own state before the click listener runs, so this is already
            // the new value that gets saved.
            boolean isChecked = checkBox.isChecked();
            SharedPreferencesUtil.getInstance().setAdAreaSetting(this,isChecked);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
