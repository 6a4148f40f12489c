package com.solvodor.chat.entity.emotional_video;

/**
 * A video category as a tab: its name and category id.
 */
public class EmotionalVideoTypeName {

    private String name;
    private int categoryId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
