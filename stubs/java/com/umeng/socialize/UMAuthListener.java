/*
 * Stand-in for Umeng share's UMAuthListener (com.umeng.socialize), the answer of a hosted
 * third-party sign-in service that is not rebuilt here. The stand-in always refuses, so the error is
 * the only answer it gives.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMAuthListener {
    void onError(SHARE_MEDIA platform, Throwable throwable);
}
