/*
 * Delivers a CourseListInfo through onSuccess or an error message through onFailure.
 */
package com.solvodor.chat.engine.callback;

import com.solvodor.chat.entity.CourseListInfo;

public interface CourseListCallBack {
    void onSuccess(CourseListInfo courseListInfo);

    void onFailure(String errMsg);

}
