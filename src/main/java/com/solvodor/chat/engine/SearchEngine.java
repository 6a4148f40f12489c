/*
 * Runs keyword searches and loads the hot-search list from the chat API, passing results to
 * SearchResultCallBack and SearchHotCallBack. getInstance stores the context used for request
 * headers and returns the shared instance. Both methods send an asynchronous GET, read code and
 * message from the reply with org.json, and on code 0 map the whole body with fastjson before
 * calling success. Other codes, network errors and JSONException call failure, and an empty body
 * calls nothing.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvodor.chat.engine.callback.SearchHotCallBack;
import com.solvodor.chat.engine.callback.SearchResultCallBack;
import com.solvodor.chat.entity.SearchHot;
import com.solvodor.chat.entity.SearchResultInfo;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchEngine {
    private static SearchEngine instance;
    /**
     * Static and replaced by each getInstance call; both requests build headers from it.
     */
    private static Context mContext;

    private SearchEngine() {
    }

    public static SearchEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new SearchEngine();
        }
        return instance;
    }

    /**
     * Searches by keyword with paging; the query built here is given to the header helper and
     * appended to the URL unchanged.
     */
    public void searchContent(int page, String word, final SearchResultCallBack searchResultCallBack) {
        // The word is concatenated as is; for example, page 1 and word "cat" give word=cat&page=1.
        String query = "word=" + word+"&page="+page;
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, query);
        String apiUrl = "http://api.talkapp.example/api/chat/searchContent?" + query;
        LogUtils.e("tag-- 搜索请求地址--->"+apiUrl);
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url(apiUrl);

        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (searchResultCallBack != null) {
                    searchResultCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Logs the raw body before the empty check, so even empty replies are logged.
                LogUtils.e("tag-- 搜索返回--->"+response);
                try {
                    // An empty body ends the handler without calling success or failure.
                    if (TextUtils.isEmpty(response)) return;

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");

                    if (searchResultCallBack != null) {
                        if (0 == code) {
                            // The whole body, including code and message, is mapped onto
                            // SearchResultInfo.
                            SearchResultInfo searchResultInfo = JSON.parseObject(response, SearchResultInfo.class);
                            searchResultCallBack.success(searchResultInfo);
                        } else {
                            // Code and message are concatenated; for example, code 9 with message
                            // "limit" gives "9limit".
                            searchResultCallBack.failure(code + messge);
                        }
                    }
                }catch (JSONException e){
                    // Only JSONException from reading code or message is reported here as failure.
                    e.printStackTrace();
                    if (searchResultCallBack != null) {
                        searchResultCallBack.failure(e.getMessage());
                    }
                 }
            }
        });
    }

    /**
     * Loads the hot-search list; the request has no query string, and the URL carries no trailing
     * question mark.
     */
    public void searchHot(final SearchHotCallBack searchHotCallBack) {
        // A null query is passed because the URL has no parameters.
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, null);
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url("http://api.talkapp.example/api/chat/listHotSearch");
        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (searchHotCallBack != null) {
                    searchHotCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // An empty body is dropped without notifying the callback.
                    if (TextUtils.isEmpty(response)) return;

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");

                    if (searchHotCallBack != null) {
                        if (0 == code) {
                            // On code 0 the whole reply is mapped onto SearchHot and passed to
                            // success.
                            SearchHot searchHot = JSON.parseObject(response, SearchHot.class);
                            searchHotCallBack.success(searchHot);
                        } else {
                            searchHotCallBack.failure(code + messge);
                        }
                    }

                } catch (JSONException e) {
                    // A JSONException from a missing or mistyped code or message field is passed
                    // to failure with its message.
                    e.printStackTrace();
                    if (searchHotCallBack != null) {
                        searchHotCallBack.failure(e.getMessage());
                    }
                }
            }
        });
    }
}
