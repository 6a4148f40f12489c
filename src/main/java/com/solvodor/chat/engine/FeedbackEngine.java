/*
 * Submits user feedback as a form POST to the user/feedback endpoint and reports the outcome
 * through a FeedBackCallBack. getInstance stores the context used to build default headers and
 * returns the shared instance. feedback then sends type, data, contacts and contentId as form
 * fields. The code in the reply decides the result: 0 calls a payload-free success, while any
 * other code, a network error or an unparseable reply calls failure.
 */
package com.solvodor.chat.engine;

import android.content.Context;

import com.solvodor.chat.engine.callback.FeedBackCallBack;
import com.solvodor.chat.utils.HttpHeaderUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackEngine {
    private static FeedbackEngine instance;
    /**
     * Static and replaced on each getInstance call; feedback reads it to build headers.
     */
    private static Context mContext;

    private FeedbackEngine() {
    }

    public static FeedbackEngine getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new FeedbackEngine();
        }
        return instance;
    }

    public void feedback(int type, String data, int contentId, String contack_way, final FeedBackCallBack feedBackCallBack) {
        // Form values are strings, so the int arguments are turned into text by concatenation; for
        // example, type 2 becomes "2" and contentId 0 becomes "0".
        Map mMap = new HashMap<>();
        mMap.put("type", "" + type);
        mMap.put("data", data);
        // The contack_way argument is sent under the form key contacts.
        mMap.put("contacts", contack_way);
        mMap.put("contentId", "" + contentId);

        // Headers are built with a null query because the fields travel in the form body, not in
        // the URL.
        Map xhead = HttpHeaderUtils.getHeadersByDefault(mContext, null);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().
                headers(xhead);
        postFormBuilder.params(mMap).url("http://api.talkapp.example/api/user/feedback").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (feedBackCallBack != null) {
                            feedBackCallBack.failure(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // There is no empty-body check here: an empty string fails JSONObject
                            // parsing and reaches the catch below as a failure.
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String messge = jsonObject.getString("message");

                            if (feedBackCallBack != null) {
                                if (0 == code) {
                                    // Success carries no data; only the code is checked, and the
                                    // message is ignored on this branch.
                                    feedBackCallBack.success();
                                } else {
                                    // Code and message are joined with no separator; for example,
                                    // code 2 with message "bad" gives "2bad".
                                    feedBackCallBack.failure(code + messge);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (feedBackCallBack != null) {
                                feedBackCallBack.failure(e.getMessage());
                            }
                         }
                    }
                });
    }
}
