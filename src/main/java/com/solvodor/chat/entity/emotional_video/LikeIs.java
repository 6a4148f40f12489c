/*
 * Holds the result of toggling a like: a status code and message, and in data the resulting
 * isLiked flag. It carries no like count, so any count shown has to be changed or fetched
 * separately.
 */
package com.solvodor.chat.entity.emotional_video;

/**
 * Like state after a like toggle (likeContent).
 */
public class LikeIs {

    private int code;
    private String message;
    /**
     * Null until set, so getData().getIsLiked() needs a null check.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int isLiked;

        public int getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }
    }
}
