/*
 * Reports an id and a type as two ints through a method named categoryId.
 */
package com.solvodor.chat.engine.callback;

public interface DialogCallback {
    void categoryId(int id, int type);
}
