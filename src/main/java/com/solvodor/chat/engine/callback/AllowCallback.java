/*
 * Two-way answer listener: refuse or allow is called, with no data passed.
 */
package com.solvodor.chat.engine.callback;

public interface AllowCallback {
      void refuse();
      void allow();
}
