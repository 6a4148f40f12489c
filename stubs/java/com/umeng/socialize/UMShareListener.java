/*
 * Stand-in for Umeng share's UMShareListener (com.umeng.socialize), the answer of a hosted share
 * service that is not rebuilt here (the stand-in's ShareAction refuses through onError).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
