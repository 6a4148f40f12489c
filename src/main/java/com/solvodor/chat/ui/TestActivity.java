/*
 * Test screen with two buttons; only a tap on the time_tv button triggers an action, a call to
 * PoetryEngine.getPoems with fixed arguments.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.PoetryEngine;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {
    private Button get;
    private Button post;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_test);

        initWidget();
    }

    private void initWidget() {
        get = (Button)findViewById(R.id.time_tv);
        post = (Button)findViewById(R.id.time_tv2);

        get.setOnClickListener(this);
        post.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_tv:
                // All arguments are literals and the last one is null, so nothing in this activity
                // consumes the result of the call.
                PoetryEngine.getInstance(mContext).getPoems("新年快乐", 7, 1, 1, null);

                break;
        }
    }
}
