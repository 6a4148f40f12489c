/*
 * Delivers a SearchResultInfo on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.SearchResultInfo;

public interface SearchResultCallBack {
    void success(SearchResultInfo searchResultInfo);

    void failure(String errMsg);

}
