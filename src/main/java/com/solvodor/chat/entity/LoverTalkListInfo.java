/*
 * Holds one page of lover-talk items: data lists DataBean entries with only an id and a title, and
 * pageInfo gives currentPage and totalPages. The entries carry no answer lines; those are held per
 * item in LoverTalkDetail. A caller pages by comparing currentPage with totalPages, and pageInfo
 * is null if never set.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * One page of lover-talk items (listContent?type=6).
 */
public class LoverTalkListInfo {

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
     * It has the same shape as the page info in CourseListInfo and SearchResultInfo but is a
     * separate nested class. The three are distinct types and cannot be passed for one another.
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

    public static class DataBean {

        /**
         * id is the only field that ties a title in this list to its detail; title alone is just
         * the text shown.
         */
        private int id;
        private String title;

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
    }
}
