/*
 * Stand-in for the customer-service chat SDK's MessageChatActivity (com.zylib.onlinelibrary), a
 * hosted chat service that is not rebuilt here: no feedback chat opens; the user is told that the
 * service is not available.
 */
package com.zylib.onlinelibrary.activity;

import android.app.Activity;
import android.widget.Toast;

public class MessageChatActivity {
    public static void actionStartFeedBack(Activity activity, String tel, String avatar, String serviceWeiXin, boolean isFeedBack) {
        Toast.makeText(activity, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
