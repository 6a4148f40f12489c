/*
 * Delivers a SceneLibInfo through onSuccess or an error message through onFailure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.scenelib.SceneLibInfo;

public interface SceneLibCallBack {
    void onSuccess(SceneLibInfo homeSceneLibInfo);

    void onFailure(String errMsg);

}
