/*
 * Copies a server configuration response into local preferences through SharedPreferencesUtil,
 * plus one static field on MyApplication. A caller gets the single instance and passes each
 * fetched ConfigInfo to dealConfig, which overwrites the stored flags and contact values with the
 * new ones.
 */
package com.solvodor.chat.utils;

import android.content.Context;

import com.solvodor.chat.MyApplication;
import com.solvodor.chat.entity.ConfigInfo;

/**
 * 把服务器配置保存到本地
 */
public class ConfigUtils {

    private static ConfigUtils instance;

    public static ConfigUtils getInstance() {
        if (instance == null) {
            instance = new ConfigUtils();
        }
        return instance;
    }

    private ConfigUtils() {
    }

    public void dealConfig(ConfigInfo configInfo, Context context) {
        // A null response, null data or null context returns at once and leaves every previously
        // stored value untouched.
        if (configInfo == null || configInfo.getData() == null || context == null) return;
        ConfigInfo.DataBean data = configInfo.getData();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
        // Flag fields arrive as strings and are stored as 1 only when the value is exactly "1";
        // any other value, including null or "true", is stored as 0.
        sp.setIsShowVip(context, "1".equals(data.getIsShowVip()) ? 1 : 0);
        sp.setIsShowAd(context, "1".equals(data.getIsShowAd()) ? 1 : 0);
        sp.setIsShowVideo(context, "1".equals(data.getIsShowVideo()) ? 1 : 0);
        sp.setIsShowCourse(context, "1".equals(data.getIsShowCourse()) ? 1 : 0);
        // The new-year flag from the server is stored under the "active" preference.
        sp.setIsShowActive(context, "1".equals(data.getIsShowNewYear()) ? 1 : 0);
        sp.setIsShowFloating(context, data.getIsShowFloating());
        sp.setServiceWechat(context, data.getServiceWechat());
        sp.setServiceQQ(context, data.getServiceQQ());
        sp.setPublicWx(context, data.getPublicwechat());
        sp.setTeacherWx(context, data.getTutorwechat());
        sp.setTel(context, data.getServiceMobile());
        sp.setServiceTips(context, data.getReceive());
        sp.setIsShowGuide(context, data.getIsShowGuide());
        sp.setIshowPayGuide(context, data.getIsShowPayGuide());
        // Stored as a boolean that is true only when the server sends 1.
        sp.setTheLoginBeforePayment(context, data.getTheLoginBeforePayment() == 1);
        sp.setIsShowAdDownloadConfirm(context, data.getIsAdConfirm());
        // A null value becomes an empty string, so readers of this static field never get null
        // from here.
        MyApplication.serviceWeiXin = data.getServiceweixin() == null ? "" : data.getServiceweixin();
    }
}
