package com.solvodor.chat.entity;

import java.util.List;

/**
 * Ads of one slot (api/ad/view/{slot}), in the order the server gives them.
 */
public class ADInfo {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One ad: the server's ad fields come from AdContentData. type 0 is a server ad; 1 is a
     * local banner placeholder that the app builds itself and shows from resId. fastjson fills
     * isWebview from the key "webview", after the Kotlin setter setWebview.
     */
    public static class DataBean extends AdContentData {

        private int type;
        private int resId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }
    }
}
