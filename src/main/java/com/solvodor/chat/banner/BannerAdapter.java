/*
 * Contract a banner carousel implements to report its page count and supply each page's view.
 */
package com.solvodor.chat.banner;

import android.view.View;

/**
 * desc: banner轮播数据适配器
 */
public abstract class BannerAdapter {

    public BannerAdapter() {
    }

    public abstract int getCount();

    public abstract View getView(int position, View convertView);
}
