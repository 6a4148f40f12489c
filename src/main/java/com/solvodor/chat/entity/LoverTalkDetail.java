/*
 * Holds one lover-talk item as the envelope, then data, then ContentBean with the item's isFree
 * flag and its list of answer lines. Each AnswersBean carries the line's text, the speaker's
 * gender and a per-line isFree value. Per the class comment, the app fills each line's isFree from
 * the item-level flag after the item arrives. The item's flag must therefore be read before the
 * lines are given theirs.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * One lover-talk item (viewContent) with its answer lines.
 */
public class LoverTalkDetail {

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

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * The single item-level flag is the source value; each answer's own isFree stays 0
             * until it is set from this one.
             */
            private int isFree;
            /**
             * The order of answers is the order of the list, so lines alternate between speakers
             * only if the list itself does. Nothing here sorts or groups them by gender.
             */
            private List<AnswersBean> answers;

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public List<AnswersBean> getAnswers() {
                return answers;
            }

            public void setAnswers(List<AnswersBean> answers) {
                this.answers = answers;
            }

            /**
             * gender: 1 boy, 2 girl. isFree is copied from the item by the app.
             */
            public static class AnswersBean {

                private String answer;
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

                public void setIsFree(int isFree) {
                    this.isFree = isFree;
                }
            }
        }
    }
}
