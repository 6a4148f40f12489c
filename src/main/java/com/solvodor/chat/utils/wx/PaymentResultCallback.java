/*
 * Callback with one method, which tells the implementer to close its page.
 */
package com.solvodor.chat.utils.wx;

public interface PaymentResultCallback {

    void closePage();//关闭页面

}
