/*
 * Stand-in for Umeng share's UMShareConfig (com.umeng.socialize), options of a hosted sign-in service
 * that is not rebuilt here: accepted, and of no use since that service refuses.
 */
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
