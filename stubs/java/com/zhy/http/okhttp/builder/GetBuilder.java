/*
 * Stand-in for the okhttputils library's GetBuilder (com.zhy.http.okhttp), which the registry here
 * does not serve: a GET request on okhttp3.
 */
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    protected Request completeRequest(Request.Builder builder) {
        return builder.get().build();
    }
}
