/*
 * Used by VipEngine.vipOrder, which picks one success method from the keys present in the response
 * data and otherwise calls failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.VipOrderInfo;
import com.solvodor.chat.entity.wx.WXInfo;
import com.solvodor.chat.entity.wx.WxAPPInfo;

public interface VipOrderCallBack {
    void success(VipOrderInfo vipOrderInfo);

    void successMini(WXInfo wxInfo);

    void successWxApp(WxAPPInfo wxInfo);

    void failure(String errMsg);
}
