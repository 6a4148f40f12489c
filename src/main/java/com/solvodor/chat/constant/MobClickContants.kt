/*
 * Holds string constants that name screens and user actions, grouped by the screen they belong to,
 * such as the guide pages, home, each content section and its VIP upsell. Most groups follow one
 * pattern: a page key, a _vip key, then _vip_payment, _vip_payment_success and _vip_payment_fail
 * keys built on the same prefix. Being const vals in an object, they are inlined at compile time
 * into any code that reads them, so changing a value needs a rebuild of every reader.
 */
package com.solvodor.chat.constant

object MobClickContants {
    //引导页
    const val GUIDEPAGE = "Guidepage"
    const val GUIDE01 = "Guide01"
    const val GUIDE02 = "Guide02"
    const val GUIDEPAGE_LOGIN = "Guidepage_login"
    const val GUIDEPAGE_SKIP = "Guidepage_skip"
    const val GUIDEPAGE_LOGIN_SKIP = "Guidepage_login_skip"
    const val GUIDEPAGE_SUCCESS = "Guidepage_success"
    //隐私政策/协议
    const val POLICY_AGREE = "Policy_agree"
    const val POLICY_DISAGREE = "Policy_disagree"

    //首页
    const val HOME = "Home"
    const val HOME_DATINGWORDS = "Home_datingwords"
    const val HOME_TOOLS = "Home_tools"
    const val HOME_HONEYWORDS = "Home_honeywords"
    const val HOME_SEARCH = "Home_search"
    const val HOME_GIRLCHAT = "Home_girlchat"
    const val HOME_STUDENTCASE = "Home_studentcase"
    /**
     * HOME_STUDENTCASE_VIP sits in the home group, while the student-case payment keys further
     * down form their own group with no page or _vip key of their own.
     */
    const val HOME_STUDENTCASE_VIP = "Home_studentcase_vip"
    //撩妹术
    const val DATINGWORDS_RESULT = "Datingwords_result"
    const val DATINGWORDS_VIP = "Datingwords_vip"
    const val DATINGWORDS_VIP_PAYMENT = "Datingwords_vip_payment"
    const val DATINGWORDS_VIP_PAYMENT_SUCCESS = "Datingwords_vip_payment_success"
    const val DATINGWORDS_VIP_PAYMENT_FAIL = "Datingwords_vip_payment_fail"
    //撩妹情话
    const val WORDSLIBRARY = "Wordslibrary"
    const val WORDSLIBRARY_DETAILS = "Wordslibrary_details"
    const val WORDSLIBRARY_VIP = "Wordslibrary_vip"
    const val WORDSLIBRARY_VIP_PAYMENT = "Wordslibrary_vip_payment"
    /**
     * Unlike the other payment groups, the success and fail values here drop the _payment segment,
     * reading Wordslibrary_vip_success and Wordslibrary_vip_fail.
     */
    const val WORDSLIBRARY_VIP_SUCCESS = "Wordslibrary_vip_success"
    const val WORDSLIBRARY_VIP_FAIL = "Wordslibrary_vip_fail"
    //语音聊天
    const val GIRLCHAT_DETAILS = "Girlchat_details"
    const val GIRLCHAT_RESULTS = "Girlchat_results"
    const val GIRLCHAT_VIP = "Girlchat_vip"
    const val GIRLCHAT_VIP_PAYMENT = "Girlchat_vip_payment"
    const val GIRLCHAT_VIP_PAYMENT_SUCCESS = "Girlchat_vip_payment_success"
    const val GIRLCHAT_VIP_PAYMENT_FAIL = "Girlchat_vip_payment_fail"
    //实战课堂
    const val PRACTICALCLASSROOM = "Practicalclassroom"
    /**
     * The short-video payment keys are prefixed with Shortvideo, not with the Practicalclassroom
     * page key listed above them.
     */
    const val SHORTVIDEO = "Shortvideo"
    const val SHORTVIDEO_VIP = "Shortvideo_vip"
    const val SHORTVIDEO_VIP_PAYMENT = "Shortvideo_vip_payment"
    const val SHORTVIDEO_VIP_PAYMENT_SUCCESS = "Shortvideo_vip_payment_success"
    const val SHORTVIDEO_VIP_PAYMENT_FAIL = "Shortvideo_vip_payment_fail"
    //实战案例
    const val STUDENTCASE_VIP_PAYMENT = "Studentcase_vip_payment"
    const val STUDENTCASE_VIP_PAYMENT_SUCCESS = "Studentcase_vip_payment_success"
    const val STUDENTCASE_VIP_PAYMENT_FAIL = "Studentcase_vip_payment_fail"
    //个人中心
    const val MINE = "Mine"
    const val MINE_VIP = "Mine_vip"
    const val MINE_VIP_PAYMENT = "Mine_vip_payment"
    const val MINE_VIP_PAYMENT_SUCCESS = "Mine_vip_payment_success"
    const val MINE_VIP_PAYMENT_FAIL = "Mine_vip_payment_fail"
    //实用工具、约会套路、搜同款女生
    const val TOOLS_DETAILS = "Tools_details"
    const val TOOLS_VIP = "Tools_vip"
    const val TOOLS_VIP_PAYMENT = "Tools_vip_payment"
    /**
     * Name and value here both end in succes, not the success used by the other groups.
     */
    const val TOOLS_VIP_PAYMENT_SUCCES = "Tools_vip_payment_succes"
    const val TOOLS_VIP_PAYMENT_FAIL = "Tools_vip_payment_fail"
    const val TOOLS_VIP_VIDEO = "Tools_vip_video"
    //暂未区分页面的VIP支付
    const val VIP = "vip"
    const val VIP_PAYMENT = "vip_payment"
    const val VIP_PAYMENT_SUCCESS = "vip_payment_success"
    const val VIP_PAYMENT_FAI = "vip_payment_fai"

    //搜索结果页
    const val SEARCH_RESULT = "Search_result"
    const val SEARCH_VIP = "Search_vip"
    const val SEARCH_VIP_PAYMENT = "Search_vip_payment"
    const val SEARCH_VIP_PAYMENT_SUCCESS = "Search_vip_payment_success"
    const val SEARCH_VIP_PAYMENT_FAIL = "Search_vip_payment_fail"
}
