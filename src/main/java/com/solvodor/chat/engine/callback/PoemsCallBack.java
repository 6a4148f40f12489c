/*
 * Delivers a PoemsInfo on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.PoemsInfo;

public interface PoemsCallBack {
    void success(PoemsInfo poemsInfo);

    void failure(String errMsg);

}
