/*
 * Stand-in for the okhttputils library's Callback (com.zhy.http.okhttp), which the registry here
 * does not serve: turns a successful okhttp3 response into a result (on the network thread), then
 * receives the result or the failure on the main looper.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** call is null when the request could not be built. */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
