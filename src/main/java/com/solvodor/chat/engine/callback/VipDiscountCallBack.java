/*
 * Used by VipEngine.getDiscountPrice: success gets a VipDiscount, and failure gets the error text.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.VipDiscount;

public interface VipDiscountCallBack {
    void success(VipDiscount vipDiscount);

    void failure(String errMsg);
}
