/*
 * Keeps three ID strings and two feature flags in an MMKV store named "settings". The strings
 * default to empty and the flags to true.
 */
package com.solvodor.chat.utils

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvString

object ConfigHelper : MMKVOwner("settings") {
    var o_a_i_d by mmkvString("")
    var a_d_r_i_d by mmkvString("")
    var s_e_s_s_i_o_n_i_d by mmkvString("")
    var isShowOnlineService by mmkvBool(true)
    var isShowOnlineFeedback by mmkvBool(true)

}
