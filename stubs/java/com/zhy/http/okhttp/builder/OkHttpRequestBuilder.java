/*
 * Stand-in for the okhttputils library's request builder base (com.zhy.http.okhttp), which the
 * registry here does not serve: the URL and headers that every request kind shares, turned into an
 * okhttp3 Request by the concrete builders.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.RequestCall;

import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Map<String, String> headers;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** The okhttp3 request; headers with a null value are left out. */
    public Request createRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
        }
        return completeRequest(builder);
    }

    /** Sets the method and body of the request. */
    protected abstract Request completeRequest(Request.Builder builder);
}
