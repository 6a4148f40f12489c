/*
 * Maps the activity-category response. code and message form the envelope, and data lists
 * top-level topics, each with an id, a name, an image and a list of ChildCategoriesBean. Every
 * field is a plain bean property with no checks, and anything never set keeps Java's default, 0
 * for ints and null for strings and lists. Readers should therefore check data and childCategories
 * for null before iterating.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * Activity categories (listCategory type 7): topics with their sub-topics.
 */
public class ActiveEntity {

    /**
     * Stored as received; nothing here interprets the code value.
     */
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

    /**
     * A top-level topic; childCategories may be null or empty, and nothing here sorts it.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String image;
        private List<ChildCategoriesBean> childCategories;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<ChildCategoriesBean> getChildCategories() {
            return childCategories;
        }

        public void setChildCategories(List<ChildCategoriesBean> childCategories) {
            this.childCategories = childCategories;
        }

        /**
         * A sub-topic. order is not sent by the server; the app numbers the sub-topics itself.
         */
        public static class ChildCategoriesBean {

            private int id;
            private String name;
            /**
             * Stored as received, with no check that it equals the enclosing DataBean's id.
             */
            private int parentCategoryId;
            /**
             * Stays 0 until the app calls setOrder.
             */
            private int order;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getParentCategoryId() {
                return parentCategoryId;
            }

            public void setParentCategoryId(int parentCategoryId) {
                this.parentCategoryId = parentCategoryId;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }
        }
    }
}
