/*
 * Delivers a CasesCategory on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.CasesCategory;

public interface CasesCategoryCallback {
    void success(CasesCategory casesCategory);

    void failure(String errMsg);

}
