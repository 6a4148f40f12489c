/*
 * Delivers a RainbowInfo on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.RainbowInfo;

public interface RainbowCallBack {
    void success(RainbowInfo rainbowInfo);

    void failure(String errMsg);

}
