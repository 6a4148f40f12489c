/*
 * Delivers an AdUnlockInfo on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.AdUnlockInfo;

public interface AdUnlockVipCallBack {
    void success(AdUnlockInfo adUnlockInfo);
    void failure(String errMsg);
}
