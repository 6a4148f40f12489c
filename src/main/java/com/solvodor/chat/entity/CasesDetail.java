/*
 * Holds the reply for one case in three nested levels: the envelope with code, message and data,
 * then DataBean wrapping a ContentBean whose only field is the page text. Reaching the HTML takes
 * getData().getContent().getContent(). Any level that was never set is null, so a call through it
 * fails.
 */
package com.solvodor.chat.entity;

/**
 * One case (viewContent); its page is the HTML in content.content.
 */
public class CasesDetail {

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

        /**
         * The inner content field shares its name with the field one level down but has a
         * different type: a ContentBean here, a String there.
         */
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
