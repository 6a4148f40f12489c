/*
 * Holds one page of video rows. It has a status code and message, the rows in data, and pageInfo
 * with the current and total page numbers. Every class here, nested ones included, implements
 * Serializable, and every field is an int, a String, a List or one of these beans, so the whole
 * object can be written out; a new field of a type that is not Serializable would break that. The
 * beans only store values through getters and setters and check nothing.
 */
package com.solvodor.chat.entity.emotional_video;

import java.io.Serializable;
import java.util.List;

/**
 * One page of videos (listContent of a video category). It travels in the player's Bundle,
 * so it and its beans are Serializable.
 */
public class EmotionalVideoListInfo implements Serializable {

    private int code;
    private String message;
    /**
     * Null until setData is called. The list is stored by reference, so later changes to the
     * caller's list show here too.
     */
    private List<DataBean> data;
    /**
     * Null when never set, so a caller reading getPageInfo().getTotalPages() has to check for null
     * first.
     */
    private PageInfoBean pageInfo;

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

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoBean implements Serializable {

        private int currentPage;
        /**
         * Nothing checks this against currentPage. For example, currentPage 4 with totalPages 3 is
         * stored as is.
         */
        private int totalPages;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * type 0 is a video row; isFree 0 is VIP only; isLiked 1 when the user likes it.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String image;
        private String video;
        private int isFree;
        private int type;
        /**
         * likeCount and isLiked are separate values, and setting one does not update the other. A
         * like toggle therefore has to change both to keep a row consistent.
         */
        private int likeCount;
        private int isLiked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }
    }
}
