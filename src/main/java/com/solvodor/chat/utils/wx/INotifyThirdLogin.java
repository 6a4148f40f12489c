/*
 * Listener that NotifyMessageManager.sendNotifyThirdLogin calls with a login code string.
 */
package com.solvodor.chat.utils.wx;

public interface INotifyThirdLogin {
    /**
     * 微信登录返回的code
     */
    void loginByWxCode(String wcode);

}
