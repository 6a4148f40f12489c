/*
 * Shows the user guide. onCreate binds a close button and a list, wires the button to finish, then
 * fills the list from UserGuideAdapter and handles taps by position. Position 0 opens
 * UserProtocolActivity with an extra tag of 1, positions 1 and 2 open the poem and joke demo pages
 * through openPage, and other positions do nothing. Both the back key and the close button finish
 * the screen.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.UserGuideAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.ui.statement.UserProtocolActivity;

/**
 * @Description 用户指南界面
 */

 public class UserGuideActivity extends BaseActivity {
    private Context mContext;

    private Button close;
    private ListView listView;
    private UserGuideAdapter guideAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        mContext = this;
        // Order matters: setOnClick and listViewEvent use the views that initWidget looks up, so
        // calling them first would dereference null fields.
        initWidget();
        setOnClick();
        listViewEvent();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        // After finish(), the key still goes to the superclass, so the default back handling also
        // runs, and the method returns whatever the superclass returns.
        return super.onKeyDown(keyCode, event);
    }

    private void initWidget() {
        close = (Button) findViewById(R.id.activity_float_window_guide_back_btn);
        listView = (ListView) findViewById(R.id.float_window_guide_listview);
    }

    private void setOnClick() {
        close.setOnClickListener(onClickListenerImp);
    }

    /**
     * description ：点击事件
     */
    View.OnClickListener onClickListenerImp = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.activity_float_window_guide_back_btn:
                    finish();
                    break;
            }
        }
    };


    /**
     * description ：ListView 事件
     */
    private void listViewEvent() {
        // The adapter is created lazily and kept in a field, so running this again reuses it
        // instead of building a second one.
        if (guideAdapter == null) {
            guideAdapter = new UserGuideAdapter(mContext);
        }
        listView.setAdapter(guideAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent();
                        intent.setClass(mContext, UserProtocolActivity.class);
                        // The extra "tag" with value 1 is the only data handed to the opened page;
                        // the other positions go through openPage, which sends none.
                        intent.putExtra("tag", 1);
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        openPage(DemoPoemActivity.class);
                        break;
                    case 2:
                        openPage(DemoJokeActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * 页面跳转
     *
     *
     */
    private void openPage(Class openClss) {
        Intent intent = new Intent();
        intent.setClass(mContext, openClss);
        mContext.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
