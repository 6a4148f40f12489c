/*
 * Builds the header map sent with network requests: session, device identifiers, channel, app
 * version, an optional stored User-Agent, a timestamp and a signature. The signature is computed
 * last, over the query string plus the same timestamp that is placed in the headers.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.solvodor.chat.MyApplication;
import com.solvodor.chat.utils.md5.Md5SignUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求头：会话、设备标识、渠道、版本和签名
 */
public class HttpHeaderUtils {

    /**
     * Includes the session by default.
     */
    public static Map<String, String> getHeadersByDefault(Context context, String query) {
        return getHeadersByDefault(context, query, true);
    }

    /**
     * @param query   请求的查询串（无则为null），参与签名
     * @param isKey   是否带上当前会话（登录请求不带）
     */
    public static Map<String, String> getHeadersByDefault(Context context, String query, boolean isKey) {
        Map<String, String> headers = new HashMap<>();
        String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
        // The session header is left out when isKey is false or when no session is stored.
        if (isKey && !TextUtils.isEmpty(sessionId)) {
            headers.put("sessionid", sessionId);
        }
        headers.put("deviceid", ConfigHelper.INSTANCE.getA_d_r_i_d());
        headers.put("oaid", ConfigHelper.INSTANCE.getO_a_i_d());
        headers.put("channel", MyApplication.mChannel);
        headers.put("version", AppUtils.getAppVersionName());
        if (context != null && !TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getUseragent(context))) {
            headers.put("User-Agent", SharedPreferencesUtil.getInstance().getUseragent(context));
        }
        // Seconds since the epoch, generated once per call and used for both the header and the
        // signed string.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        headers.put("timestamp", timestamp);
        // With query "page=1" the signed string becomes "page=1&timestamp=" followed by the
        // seconds; with no query it is just "timestamp=" and the seconds.
        String params = TextUtils.isEmpty(query) ? "timestamp=" + timestamp : query + "&timestamp=" + timestamp;
        // The session id and isKey are passed to the signer along with the string, even when the
        // session header itself was left out.
        headers.put("sign", Md5SignUtils.MD5_SignDefault(params, sessionId, isKey));
        return headers;
    }
}
