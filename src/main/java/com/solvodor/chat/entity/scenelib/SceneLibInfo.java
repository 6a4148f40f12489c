/*
 * Holds the scene category tree: a status code and message, then top-level entries in data. Each
 * entry has a name, a type and a list of child categories. Each child has an id, name, type, image
 * and its own list of grandchildren, which have only an id and a name, so the tree ends at the
 * third level. Walking it goes from data to getChildCategories() to getChildCategories(). Any list
 * on the way is null if it was never set.
 */
package com.solvodor.chat.entity.scenelib;

import java.util.List;

/**
 * Scene categories (listCategory type 1), three levels deep.
 */
public class SceneLibInfo {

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
     * type picks the row layout (1 or 2) and is also set by the app.
     */
    public static class DataBean {

        private String name;
        private int type;
        /**
         * Null when never set. Code that draws a row's children has to handle that as well as an
         * empty list.
         */
        private List<ChildCategoriesBean> childCategories;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ChildCategoriesBean> getChildCategories() {
            return childCategories;
        }

        public void setChildCategories(List<ChildCategoriesBean> childCategories) {
            this.childCategories = childCategories;
        }

        public static class ChildCategoriesBean {

            private int id;
            private String name;
            /**
             * The child's own type is a separate field from its parent's type, and setting one
             * leaves the other unchanged.
             */
            private int type;
            private String image;
            /**
             * Only the trailing s tells this element class apart from ChildCategoriesBean one
             * level up. The two getChildCategories methods return lists of different types.
             */
            private List<ChildCategoriesBeans> childCategories;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<ChildCategoriesBeans> getChildCategories() {
                return childCategories;
            }

            public void setChildCategories(List<ChildCategoriesBeans> childCategories) {
                this.childCategories = childCategories;
            }

            public static class ChildCategoriesBeans {

                /**
                 * The third level has no type, image or children list, so no further level can be
                 * hung below it.
                 */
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
}
