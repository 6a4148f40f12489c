/*
 * Holds one page of a course listing: the envelope's code and message, data as a List of DataBean
 * courses, and pageInfo with the current and total page numbers. A caller paging through courses
 * can compare currentPage with totalPages to see whether more pages remain. Courses keep discount
 * and price as display text, so no arithmetic is done on them here.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * One page of courses (listContent?type=5).
 */
public class CourseListInfo {

    private int code;
    private String message;
    private List<DataBean> data;
    /**
     * pageInfo sits beside data, not inside it, so it can be null while data is filled, or the
     * other way round.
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

    /**
     * Neither number is checked against the other. For example, when currentPage is 3 and
     * totalPages is 3, the page just read is the last one and no later page is listed.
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
     * discount and price are display texts (the price is shown after the currency sign).
     */
    public static class DataBean {

        private int id;
        private String title;
        private String introduce;
        /**
         * As Strings, discount and price are never parsed, so a text like "9.9" stays as written
         * and is not rounded.
         */
        private String discount;
        private String price;
        private String image;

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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
