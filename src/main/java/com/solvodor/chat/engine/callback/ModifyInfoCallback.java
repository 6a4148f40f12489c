/*
 * Delivers a UserInfoUpdate through modifySuccess or an error message through modifyFail.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.UserInfoUpdate;

public interface ModifyInfoCallback {
    void modifySuccess(UserInfoUpdate userInfoUpdate);

    void modifyFail(String errMsg);
}
