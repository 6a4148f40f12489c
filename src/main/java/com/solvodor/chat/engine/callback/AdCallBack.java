/*
 * Reports an ADInfo result, a no-result case through none, or an error message.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.ADInfo;

public interface AdCallBack {
    void success(ADInfo advertisingInfo);
    void none();
    void failure(String errMsg);
}
