/*
 * Stand-in for Umeng share's UMWeb (com.umeng.socialize.media), a link for a hosted share service
 * that is not rebuilt here: accepted, and of no use since that service refuses.
 */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
