/*
 * A second answer pair, reAllow or reRefuse, with no data passed.
 */
package com.solvodor.chat.engine.callback;

public interface UserAllowReTipsCallback {

    void reAllow();

    void reRefuse();
}
