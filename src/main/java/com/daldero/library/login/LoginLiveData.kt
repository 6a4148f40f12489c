/*
 * Holds one process-wide LoginLiveData, created lazily under a lock, whose oaidData carries oaid
 * values to any observer.
 */
package com.daldero.library.login

import androidx.lifecycle.MutableLiveData

/**
 * 登录库对外发布的数据，如oaid
 */
class LoginLiveData private constructor() {

    val oaidData = MutableLiveData<String>()

    companion object {
        val instance: LoginLiveData by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginLiveData()
        }
    }
}
