/*
 * Delivers the logged-in UserEntity on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.UserEntity;

public interface LoginByQQCallBack {
    void success(UserEntity userEntity);

    void failure(String errMsg);

}
