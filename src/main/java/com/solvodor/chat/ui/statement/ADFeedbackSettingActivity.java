/*
 * Binds a single checkbox to the saved third-party information authorization flag, reading it when
 * the screen opens and saving it on every tap. The sequence in onCreate is fixed. init looks up
 * the checkbox, and setClick registers this activity as its listener and ticks it. initTitleBar
 * then sets the title, makes the back button close the screen and loads the stored flag into the
 * box.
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
public class ADFeedbackSettingActivity extends BaseActivity implements View.OnClickListener{

    private Context mContext;
    private TextView pageTitleTxt;
    private CheckBox checkBox;//本地保存第三方信息使用授权开关

    public static void actionStart(Activity action) {
        action.startActivity(new Intent(action, ADFeedbackSettingActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_info_setting);
        mContext = this;
        init();
        // Runs after init because both setClick and initTitleBar use the checkBox field that init
        // fills.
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
        // The stored value replaces the unconditional setChecked(true) done just before this
        // method was called.
        boolean state = SharedPreferencesUtil.getInstance().getThirdInfoSetting(this);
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
            // The click has already toggled the box, so the saved flag matches what the user now
            // sees.
            boolean isChecked = checkBox.isChecked();
            SharedPreferencesUtil.getInstance().setThirdInfoSetting(this,isChecked);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
