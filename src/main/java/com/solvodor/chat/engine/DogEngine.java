/*
 * Fetches one text item from the getTiangou endpoint and returns it as a RainbowInfo through a
 * RainbowCallBack. A caller first gets the shared instance with getInstance, which also stores the
 * context used to build request headers, then calls getDog. The reply arrives asynchronously and
 * is checked in order: an empty body, then the code and message fields, then fastjson mapping.
 * Only code 0 reaches success; an empty body, any other code, a network error or a parsing error
 * each ends in failure.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvodor.chat.engine.callback.RainbowCallBack;
import com.solvodor.chat.entity.RainbowInfo;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class DogEngine {
    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one
     * engine.
     */
    private static DogEngine instance;
    /**
     * Static and shared by all callers: each getInstance call replaces it, so getDog builds
     * headers from the context passed most recently.
     */
    private static Context mContext;

    private DogEngine() {
    }

    public static DogEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new DogEngine();
        }
        return instance;
    }

    public void getDog(final RainbowCallBack rainbowCallback) {
        // The request carries no query string, so null is passed to the header helper.
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext,null);

        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url("http://api.talkapp.example/api/chat/getTiangou?");
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (rainbowCallback != null) {
                    rainbowCallback.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Unlike most sibling engines, an empty body is reported as a failure rather
                    // than dropped, so a non-null callback also hears back on this path.
                    if (TextUtils.isEmpty(response)) {
                        if (rainbowCallback != null) {
                            rainbowCallback.failure("empty response");
                        }
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");

                    if (rainbowCallback != null) {
                        // Code 0 means success, and the whole body, not one nested field, is
                        // mapped onto RainbowInfo by fastjson.
                        if (0 == code) {
                            RainbowInfo rainbowInfo = JSON.parseObject(response, RainbowInfo.class);
                            rainbowCallback.success(rainbowInfo);
                        } else {
                            // Code and message are joined without a separator; for example, code
                            // 500 with message "busy" gives "500busy".
                            rainbowCallback.failure(code + messge);
                        }
                    }
                } catch (Exception e) {
                    // Exception is caught here, so a missing code or message key and a fastjson
                    // mapping error all end in failure with the exception's message, which can be
                    // null.
                    e.printStackTrace();
                    if (rainbowCallback != null) {
                        rainbowCallback.failure(e.getMessage());
                    }
                }
            }
        });
    }
}
