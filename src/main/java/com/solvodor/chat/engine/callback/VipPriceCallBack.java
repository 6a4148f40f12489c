/*
 * Used by VipEngine.getVipPrice: success gets a VipPriceInfo, and failure gets the error text.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.VipPriceInfo;

public interface VipPriceCallBack {
    void success(VipPriceInfo vipPriceInfo);

    void failure(String errMsg);
}
