/*
 * Adapts Umeng authorization errors to UmLoginCallbacks: onError logs the failure and forwards the
 * platform given at construction, not the SDK's share_media argument.
 */
package com.daldero.library.login

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟+授权结果转给UmLoginCallbacks
 */
class OtherLoginAuthListener(
    private val umLoginCallbacks: UmLoginCallbacks, private val platform: SHARE_MEDIA
) : UMAuthListener {

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        Log("${platform}授权失败：${throwable.message}")
        umLoginCallbacks.onError(platform, throwable)
    }
}
