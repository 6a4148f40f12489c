/*
 * Fetches a joke from the getJokes endpoint, either as text or as a picture, and hands it to a
 * JokesCallBack. getInstance stores the context used for request headers and returns the shared
 * instance. getJokes sends the joke type in the query, then uses that same type when the reply
 * arrives to choose between the JokeText and JokePic entity and between the successTxt and
 * successPic methods. Non-zero codes, network errors and any exception during parsing call
 * failure; an empty body calls nothing.
 */
package com.solvodor.chat.engine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvodor.chat.engine.callback.JokesCallBack;
import com.solvodor.chat.entity.JokePic;
import com.solvodor.chat.entity.JokeText;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.solvodor.chat.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class JokesEngine {
    /**
     * Created once on first use and shared by all callers.
     */
    private static JokesEngine instance;
    /**
     * Static and overwritten by each getInstance call; getJokes builds headers from it.
     */
    private static Context mContext;

    private JokesEngine() {
    }

    public static JokesEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new JokesEngine();
        }
        return instance;
    }

    /**
     * jokeType is final because the anonymous response handler reads it later to decide how to
     * parse the reply.
     */
    public void getJokes(final int jokeType, final JokesCallBack jokesCallback) {
        String query = "type=" + jokeType;
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, query);
        String apiUrl = "http://api.talkapp.example/api/chat/getJokes?" + query;
        GetBuilder getBuilder = OkHttpUtils.
                get().
                headers(xhead).
                url(apiUrl);
        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (jokesCallback != null) {
                    jokesCallback.failure(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // An empty body returns silently, with no callback.
                    if (TextUtils.isEmpty(response)) return;
                    LogUtils.e("生成笑话-图片--result-->" + response+"|jokeType ="+jokeType);
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String messge = jsonObject.getString("message");
                    if (jokesCallback != null) {
                        // With code 0, type 1 parses JokeText and calls successTxt, and type 2
                        // parses JokePic and calls successPic; any other type matches neither
                        // branch, so the caller gets no callback at all.
                        if (0 == code) {
                            if (1 == jokeType){
                                JokeText jokeText = JSON.parseObject(response, JokeText.class);
                                jokesCallback.successTxt(jokeText);
                            }
                            else if (2 == jokeType){
                                JokePic jokePic = JSON.parseObject(response, JokePic.class);
                                jokesCallback.successPic(jokePic);
                            }
                        } else {
                            // Code and message are concatenated; for example, code 3 with message
                            // "empty" gives "3empty".
                            jokesCallback.failure(code + messge);
                        }
                    }

                } catch (Exception e) {
                    // Exception is caught, so fastjson mapping errors as well as missing code or
                    // message keys end in failure.
                    e.printStackTrace();
                    if (jokesCallback != null) {
                        jokesCallback.failure(e.getMessage());
                    }
                }
            }
        });
    }
}
