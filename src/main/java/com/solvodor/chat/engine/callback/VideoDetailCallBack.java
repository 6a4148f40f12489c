/*
 * Delivers a VideoDetail through onSuccess or an error message through onFailure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.emotional_video.VideoDetail;

public interface VideoDetailCallBack {
    void onSuccess(VideoDetail videoDetail);

    void onFailure(String errMsg);

}
