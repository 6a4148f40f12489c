/*
 * Caches the user's VIP expiry, validity flag and guest status in SharedPreferencesUtil and
 * answers questions from that cache. getVipInfo refreshes the cache asynchronously through
 * VipEngine's config call. vipIsValid and isShowVipUnlockByAd only read what was last saved, so
 * they reflect the most recent successful refresh. The context used everywhere is the one from the
 * latest getInstance call.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solvodor.chat.engine.VipEngine;
import com.solvodor.chat.engine.callback.ConfigInfoCallBack;
import com.solvodor.chat.entity.ConfigInfo;

public class VipIsValidUtil {

    private static VipIsValidUtil instance;
    private static Context mContext;



    private VipIsValidUtil() {
    }

    public static VipIsValidUtil getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new VipIsValidUtil();
        }
        return instance;
    }


    /**
     * vip信息保存
     */
    public void saveVipInfo(String vipDuration, int vipIsValid, boolean isGuest) {
            SharedPreferencesUtil.getInstance().putVipDuration(mContext, vipDuration);
            SharedPreferencesUtil.getInstance().putVipValid(mContext, vipIsValid);
            SharedPreferencesUtil.getInstance().setIsGuest(mContext, isGuest);
    }

    /**
     * 比对当前用户vip是否有效
     */
    public boolean vipIsValid() {
        String vip_is_valid = SharedPreferencesUtil.getInstance().getVipDuration(mContext);
        if (TextUtils.isEmpty(vip_is_valid)) {
            return false;
        }

        // The VIP is valid only when the stored dash-separated expiry date is strictly after
        // today.
        if (TimeUtil.getInstance().compareVipIsValid(vip_is_valid)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 请求配置接口
     */

    public void getVipInfo() {
        VipEngine.getInstance(mContext).getConfig(new ConfigInfoCallBack() {
            @Override
            public void success(ConfigInfo configInfo) {
                 // Only logged-in responses are saved; otherwise the cached values stay unchanged.
                 if (1 == configInfo.getData().getIsLogin()){

                     //vip是否有效 0无效 1有效
                     int vipIsValid = configInfo.getData().getVipIsValid();

                     //用户vip到期时间
                     String vipTime = configInfo.getData().getVipTime();

                     //保存数据
                     saveVipInfo(vipTime, vipIsValid, configInfo.getData().getIsGuest());
                 }
            }

            @Override
            public void failure(String msg) {
                TipsUtil.getInstance().showToast(mContext,msg);
            }
        });
    }


    /**
     * 是否开启广告解锁vip样式
     */
    public boolean isShowVipUnlockByAd() {

        int vip_valid = SharedPreferencesUtil.getInstance().getVipValid(mContext);

        //非vip无条件开启广告解锁vip模块
        if (0 == vip_valid) {
            // A user whose stored flag is 0 always gets the ad-unlock option.
            return true;
        }

        // A VIP user gets the option only while the stored daily date differs from today, that is,
        // until saveTime records today.
        boolean com_time = TimeUtil.getInstance().compareTime(mContext);




        if (com_time) {
            String systemTime = TimeUtil.getInstance().getTime();

            String time = SharedPreferencesUtil.getInstance().getVipDuration(mContext);
            String newTime = null;
            if (time.contains("-")) {  //去掉日期中的分隔符
                newTime = time.replaceAll("-", "");
            }

            int speTime = Integer.parseInt(systemTime);

            // This subtracts yyyyMMdd integers, which equals a day count only within one month. An
            // expiry on day 25 against today on day 10 gives 15, which is below 30, so the option
            // is shown. The stored expiry must contain dashes, or newTime stays null and parseInt
            // throws.
            int time_difference = Integer.parseInt(newTime) - speTime;


            if (time_difference < 30) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
