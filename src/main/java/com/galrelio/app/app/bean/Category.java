/*
 * Holds one category name, given at construction and never changed.
 */
package com.galrelio.app.app.bean;

public class Category {
    private String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
