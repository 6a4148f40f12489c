package com.solvodor.chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acrostic poems made from a word (getPoems).
 */
public class PoemsInfo {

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

    /**
     * An ArrayList, because the app hands it on as a string-array extra.
     */
    public static class DataBean {

        private ArrayList<String> poems;

        public ArrayList<String> getPoems() {
            return poems;
        }

        public void setPoems(ArrayList<String> poems) {
            this.poems = poems;
        }
    }
}
