package com.solvodor.chat.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

object AdManager {
    var adConfigData: MutableMap<String, Number>? = null
    /**
     * Read once, on first use, from the top activity's (or the application's) preferences. Later
     * changes to the stored flag are not seen while this process lives.
     */
    val isShowAllAd by lazy {
        return@lazy SharedPreferencesUtil.getInstance().getIsShowAd(ActivityUtils.getTopActivity() ?: Utils.getApp()) == 1
    }

    fun setAdConfig(adConfig: String) {
        adConfigData = Gson().fromJson(adConfig, Map::class.java) as MutableMap<String, Number>
    }

    //0是关，1是开
    fun isShowAd(key: String): Boolean {
        // A key missing from the config, or no config at all, means the ad is off.
        return isShowAllAd && adConfigData?.get(key)?.toInt() == 1
    }
}
