/*
 * Passes a pair of int ids, a category and a subcategory, to the listener.
 */
package com.solvodor.chat.engine.callback;

public interface CategoryIdCallback {
    void categoryId(int category, int subCategory);
}
