/*
 * Delivers a SearchHot result on success or an error message on failure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.SearchHot;

public interface SearchHotCallBack {
    void success(SearchHot searchHot);

    void failure(String errMsg);

}
