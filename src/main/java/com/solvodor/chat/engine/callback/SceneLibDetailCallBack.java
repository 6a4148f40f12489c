/*
 * Delivers a SceneLibDetail on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.scenelib.SceneLibDetail;

public interface SceneLibDetailCallBack {
    void success(SceneLibDetail sceneLibDetail);

    void failure(String errMsg);

}
