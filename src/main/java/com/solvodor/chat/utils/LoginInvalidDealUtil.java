/*
 * Turns a server error message into user feedback: the not-logged-in message sends the user to the
 * login screen, code 4003 gets a fixed repeat-entry toast, and any other message is shown as is.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvodor.chat.ui.splash.LoginV2Activity;

/**
 * 登录失效操作
 */

public class LoginInvalidDealUtil {

    private static LoginInvalidDealUtil instance;

    private LoginInvalidDealUtil() {

    }

    public static LoginInvalidDealUtil getInstance() {
        if (instance == null) {
            instance = new LoginInvalidDealUtil();
        }
        return instance;
    }

    /**
     * 登录状态校验
     */
    public void dealLoginInvalidCallback(Context context, String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        // Matched by substring and checked first, so a message holding both codes leads to login.
        if (errorMsg.contains("1010用户未登录")) {
            TipsUtil.getInstance().showToast(context, "您未登录，请登录后再操作！");
            Intent intent = new Intent(context, LoginV2Activity.class);
            // Lets the passed context start the activity even if it is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (errorMsg.contains("4003")) {//不可重复参加活动
            TipsUtil.getInstance().showToast(context, "你已经参加该过活动了！");
        } else {
            TipsUtil.getInstance().showToast(context, errorMsg);
        }
    }

}
