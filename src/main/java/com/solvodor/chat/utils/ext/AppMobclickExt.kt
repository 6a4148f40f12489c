/*
 * Reports Umeng custom events through MobclickAgent and attaches user attributes as one JSON
 * string under the key "info". getUserMap gathers sessionid, androidId, isVip and channel, each
 * prefixed with TAG. getEventMap serializes them into the object's single shared map. The two
 * shorter onEvent overloads both route through the three-argument one, which sends any caller map
 * unchanged.
 */
package com.solvodor.chat.utils.ext

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.solvodor.chat.MyApplication
import com.solvodor.chat.utils.ConfigHelper
import com.solvodor.chat.utils.SharedPreferencesUtil
import com.umeng.analytics.MobclickAgent

object AppMobclickExt{

    private const val TAG = "chat_"

    /**
     * The same map instance is returned by every getEventMap call, so a map obtained earlier ends
     * up holding only the latest info.
     */
    private val eventMap = mutableMapOf<String,Any>()

    private fun getUserMap(): MutableMap<String, Any> {
        val topActivity = ActivityUtils.getTopActivity()
        val mUserMap = HashMap<String,Any>()
        val sessionId = ConfigHelper.s_e_s_s_i_o_n_i_d
        // A null or empty session id leaves the sessionid key out instead of sending an empty
        // value.
        if (!TextUtils.isEmpty(sessionId)){
            mUserMap["${TAG}sessionid"] = sessionId
        }
        mUserMap["${TAG}androidId"] = ConfigHelper.a_d_r_i_d
        mUserMap["${TAG}isVip"] = SharedPreferencesUtil.getInstance().getVipValid(topActivity)
        val channel = MyApplication.mChannel
        mUserMap["${TAG}channel"] = channel
        return mUserMap
    }

    // The user info is serialized again for every event
    private fun getEventMap(): MutableMap<String, Any> {
        // eventMap is cleared on each call, so sessionid, isVip and channel are read afresh for
        // every event.
        eventMap.clear()
        // With TAG "chat_", keys come out as chat_androidId, chat_isVip and so on. The key order
        // in the JSON follows HashMap iteration and is not fixed.
        val info = Gson().toJson(getUserMap())
        eventMap["info"] = info
        return eventMap
    }

    fun onEvent(eventName:String){
        // The current top activity serves as the Context for the event.
        val topActivity = ActivityUtils.getTopActivity()
        onEvent(topActivity,eventName,getEventMap())
    }

    fun onEvent(context: Context,eventName:String){
        onEvent(context,eventName,getEventMap())
    }

    fun onEvent(context: Context,eventName:String,map: Map<String, Any>){
        MobclickAgent.onEventObject(context,eventName,map)
    }

}
