/*
 * Holds the detail of one video: a status code and message, and in data the user's isLiked flag
 * plus a nested content bean. Reading the count takes two steps,
 * getData().getContent().getLikeCount(), and either level is null if it was never set.
 */
package com.solvodor.chat.entity.emotional_video;

/**
 * One video (viewContent): the user's like and the like count.
 */
public class VideoDetail {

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

        private int isLiked;
        private ContentBean content;

        public int getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Stored one level below isLiked. Nothing ties the two values together, so updating
             * one leaves the other as it was.
             */
            private int likeCount;

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }
        }
    }
}
