/*
 * Delivers a CasesDetail through onSuccess or an error message through onFailure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.CasesDetail;

public interface CasesDetailCallBack {
    void onSuccess(CasesDetail casesDetail);

    void onFailure(String errMsg);

}
