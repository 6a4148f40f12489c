/*
 * Stand-in for the customer-service chat SDK's FeedChatActivity (com.zylib.onlinelibrary), a hosted
 * chat service that is not rebuilt here: no chat screen opens; the user is told that the service is
 * not available.
 */
package com.zylib.onlinelibrary.activity;

import android.app.Activity;
import android.widget.Toast;

public class FeedChatActivity {
    public static void actionStart(Activity activity, String tel, String avatar, String serviceWeiXin) {
        Toast.makeText(activity, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
