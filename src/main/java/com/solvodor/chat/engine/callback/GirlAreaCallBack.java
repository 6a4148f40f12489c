/*
 * Delivers a GirlArea through onSuccess or an error string through onFailure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.GirlArea;

public interface GirlAreaCallBack {
    void onSuccess(GirlArea girlArea);

    void onFailure(String error);
}
