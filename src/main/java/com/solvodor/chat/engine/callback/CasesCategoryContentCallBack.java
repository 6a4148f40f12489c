/*
 * Delivers a CasesCategoryContent on success, or an error message string on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.CasesCategoryContent;

public interface CasesCategoryContentCallBack {
    void success(CasesCategoryContent casesCategoryContent);

    void failure(String errMsg);

}
