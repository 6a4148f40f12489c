/*
 * Lets the user edit their introduction. The text box starts from the stored intro, and Save
 * checks the network, then sends the text through UserEngine.updateInfo. The callback field
 * handles the answer: on success it returns the UserInfoUpdate to the caller as extra "user_info"
 * with result code 1234 and finishes, and on failure it passes the message to
 * LoginInvalidDealUtil. onCreate must call init$setClick before setValues, since setValues writes
 * into the EditText found there.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.UserEngine;
import com.solvodor.chat.engine.callback.ModifyInfoCallback;
import com.solvodor.chat.entity.UserInfoUpdate;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.receiver.NetUtil;

public class ModifyIntroActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private Button save;
    private EditText introduce;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify_introduct);
        mContext = this;
        init$setClick();
        setValues();
    }

    /**
     * Finds the views and makes this activity the click listener for both back and save.
     */
    private void init$setClick() {
        back = findViewById(R.id.activity_modify_intro_back);
        save = findViewById(R.id.activity_modify_intro_save);
        introduce = findViewById(R.id.activity_modify_intro_et);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    void setValues() {
        String userIntro = SharedPreferencesUtil.getInstance().getUserIntro(mContext);
        introduce.setText(userIntro);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_modify_intro_back:
                finish();
                break;
            case R.id.activity_modify_intro_save:
                // When offline, no request is sent; a toast is shown and the screen stays open.
                if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
                    TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
                    return;
                }
                commitIntroduceModify();
                break;
            default:
                break;
        }
    }

    private void commitIntroduceModify() {
        String usrIntroduce = introduce.getText().toString();
        // Nickname goes first and intro second, so the nickname argument is an empty string here;
        // the nickname screen sends them the other way round.
        UserEngine.getInstance(mContext).updateInfo("", usrIntroduce, callback);
    }

    /**
     * Created with the activity object, before onCreate, so it exists before any save click; it
     * reads mContext only when a response arrives.
     */
    ModifyInfoCallback callback = new ModifyInfoCallback() {
        @Override
        public void modifySuccess(UserInfoUpdate userInfoUpdate) {
            TipsUtil.getInstance().showToast(mContext, "修改成功");
            Intent intent = new Intent();
            intent.putExtra("user_info", userInfoUpdate);
            // The caller must check for result code 1234 to read the "user_info" extra.
            setResult(1234, intent);
            finish();
        }

        @Override
        public void modifyFail(String errorMsg) {
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errorMsg);
        }
    };
}
