/*
 * Holds one lazily created WeChat API handle and starts WeChat authorization through it, without
 * returning any result here. regToWx must run first, since it creates the handle and registers the
 * app id; calling it again replaces the handle.
 */
package com.daldero.library.login

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信注册与授权登录；授权结果由 wxapi.WXEntryActivity 收到
 */
class WxManagerHolder private constructor() {

    private var api: IWXAPI? = null

    companion object {
        val instance: WxManagerHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WxManagerHolder()
        }
    }

    fun regToWx(context: Context, wxAppid: String) {
        api = WXAPIFactory.createWXAPI(context, wxAppid, true)
        api?.registerApp(wxAppid)
    }

    fun openWxLogin() {
        // A local copy of the mutable field lets the null check and the calls below use the same
        // handle.
        val wxApi = api
        // Before any regToWx, or with no client installed, only a toast is shown and no request is
        // sent.
        if (wxApi == null || !wxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_login"
        wxApi.sendReq(req)
    }
}
