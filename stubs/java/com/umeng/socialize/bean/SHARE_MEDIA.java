/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), the platforms of a hosted share
 * service that is not rebuilt here: those the callers name.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
