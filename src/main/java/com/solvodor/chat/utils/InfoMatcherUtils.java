/*
 * Static helpers check phone-number format and password character mix, while instance helpers mask
 * the middle of ID, phone or bank-card strings for display. The instance is created on the first
 * getInstance call and reused after that; the two checks are static and need no instance. The
 * masking methods return null when the input is too short to mask.
 */
package com.solvodor.chat.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 信息匹配检测
 */

public class InfoMatcherUtils {

    /** 实例 */
    private static InfoMatcherUtils instance;

    private InfoMatcherUtils() {
    }

    public static InfoMatcherUtils getInstance() {
        if (instance == null) {
            instance = new InfoMatcherUtils();
        }
        return instance;
    }

    /**
     * 验证手机
     *
     * @param mobiles 被验证号码
     * @return mobiles号码是否符合手机号码格式
     */
    public static boolean isMobileNO(String mobiles) {
        // Accepts an optional 0, 86 or 17951 prefix, then a block from 13 to 18, then exactly
        // eight digits, so the bare number has 11 digits; 8613812345678 matches, 12812345678 does
        // not.
        String regex = "^(0|86|17951)?(13[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}$";
        return Pattern.compile(regex).matcher(mobiles).matches();
    }

    /**
     * 拆分字符 判断是否同时包含英文大写字母，字母小写， 数字
     */
    public static boolean isContainAll(String parsstr) {
        boolean isDigit = false; // 定义一个boolean值，用来表示是否包含数字
        boolean isLowerCase = false;
        boolean isUpperCase = false;
        // A null input throws here; an empty input skips the loop and fails the final pattern, so
        // it returns false.
        for (int i = 0; i < parsstr.length(); i++) { // 循环遍历字符串
            if (Character.isDigit(parsstr.charAt(i))) { // 用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLowerCase(parsstr.charAt(i))) {
                isLowerCase = true;
            } else if (Character.isUpperCase(parsstr.charAt(i))) {
                isUpperCase = true;
            }
        }
        // The pattern limits input to ASCII letters and digits, since isLowerCase and isUpperCase
        // also accept other alphabets; Ab1 passes, while ab1 and Ab1! fail.
        boolean regex = isDigit && isLowerCase && isUpperCase && parsstr.matches("^[a-zA-Z0-9]+$");
        if (regex) {// 判断结果
            return true;
        } else {
            return false;
        }
    }

    /**
     * 身份证和手机号隐藏
     */
    public String hideInfo(String info) {
        String affterInfo = null;
        if (!TextUtils.isEmpty(info)) {
            // Strings of six characters or fewer are not masked and yield null.
            if (info.length() > 6) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < info.length(); i++) {
                    char c = info.charAt(i);
                    // Keeps indexes 0 to 2 and from 7 on, starring the four between; 13812345678
                    // becomes 138****5678.
                    if (i < 3 || i > 6) {
                        builder.append(c);
                    } else {
                        builder.append('*');
                    }
                }
                affterInfo = builder.toString();
            }
        }
        return affterInfo;
    }

    /**
     * 银行卡号隐藏
     */
    public String hideBankcardInfo(String info) {
        String affterInfo = null;
        if (!TextUtils.isEmpty(info)) {
            if (info.length() > 11) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < info.length(); i++) {
                    char c = info.charAt(i);
                    // Needs 12 or more characters, keeping the first four and those from index 12;
                    // 6222021234567890 becomes 6222********7890.
                    if (i < 4 || i > 11) {
                        builder.append(c);
                    } else {
                        builder.append('*');
                    }
                }
                affterInfo = builder.toString();
            }
        }
        return affterInfo;
    }
}
