/*
 * Shows a static demo layout for poems. Its only behavior is the back icon, which closes the
 * screen with finish(); there is no other logic or data loading.
 */
package com.solvodor.chat.ui;

import android.os.Bundle;
import android.view.View;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;

public class DemoPoemActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_demo);

        findViewById(R.id.activity_user_info_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
