/*
 * Wraps Umeng SDK calls behind a lazily created singleton. initUmSDK starts analytics only once
 * privacy consent is given, and it publishes the device oaid. The two setShare methods register
 * WeChat and QQ keys and file providers with PlatformConfig. openOtherLogin starts a third-party
 * login, and its outcome reaches the caller's UmLoginCallbacks through OtherLoginAuthListener.
 */
package com.daldero.library.login

import android.app.Activity
import android.content.Context

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlin.LazyThreadSafetyMode

class UmManagerHolder private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy mode ensures that concurrent first reads build only one instance.
         */
        val instance: UmManagerHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UmManagerHolder()
        }
    }

    /**
     *初始化sdk
     */
    fun initUmSDK(
        context: Context, umAppkey: String, umChannel: String?, umPushSecret: String?, isDebug: Boolean
        , isAgree: Boolean
    ) {
        // Without consent nothing reaches the SDK, not even preInit, so no oaid is ever posted.
        if (!isAgree){
            Log("\u9690\u79c1\u672a\u540c\u610f")
            return
        }
        UMConfigure.preInit(context, umAppkey, umChannel)
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.init(
            context, umAppkey, umChannel, UMConfigure.DEVICE_TYPE_PHONE, umPushSecret
        )
        //获取唯一标识oaid设备ID
        UMConfigure.getOaid(context) {
            // A null oaid becomes an empty string, so observers of oaidData never receive null
            // from this callback.
            LoginLiveData.instance.oaidData.postValue(it ?: "")
        }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    /**
     * 分享微信
     */
    fun setShareWX(wxAppid: String, wxKey: String, wxProvide: String) {
        PlatformConfig.setWeixin(wxAppid, wxKey)
        PlatformConfig.setWXFileProvider(wxProvide)
    }

    /**
     * 分享QQ
     */
    fun setShareQQ(qqAppid: String, qqKey: String, qqProvide: String) {
        PlatformConfig.setQQZone(qqAppid, qqKey)
        PlatformConfig.setQQFileProvider(qqProvide)
    }

    /**
     * 友盟其他平台授权登录 qq wx 微博
     */
    fun openOtherLogin(
        context: Activity, platform: SHARE_MEDIA, umLoginCallbacks: UmLoginCallbacks
    ) {
        val shareConfig = UMShareConfig()
        shareConfig.isNeedAuthOnGetUserInfo(true)
        val mShareAPI = UMShareAPI.get(context)
        mShareAPI.setShareConfig(shareConfig)
        // The listener is given both the callbacks and the platform, so one listener type serves
        // whichever SHARE_MEDIA value is passed in.
        mShareAPI.getPlatformInfo(context, platform, OtherLoginAuthListener(umLoginCallbacks, platform))
    }

}
