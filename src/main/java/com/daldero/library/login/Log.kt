/*
 * Sends each message to Logcat at debug level, tag LoginLibrary.
 */
package com.daldero.library.login

/**
 * 登录库日志
 */
fun Log(msg: String) {
    android.util.Log.d("LoginLibrary", msg)
}
