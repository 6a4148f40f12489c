/*
 * Holds the girl-area categories as a two-level tree: each DataBean is a named group, and its
 * childCategories list holds the sub-categories. A caller reads the groups from getData() and then
 * walks each group's children. Groups carry only a name, while each sub-category has both an id
 * and a name.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * Girl-area categories (listCategory type 2): groups with their sub-categories.
 */
public class GirlArea {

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

        private String name;
        /**
         * childCategories is not given a default, so a group whose list was never set returns null
         * here rather than an empty list.
         */
        private List<ChildCategoriesBean> childCategories;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildCategoriesBean> getChildCategories() {
            return childCategories;
        }

        public void setChildCategories(List<ChildCategoriesBean> childCategories) {
            this.childCategories = childCategories;
        }

        /**
         * Only this level carries an id, so a sub-category can be named by number while its group
         * is known only by its name text.
         */
        public static class ChildCategoriesBean {

            private int id;
            private String name;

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
        }
    }
}
