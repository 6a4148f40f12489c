/*
 * Holds a reply of picture jokes: data wraps a list of JokesBean entries, each holding only an
 * image address in img. Showing the first picture takes getData().getJokes().get(0).getImg(). That
 * call throws on an empty list and fails with a NullPointerException if any level is unset.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * Picture jokes (getJokes?type=2); the first one is shown.
 */
public class JokePic {

    private int code;
    private String message;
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

        private List<JokesBean> jokes;

        public List<JokesBean> getJokes() {
            return jokes;
        }

        public void setJokes(List<JokesBean> jokes) {
            this.jokes = jokes;
        }

        public static class JokesBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
