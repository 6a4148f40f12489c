/*
 * Receives third-party authorization failures, with the platform and the thrown error.
 */
package com.daldero.library.login

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟+第三方授权登录回调
 */
interface UmLoginCallbacks {
    fun onError(platform: SHARE_MEDIA, throwable: Throwable)
}
