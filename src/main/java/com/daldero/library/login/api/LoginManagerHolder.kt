/*
 * Collects login and sharing settings through chainable setters, each of which returns the shared
 * instance, and then applies them in initConfig. initConfig does nothing unless isAgree is true.
 * Otherwise it runs Umeng init, WeChat registration, WeChat share setup and QQ share setup, in
 * that order. Each step checks its own fields, and when they are missing it logs and skips without
 * stopping the later steps. setContext and the other setters must therefore run before initConfig.
 * build is separate and only switches LogUtils output by isDebug.
 */
package com.daldero.library.login.api

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.daldero.library.login.Log
import com.daldero.library.login.LoginCallbacks
import com.daldero.library.login.UmLoginCallbacks
import com.daldero.library.login.UmManagerHolder
import com.daldero.library.login.WxManagerHolder

import kotlin.LazyThreadSafetyMode

class LoginManagerHolder private constructor() {
    //基础配置信息
    private var context: Context? = null
    private var isDebug: Boolean = false
    private var isAgree: Boolean = false
    /**
     * Set after the first successful WeChat registration, and it stays true unless changed from
     * outside. While it is true, initWxSDK returns early, so regToWx is not repeated.
     */
    var isInitWxSdk = false

    //友盟+
    private var umAppkey: String? = null
    private var umChannel: String? = null
    private var umPushSecret = ""
    private var loginCallbacks: LoginCallbacks? = null

    //微信
    private var wxAppid: String? = null
    private var wxKey: String? = null
    private var wxProvide: String? = null

    //QQ
    private var qqAppid: String? = null
    private var qqKey: String? = null
    private var qqProvide: String? = null

    companion object {
        val instance: LoginManagerHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginManagerHolder()
        }
    }

    fun setContext(context: Context): LoginManagerHolder {
        this.context = context
        return instance
    }

    /**
     * 友盟+配置
     */
    @Deprecated("\u4e3a\u4e86\u9632\u6b62\u8bf7\u6c42\u6570\u636e\u65f6,\u6ca1\u6709\u83b7\u53d6\u5230oaid,\u65b9\u6cd5\u5df2\u57281.0.4\u5e9f\u5f03\uff0c\u8bf7\u4f7f\u7528\u4e0d\u5e26LoginCallbacks\u7684\u91cd\u8f7d\u65b9\u6cd5,oaid\u8bf7\u4f7f\u7528LoginLiveData\u83b7\u53d6,\u540e\u7eed\u5c06\u79fb\u9664\u8be5\u65b9\u6cd5")
    fun setUmAppkey(
        umAppid: String, umChannel: String?, umPushSecret: String?, loginCallbacks: LoginCallbacks?
    ): LoginManagerHolder {
        // This overload stores loginCallbacks but never sets isAgree. Unless the other overload
        // has run with true, initConfig returns before any initialization.
        this.umAppkey = umAppid
        this.umChannel = umChannel ?: ""
        this.umPushSecret = umPushSecret ?: ""
        this.loginCallbacks = loginCallbacks
        return instance
    }

    /**
     * 友盟+配置
     */
    fun setUmAppkey(
        umAppid: String, umChannel: String?, umPushSecret: String?,isAgree: Boolean = false
    ): LoginManagerHolder {
        this.umAppkey = umAppid
        // A null channel is stored as an empty string, so the umChannel null check in initUmSDK
        // fails only if no setUmAppkey overload has run.
        this.umChannel = umChannel ?: ""
        this.umPushSecret = umPushSecret ?: ""
        // isAgree defaults to false, so callers must pass true here for initConfig to proceed.
        this.isAgree = isAgree
        return instance
    }

    /**
     * 友盟+分享微信配置
     */
    fun setUmShareWx(wxAppid: String, wxKey: String, wxProvide: String): LoginManagerHolder {
        this.wxAppid = wxAppid
        this.wxKey = wxKey
        this.wxProvide = wxProvide
        return instance
    }

    /**
     * 友盟+分享QQ配置
     */
    fun setUmShareQQ(qqAppid: String, qqKey: String, qqProvide: String): LoginManagerHolder {
        this.qqAppid = qqAppid
        this.qqKey = qqKey
        this.qqProvide = qqProvide
        return instance
    }

    /**
     * 是否debug
     */
    fun setDebug(isDebug: Boolean): LoginManagerHolder {
        this.isDebug = isDebug
        return instance
    }

    fun build() {
        LogUtils.getConfig().setLogSwitch(isDebug)
    }

    fun initConfig() {
        if (!isAgree){
            Log("---------初始化隐私未完成---------")
            return
        }
        Log("---------初始化配置开始---------")
        initUmSDK()
        initWxSDK()
        setShareWX()
        setShareQQ()
        Log("---------初始化配置结束---------")
    }

    fun initWxSDK() {
        // A repeat call made after isInitWxSdk is true also lands here and logs the same failure
        // message while doing nothing.
        if (context == null || wxAppid.isNullOrEmpty() || isInitWxSdk) {
            Log("initWxSDK初始化失败,请检测context,wxAppid")
            return
        }
        WxManagerHolder.instance.regToWx(context!!, wxAppid!!)
        isInitWxSdk = true
        Log("initWxSDK初始化完成")
    }

    private fun initUmSDK() {
        // Failing this check shows a long toast as well as a log, unlike the other steps, which
        // only log.
        if (context == null || umAppkey == null || umChannel == null) {
            ToastUtils.showLong("初始化失败！")
            Log("initUmSDK初始化失败,请检测context,umAppkey,umChannel")
            return
        }
        // isAgree is true at this point because initConfig, the only caller, returns earlier
        // otherwise. Passing it lets the consent check in UmManagerHolder pass.
        UmManagerHolder.instance.initUmSDK(context!!, umAppkey!!, umChannel!!, umPushSecret, isDebug, isAgree)
        Log("initUmSDK初始化完成")
    }

    private fun setShareWX() {
        // Only null is rejected; empty strings go to PlatformConfig as given.
        if (wxAppid == null || wxKey == null || wxProvide == null) {
            Log("setShareWX初始化失败,wxAppid,wxKey,wxProvide")
            return
        }
        UmManagerHolder.instance.setShareWX(wxAppid!!, wxKey!!, wxProvide!!)
        Log("setShareWX设置完成")
    }

    private fun setShareQQ() {
        if (qqAppid == null || qqKey == null || qqProvide == null) {
            Log("setShareQQ初始化失败,qqAppid,qqKey,qqProvide")
            return
        }
        UmManagerHolder.instance.setShareQQ(qqAppid!!, qqKey!!, qqProvide!!)
        Log("setShareQQ设置完成")
    }

    /**
     * 微信登录
     */
    fun openWxLogin() {
        // Delegates directly, without checking isInitWxSdk or calling initWxSDK first.
        WxManagerHolder.instance.openWxLogin()
    }

    /**
     * 友盟+其他平台授权登录 qq wx 微博
     */
    fun openUmLogin(context: Activity, platform: SHARE_MEDIA, callbacks: UmLoginCallbacks) {
        UmManagerHolder.instance.openOtherLogin(context, platform, callbacks)
    }


}
