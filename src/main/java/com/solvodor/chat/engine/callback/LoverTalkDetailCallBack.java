/*
 * Delivers a LoverTalkDetail on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.LoverTalkDetail;

public interface LoverTalkDetailCallBack {
    void success(LoverTalkDetail loverTalkDetail);

    void failure(String errMsg);

}
