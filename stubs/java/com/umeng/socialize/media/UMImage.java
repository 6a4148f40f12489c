/*
 * Stand-in for Umeng share's UMImage (com.umeng.socialize.media), a picture for a hosted share
 * service that is not rebuilt here: accepted, and of no use since that service refuses.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
