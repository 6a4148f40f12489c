/*
 * Receives an ActiveEntity on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.ActiveEntity;

public interface ActiveCallBack {
    void onSuccess(ActiveEntity activeEntity);
    void onFailure(String errMsg);

}
