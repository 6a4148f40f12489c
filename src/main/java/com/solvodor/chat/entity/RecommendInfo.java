/*
 * Holds a list of recommended content items. Each DataBean carries a title, image, view count and
 * free flag. These entries have the same four fields as CasesListInfo.DataBean but no id, so two
 * items with the same title cannot be told apart here. getData() returns the held list itself, and
 * it is null if never set.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * Recommended content items.
 */
public class RecommendInfo {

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

    public static class DataBean {

        private String title;
        private String image;
        /**
         * viewCount is a plain int, so a count above Integer.MAX_VALUE cannot be held.
         */
        private int viewCount;
        /**
         * This class does not say what the isFree values mean and does not map them to a boolean;
         * callers compare the int themselves.
         */
        private int isFree;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }
    }
}
