/*
 * Used by VipEngine.getConfig: success gets the parsed ConfigInfo, and failure gets a message.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.ConfigInfo;

public interface ConfigInfoCallBack {
    void success(ConfigInfo configInfo);

    void failure(String errMsg);
}
