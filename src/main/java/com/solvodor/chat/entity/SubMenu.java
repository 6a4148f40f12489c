package com.solvodor.chat.entity;

/**
 * A hot search word as shown in the search page's tag list.
 */
public class SubMenu {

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
