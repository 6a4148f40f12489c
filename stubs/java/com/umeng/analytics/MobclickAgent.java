/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), a hosted analytics service that
 * is not rebuilt here: events and page views are accepted and dropped.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
