/*
 * Builds display text for the UI: red spans inside fixed messages, a clickable customer-service
 * link, a masked phone number and a capped badge count, plus bold text and clipboard copy. The
 * span methods use hard-coded offsets equal to the length of each fixed prefix, so rewording a
 * message means updating its offsets.
 */
package com.solvodor.chat.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class TextUtil {

    /**
     * 字体加粗
     */
    public static void setTextStyle(TextView textView) {
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(true);
    }


    /**
     * 观看广告解锁vip
     */
    public static SpannableString vipUnlock(String result) {
        String resultStr = "本日任务完成，获得" + result + "天VIP特权!";
        SpannableString spannableString = new SpannableString(resultStr);
        // 9 is the length of the prefix before the day count, so a result of "3" colours exactly
        // characters 9 to 10.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),9,9+result.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 支付成功提示文案，开通的会员名称标红
     */
    public static SpannableString setForegroundColor(String result) {
        String resultStr = "恭喜您，本次成功开通" + result + "会员！";
        SpannableString spannableString = new SpannableString(resultStr);
        // 10 is the length of the prefix before the membership name, so a four-character name is
        // coloured from 10 to 14.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),10,10+result.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 查询结果文案，点击“联系客服”跳转客服页面
     */
    public static SpannableString copyWechat(final Activity context) {
        String result = "查询无付费成功记录，有疑问请" + "联系客服";
        SpannableString spanBuilder2 = new SpannableString(result);
        ClickableSpan span2 = new ClickableSpan() {
            // 设置点击事件
            @Override
            public void onClick(@NonNull View widget) {
                ActivityOpenUtil.getInstance().gotoCustomerService(context);
            }
            // 设置文字颜色
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
            }
        };
        // Characters 14 to 18 are exactly the four-character link text, and clicking it opens
        // customer service from the captured Activity.
        spanBuilder2.setSpan(span2, 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder2;
    }


    public static void copy(Context context, String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", content);
        cmb.setPrimaryClip(mClipData);
        Toast.makeText(context, " 已复制", Toast.LENGTH_SHORT).show();
    }


    /**
     * 设置脱敏手机号
     */
    public static void setTelNumber(String telNumber, TextView tvUserTel) {
        if (TextUtils.isEmpty(telNumber)) {
            return;
        }
        // An 11-digit value keeps its first and last three digits, so abcdefghijk shows as
        // abc*****ijk; a non-empty string shorter than 11 characters makes substring throw.
        String sub_first = telNumber.substring(0, 3);
        String sub_last = telNumber.substring(8, 11);
        tvUserTel.setText(sub_first + "*****" + sub_last);
    }

    /**
     * 设置小红点消息
     */
    public static String msgCount(int number) {
        // 100 or more collapses to "99+"; anything lower, including zero or negatives, is shown as
        // is.
        if (number > 99) {
            return "99+";
        } else {
            return number + "";
        }
    }
}
