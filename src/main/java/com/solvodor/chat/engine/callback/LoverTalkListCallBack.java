/*
 * Delivers a LoverTalkListInfo on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.LoverTalkListInfo;

public interface LoverTalkListCallBack {
    void success(LoverTalkListInfo loverTalkListInfo);

    void failure(String errMsg);

}
