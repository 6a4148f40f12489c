/*
 * Delivers an EmotionalVideoType on success; failure's string parameter is named errorCode.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.emotional_video.EmotionalVideoType;

public interface EmotionalVideoTypeCallBack {
    void success(EmotionalVideoType emotionalVideoType);

    void failure(String errorCode);
}
