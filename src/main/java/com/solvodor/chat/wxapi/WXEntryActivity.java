/*
 * Receives the WeChat SDK's reply to an authorization request and hands BridgeUtils the auth code,
 * or an empty string, then closes. onCreate and onNewIntent both pass the delivering intent to the
 * IWXAPI, which calls back onResp on this activity.
 */
package com.solvodor.chat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.wx.BridgeUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权登录结果：把授权code交给登录页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is built from the app id stored in SharedPreferencesUtil. It must exist
        // before onNewIntent runs, since that method reuses it.
        api = WXAPIFactory.createWXAPI(this, SharedPreferencesUtil.getInstance().getWxAppId(this));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getIntent return the latest delivery instead of the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A response of another type or with any error code still sets a result, the empty string,
        // so the waiting side always gets an answer.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            BridgeUtils.getInstace().setResult(((SendAuth.Resp) baseResp).code);
        } else {
            BridgeUtils.getInstace().setResult("");
        }
        // Finishes in every case, so this screen never stays over the app.
        finish();
    }
}
