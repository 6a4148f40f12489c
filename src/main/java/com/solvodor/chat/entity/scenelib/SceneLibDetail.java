/*
 * Holds one page of text lines for a category: a status code and message, the lines in data, and
 * pageInfo with the current and total page numbers. Each line has a title, a category name, isAsk,
 * isFree and gender flags, and a list of answers. Each answer has its own text, gender and isFree.
 * The classes only store values through getters and setters. Unlike the video list page, none of
 * them is Serializable.
 */
package com.solvodor.chat.entity.scenelib;

import java.util.List;

/**
 * One page of the lines of a category (listContent?categoryId=).
 */
public class SceneLibDetail {

    private int code;
    private String message;
    /**
     * Null until set. The list keeps the order it was given in and is stored by reference.
     */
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

    public static class PageInfoBean {

        private int currentPage;
        /**
         * Nothing checks currentPage against totalPages, so out-of-range values are stored
         * unchanged.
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
     * answers is empty for a single line; isAsk is then set by the app.
     */
    public static class DataBean {

        private String title;
        private String categoryName;
        /**
         * A plain int with a public setter, so it can change after the line is built without
         * touching answers.
         */
        private int isAsk;
        private int isFree;
        private int gender;
        /**
         * Null when never set, which is a different case from the empty list. A caller that checks
         * only isEmpty() throws on null.
         */
        private List<AnswersBean> answers;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getIsAsk() {
            return isAsk;
        }

        public void setIsAsk(int isAsk) {
            this.isAsk = isAsk;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }

        public static class AnswersBean {

            private String answer;
            /**
             * The answer's gender and isFree are stored apart from the line's fields of the same
             * names. Neither overrides the other anywhere in this class.
             */
            private int gender;
            private int isFree;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }
        }
    }
}
