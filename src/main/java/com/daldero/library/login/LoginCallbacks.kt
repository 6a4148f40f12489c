package com.daldero.library.login

/**
 * 旧版友盟+配置的回调（已由LoginLiveData取代）
 */
interface LoginCallbacks
