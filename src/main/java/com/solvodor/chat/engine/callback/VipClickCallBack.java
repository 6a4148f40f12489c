/*
 * Single no-argument hook named vipOpenClick, which carries no data.
 */
package com.solvodor.chat.engine.callback;

public interface VipClickCallBack {
    void vipOpenClick();
}
