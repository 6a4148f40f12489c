/*
 * Delivers an EmotionalVideoListInfo on success; failure's string parameter is named errorCode.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;

public interface EmotionalVideoNewestCallBack {
    void success(EmotionalVideoListInfo homeVideoListInfo);

    void failure(String errorCode);
}
