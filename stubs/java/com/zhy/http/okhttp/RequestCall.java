/*
 * Stand-in for the okhttputils library's RequestCall (com.zhy.http.okhttp), which the registry here
 * does not serve: runs the built request asynchronously on okhttp3 and hands the outcome to the
 * callback on the main looper. A status outside 2xx, like a failed connection, goes to onError.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RequestCall {
    /** The callers set no request id, so every callback gets this one. */
    private static final int ID = 0;
    private final OkHttpRequestBuilder<?> builder;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    public <T> void execute(final Callback<T> callback) {
        final Call call;
        try {
            call = OkHttpUtils.client().newCall(builder.createRequest());
        } catch (RuntimeException e) {
            // a URL or header that okhttp3 refuses: reported like any other failure
            OkHttpUtils.runOnMainThread(() -> callback.onError(null, e, ID));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.runOnMainThread(() -> callback.onError(call, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code " + response.code());
                    }
                    T result = callback.parseNetworkResponse(response, ID);
                    OkHttpUtils.runOnMainThread(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    OkHttpUtils.runOnMainThread(() -> callback.onError(call, e, ID));
                } finally {
                    response.close();
                }
            }
        });
    }
}
