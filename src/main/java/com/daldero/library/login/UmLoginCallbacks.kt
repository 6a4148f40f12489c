package com.daldero.library.login

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟+第三方授权登录回调
 */
interface UmLoginCallbacks {
    fun onStart(platform: SHARE_MEDIA)
    fun onComplete(platform: SHARE_MEDIA, data: Map<String, String>)
    fun onError(platform: SHARE_MEDIA, throwable: Throwable)
    fun onCancel(platform: SHARE_MEDIA)
}
