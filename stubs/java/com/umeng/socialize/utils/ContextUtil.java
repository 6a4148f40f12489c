/*
 * Stand-in for Umeng's ContextUtil (com.umeng.socialize.utils), part of a hosted share service that
 * is not rebuilt here: the app's package name, through utilcode's Utils.getApp().
 */
package com.umeng.socialize.utils;

import com.blankj.utilcode.util.Utils;

public class ContextUtil {
    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }
}
