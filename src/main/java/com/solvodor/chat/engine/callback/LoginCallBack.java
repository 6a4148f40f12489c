/*
 * Delivers a UserEntity through loginSuccess or an error message through loginFailed.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.UserEntity;

public interface LoginCallBack {
    void loginSuccess(UserEntity userEntity);
    void loginFailed(String errMsg);
}
