/*
 * Lets the user edit their nickname. The text box starts from the stored user name, and Save
 * checks the network, then sends the text through UserEngine.updateInfo. The callback field
 * handles the answer: on success it returns the UserInfoUpdate to the caller as extra "user_info"
 * with result code 1234 and finishes, and on failure it hands the message to LoginInvalidDealUtil.
 * onCreate must call init$setClick before setValues, since setValues writes into the EditText
 * found there.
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

public class ModifyNickNameActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private Button save;
    private EditText nickName;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify_nick_name);
        mContext = this;
        init$setClick();
        setValues();
    }

    /**
     * Finds the views; only back and save get this activity as click listener.
     */
    private void init$setClick() {
        back = findViewById(R.id.activity_modify_nickname_back);
        save = findViewById(R.id.activity_modify_nickname_save);
        nickName = findViewById(R.id.activity_personal_nickname_change_et);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    void setValues() {
        String usrName = SharedPreferencesUtil.getInstance().getUserName(mContext);
        nickName.setText(usrName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_modify_nickname_back:
                finish();
                break;
            case R.id.activity_personal_nickname_change_et:
                nickName.getText().toString();
                break;
            case R.id.activity_modify_nickname_save:
                // When offline, no request is sent; a toast is shown and the screen stays open.
                if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
                    TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
                    return;
                }
                commitNickNameModify();
                break;
            default:
                break;
        }
    }

    private void commitNickNameModify() {
        String uerNickName = nickName.getText().toString();
        // The nickname is the first argument and the intro is an empty string; the intro screen
        // sends them the other way round.
        UserEngine.getInstance(mContext).updateInfo(uerNickName, "", callback);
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
