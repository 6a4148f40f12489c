/*
 * Maps one page of cases for a category: the code and message envelope, data with the cases on
 * that page, and pageInfo with currentPage and totalPages for paging. Each case carries an id,
 * title, image, viewCount and isFree. All fields are plain bean properties without checks; unset
 * ints stay 0 and unset references stay null.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * One page of the cases of a category (listContent?categoryId=).
 */
public class CasesCategoryContent {

    private int code;
    private String message;
    private List<DataBean> data;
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

    /**
     * Both values are stored as received, and pageInfo itself stays null until setPageInfo is
     * called, so read it with a null check.
     */
    public static class PageInfoBean {

        private int currentPage;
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
     * isFree: 1 free, 0 for VIP only.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String image;
        private int viewCount;
        /**
         * Stays 0 when unset, which the rule above reads as VIP only.
         */
        private int isFree;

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
