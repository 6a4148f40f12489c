/*
 * Requests generated poems from the getPoems endpoint for a word and three integer options, and
 * hands the result to a PoemsCallBack. getInstance stores the context used for headers and returns
 * the shared instance. getPoems builds one query string that feeds both the header helper and the
 * URL. With code 0 the raw body is checked for a result list that starts with an empty entry,
 * which is reported as failure "-1"; otherwise the body is mapped onto PoemsInfo. Non-zero codes,
 * network errors and exceptions call failure; an empty body calls nothing.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvodor.chat.engine.callback.PoemsCallBack;
import com.solvodor.chat.entity.PoemsInfo;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class PoetryEngine {
    private static PoetryEngine instance;
    /**
     * Static and replaced by each getInstance call; getPoems uses it for headers.
     */
    private static Context mContext;

    private PoetryEngine() {
    }

    public static PoetryEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new PoetryEngine();
        }
        return instance;
    }

    public void getPoems(String word,int poemType,int hideType,int rhyme,final PoemsCallBack poemsCallBack){
        // Values are joined as they are; for example, word "moon", poemType 1, hideType 0 and
        // rhyme 1 give word=moon&poemType=1&hideType=0&rhyme=1.
        String query = "word=" + word
                + "&poemType=" + poemType+
                "&hideType="+ hideType+
                "&rhyme="+ rhyme;
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, query);
        String apiUrl = "http://api.talkapp.example/api/chat/getPoems?" + query;
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url(apiUrl);
        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (poemsCallBack != null) {
                    poemsCallBack.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // An empty body returns without notifying the callback.
                    if (TextUtils.isEmpty(response)) return;

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");

                    if (poemsCallBack != null) {
                        if (0 == code) {
                            // a result list starting with an empty entry is reported as "-1"
                            if (response.contains("[\"\",")){
                                // The match is a plain text search over the whole body, so an
                                // array anywhere in the reply that starts with an empty string
                                // produces this failure, and the return skips fastjson parsing.
                                poemsCallBack.failure("-1");
                                return;
                            }
                            PoemsInfo poemsInfo = JSON.parseObject(response,PoemsInfo.class);
                            poemsCallBack.success(poemsInfo);
                        } else {
                            // Code and message are joined without a separator; for example, code 7
                            // with message "fail" gives "7fail".
                            poemsCallBack.failure(code + messge);
                        }
                    }
                } catch (Exception e) {
                    // Exception is caught, so fastjson errors also reach failure, with a message
                    // that can be null.
                    e.printStackTrace();
                    if (poemsCallBack != null) {
                        poemsCallBack.failure(e.getMessage());
                    }
                }
            }
        });
    }
}
