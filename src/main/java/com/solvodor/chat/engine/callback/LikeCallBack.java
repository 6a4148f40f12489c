/*
 * Delivers a LikeIs result on success, or an error message through fail.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.emotional_video.LikeIs;

public interface LikeCallBack {
    void success(LikeIs emotionalLike);

    void fail(String errMsg);
}
