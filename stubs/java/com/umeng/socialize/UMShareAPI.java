/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), a hosted third-party sign-in service
 * that is not rebuilt here: a sign-in is refused, through the listener's onError on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(platform, new UnsupportedOperationException("第三方登录服务不可用")));
    }

    /** Nothing is held for an activity, so there is nothing to release. */
    public void release() {
    }
}
