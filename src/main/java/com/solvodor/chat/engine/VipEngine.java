/*
 * Fetches payment and app-configuration data from the backend over HTTP GET and hands the parsed
 * results to caller-supplied callbacks. Each public method builds default headers through
 * HttpHeaderUtils, passing along its query string when it has one, then sends an asynchronous
 * request through OkHttpUtils. In the StringCallback, a JSON "code" of 0 maps the whole body with
 * fastjson into an entity for success; any other code goes to failure, and transport errors go to
 * failure with the exception message. Every request reads the shared static Context, so
 * getInstance must run before any request method.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvodor.chat.engine.callback.ConfigInfoCallBack;
import com.solvodor.chat.engine.callback.QueryOrderCallBack;
import com.solvodor.chat.engine.callback.VipDiscountCallBack;
import com.solvodor.chat.engine.callback.VipOrderCallBack;
import com.solvodor.chat.engine.callback.VipPriceCallBack;
import com.solvodor.chat.entity.ConfigInfo;
import com.solvodor.chat.entity.OrderStatus;
import com.solvodor.chat.entity.VipDiscount;
import com.solvodor.chat.entity.VipOrderInfo;
import com.solvodor.chat.entity.VipPriceInfo;
import com.solvodor.chat.entity.wx.WXInfo;
import com.solvodor.chat.entity.wx.WxAPPInfo;
import com.solvodor.chat.utils.AdManager;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VipEngine {
    /**
     * Created on the first getInstance call and reused afterwards; the constructor is private, so
     * this is the only way to obtain an engine.
     */
    private static VipEngine instance;
    /**
     * Overwritten on every getInstance call, so all requests use whichever Context was passed most
     * recently; it is only read when headers are built.
     */
    private static Context mContext;

    private VipEngine() {
    }

    /**
     * Replaces the stored Context even when the instance already exists, then returns the single
     * engine.
     */
    public static VipEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new VipEngine();
        }
        return instance;
    }

    /**
     * Takes no query parameters, so the header helper gets null instead of a query string.
     */
    public void getDiscountPrice(VipDiscountCallBack vipDiscountCallBack) {
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null);
        OkHttpUtils.get().headers(headers).url("http://api.service.example/api/pay/getDiscountPrice").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (vipDiscountCallBack != null) {
                    vipDiscountCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // An empty body returns without calling either callback method, so the caller
                    // never hears back for that request.
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    // getInt and getString throw JSONException if "code" or "message" is missing;
                    // here that is only printed and the callback is not told.
                    JSONObject jsonObject = new JSONObject(response);
                    int errCode = jsonObject.getInt("code");
                    String errMsg = jsonObject.getString("message");
                    if (vipDiscountCallBack != null) {
                        if (errCode == 0) {
                            VipDiscount vipDiscount = JSON.parseObject(response, VipDiscount.class);
                            vipDiscountCallBack.success(vipDiscount);
                        } else {
                            // The int and String are joined with no separator, so code 1001 with
                            // message "x" reaches failure as "1001x".
                            vipDiscountCallBack.failure(errCode + errMsg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * On code 0 it also pushes ad and feature settings into the AdManager and ConfigHelper
     * singletons before calling success. Those updates happen only inside the non-null callback
     * check, so passing null skips them.
     */
    public void getConfig(ConfigInfoCallBack configInfoCallBack) {
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, null);
        OkHttpUtils.get().headers(headers).url("http://api.service.example/api/app/getConfig").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (configInfoCallBack != null) {
                    configInfoCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    LogUtils.e("tag-- getConfig返回："+response);
                    JSONObject jsonObject = new JSONObject(response);
                    int errCode = jsonObject.getInt("code");
                    String errMsg = jsonObject.getString("message");
                    if (configInfoCallBack != null) {
                        if (errCode == 0) {
                            ConfigInfo configInfo = JSON.parseObject(response, ConfigInfo.class);
                            ConfigInfo.DataBean dataBean = configInfo.getData();
                            // The ad config is stored only when isShowAd is exactly "1" and
                            // adConfig is non-empty; otherwise AdManager keeps whatever it held
                            // before.
                            if (dataBean.getIsShowAd().equals("1") && !TextUtils.isEmpty(dataBean.getAdConfig())) {
                                AdManager.INSTANCE.setAdConfig(dataBean.getAdConfig());
                            }
                            // Each flag becomes true only for the exact string "1"; any other
                            // value, such as "0" or "true", turns the feature off.
                            ConfigHelper.INSTANCE.setShowOnlineFeedback(dataBean.getIsShowOnlineFeedback().equals("1"));
                            ConfigHelper.INSTANCE.setShowOnlineService(dataBean.getIsShowOnlineService().equals("1"));
                            configInfoCallBack.success(configInfo);
                        } else {
                            configInfoCallBack.failure(errCode + errMsg);
                        }
                    }
                } catch (JSONException e) {
                    // Unlike the other request methods, a JSON parse error here is also reported
                    // to the callback's failure method.
                    e.printStackTrace();
                    if (configInfoCallBack != null) {
                        configInfoCallBack.failure(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Delegates with a null scheme, which selects the plain price URL and passes no query string
     * to the headers.
     */
    public void getVipPrice(VipPriceCallBack vipPriceCallBack) {
        getVipPrice(null, vipPriceCallBack);
    }

    /**
     * A non-null scheme becomes "scheme=<value>", inserted as given. That same string goes to the
     * header helper and is appended to the URL, so scheme "vip" requests
     * ".../getPrice?scheme=vip".
     */
    public void getVipPrice(String scheme, VipPriceCallBack vipPriceCallBack) {
        String encodeScheme = null;

        if (scheme != null) {
            encodeScheme = "scheme=" + scheme;
        }
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, encodeScheme);
        String stringUrl;
        if (scheme == null) {
            stringUrl = "http://api.service.example/api/pay/getPrice";
        } else {
            stringUrl = "http://api.service.example/api/pay/getPrice?" + encodeScheme;
        }

        OkHttpUtils.get().headers(headers).url(stringUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (vipPriceCallBack != null) {
                    vipPriceCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    int errCode = jsonObject.getInt("code");
                    String errMsg = jsonObject.getString("message");
                    if (vipPriceCallBack != null) {
                        if (errCode == 0) {
                            VipPriceInfo vipPriceInfo = JSON.parseObject(response, VipPriceInfo.class);
                            vipPriceCallBack.success(vipPriceInfo);
                        } else {
                            vipPriceCallBack.failure(errCode + errMsg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The ids are concatenated into one query string, which is used both for the headers and for
     * the URL. For example, payPriceId 3 and payWayId 2 give "payPriceId=3&payWayId=2".
     */
    public void vipOrder(int payPriceId, int payWayId, VipOrderCallBack vipOrderCallBack) {
        String encodeScheme = "payPriceId=" + payPriceId + "&payWayId=" + payWayId;
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, encodeScheme);
        String stringUrl = "http://api.service.example/api/pay/createOrder?" + encodeScheme;
        OkHttpUtils.get().headers(headers).url(stringUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (vipOrderCallBack != null) {
                    vipOrderCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    int errCode = jsonObject.getInt("code");
                    String errMsg = jsonObject.getString("message");
                    if (vipOrderCallBack != null) {
                        if (errCode == 0) {
                            // getJSONObject throws JSONException if "data" is absent or not an
                            // object; the catch below only prints it and the callback is not
                            // called.
                            JSONObject qvWxPayData = jsonObject.getJSONObject("data");
                            // Picks the success path by the keys in data. "payUrl" leads to
                            // success with VipOrderInfo; failing that, "openAppId" leads to
                            // successMini with WXInfo; any other data leads to successWxApp with
                            // WxAPPInfo. Because payUrl is tested first, data holding both keys
                            // goes to success.
                            if (qvWxPayData.has("payUrl")) {
                                VipOrderInfo vipOrderInfo = JSON.parseObject(response, VipOrderInfo.class);
                                vipOrderCallBack.success(vipOrderInfo);
                            } else if (qvWxPayData.has("openAppId")){
                                WXInfo wxInfo = JSON.parseObject(response, WXInfo.class);
                                vipOrderCallBack.successMini(wxInfo);
                            }else {
                                WxAPPInfo wxInfo = JSON.parseObject(response, WxAPPInfo.class);
                                vipOrderCallBack.successWxApp(wxInfo);
                            }
                        } else {
                            vipOrderCallBack.failure(errCode + errMsg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * orderNo is concatenated as is into the query used for the headers and the URL, so a null
     * orderNo is sent as "orderNo=null".
     */
    public void queryOrder(String orderNo, QueryOrderCallBack queryOrderCallBack) {
        String encodeScheme = "orderNo=" + orderNo;
        Map<String, String> headers = HttpHeaderUtils.getHeadersByDefault(mContext, encodeScheme);
        String stringUrl = "http://api.service.example/api/pay/queryOrder?" + encodeScheme;
        OkHttpUtils.get().headers(headers).url(stringUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (queryOrderCallBack != null) {
                    queryOrderCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    int errCode = jsonObject.getInt("code");
                    String errMsg = jsonObject.getString("message");
                    if (queryOrderCallBack != null) {
                        if (errCode == 0) {
                            OrderStatus orderStatus = JSON.parseObject(response, OrderStatus.class);
                            queryOrderCallBack.success(orderStatus);
                        } else {
                            queryOrderCallBack.failure(errCode + errMsg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
