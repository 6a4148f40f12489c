/*
 * Used by VipEngine.queryOrder: success gets the parsed OrderStatus, and failure gets the error
 * text.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.OrderStatus;

/**
 * 查询订单状态回调
 */
public interface QueryOrderCallBack {
    void success(OrderStatus orderStatus);

    void failure(String errMsg);
}
