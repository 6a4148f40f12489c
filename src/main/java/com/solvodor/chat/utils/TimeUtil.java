/*
 * Date helpers built on yyyyMMdd strings of the current clock. They save today's date, report
 * whether the saved date differs from today, and compare dash-separated expiry dates with today or
 * with today plus 20 years. The dates are compared by parsing the digits as integers, which order
 * correctly because they run from year to day. A separate check limits a prompt to once per 24
 * hours using a stored millisecond timestamp, and all storage goes through SharedPreferencesUtil.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtil {

    private static TimeUtil instance;

    /**
     * 一天的毫秒数
     */
    private final static long COMPARE_TIME = 24 * 60 * 60 * 1000;


    public static TimeUtil getInstance() {
        if (instance == null) {
            instance = new TimeUtil();
        }

        return instance;
    }


    /**
     * 获取当前日期
     */
    public String getTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(date);
    }


    /**
     * 获取系统当前时间
     */
    public String getSystemTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(date);
    }


    /**
     * 保存时间
     */
    public void saveTime(Context context) {
        String time = getTime();
        SharedPreferencesUtil.getInstance().putTime(context, time);
    }


    /**
     * 比较本地保存的时间跟系统时间，判断是否不同
     */
    public boolean compareTime(Context mContext) {
        String sf_time_str = SharedPreferencesUtil.getInstance().getTime(mContext);
        String time_now_str = getTime();
        // True when nothing is saved or the saved date is not today; this method never writes, so
        // it stays true until saveTime runs.
        if (TextUtils.isEmpty(sf_time_str)) {
            return true;
        } else {
            return !sf_time_str.equals(time_now_str);
        }
    }

    /**
     * 到期时间超过当前时间的20年视为永久vip
     */

    public boolean isForeverVip(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return false;
        }
        String end_time = "";
        // Dashes are stripped to get yyyyMMdd digits; a value without any dash leaves end_time
        // empty and parseInt throws NumberFormatException.
        if (endTime.contains("-")) {
            end_time = endTime.replaceAll("-", "");
        }

        if (Integer.parseInt(end_time) > Integer.parseInt(getFutureDate())) {
            return true;
        }
        return false;
    }

    private String getFutureDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date();
        String str = sdf.format(curDate); //格式化当前系统日期
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(curDate);
        calendar.add(calendar.YEAR,+20);//当前日期加20年
        return sdf.format(calendar.getTime());
    }


    /**
     * 对比vip到期时间与当前日期
     */
    public boolean compareVipIsValid(String new_data) {
        if (TextUtils.isEmpty(new_data)) return false;
        String end_time = "";
        if (new_data.contains("-")) {
            end_time = new_data.replaceAll("-", "");
        }
        //获取系统当前日期
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.CANADA);
        Date curDate = new Date(System.currentTimeMillis());
        int icurDate = Integer.parseInt(df.format(curDate));

        return Integer.parseInt(end_time) > icurDate;
    }


    /**
     * 判断是否需要弹窗
     * 获取系统当前时间戳 与本地保存的lastTime判断是否大于一天
     */
    public boolean compareIsNeedShow(Context context) {
        long lastTIme = SharedPreferencesUtil.getInstance().getIsRequestPermissionLastTime(context);
        long current = System.currentTimeMillis();
        LogUtils.d("permission-----lastTIme ---》" + lastTIme + "current=" + current);
        // -1 marks that no timestamp is stored, and in that case the prompt is never shown.
        if (-1L == lastTIme) {
            return false;
        } else {
            // After 86,400,000 ms or more the current time is saved again, so this returns true at
            // most once per 24-hour window.
            if (current - lastTIme >= COMPARE_TIME) {
                SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(context, System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        }
    }


    private void TimeUtil(){

    }

}
