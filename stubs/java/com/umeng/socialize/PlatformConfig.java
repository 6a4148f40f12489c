/*
 * Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), the keys of a hosted share and
 * sign-in service that is not rebuilt here: accepted and unused, since that service refuses.
 */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
