/*
 * Passes a finished Avatar to onFinish, or an error message to onError.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.Avatar;

public interface AvatarCallBack {
    void onFinish(Avatar avatar);

    void onError(String errMsg);
}
