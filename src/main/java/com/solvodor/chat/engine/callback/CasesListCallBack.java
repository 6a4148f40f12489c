/*
 * Delivers a CasesListInfo through onSuccess or an error message through onFailure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.CasesListInfo;

public interface CasesListCallBack {
    void onSuccess(CasesListInfo casesListInfo);

    void onFailure(String errMsg);

}
