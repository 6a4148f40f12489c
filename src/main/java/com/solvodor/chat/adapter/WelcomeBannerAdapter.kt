/*
 * Feeds a banner view with pages whose data items are drawable resource ids, inflating one fixed
 * layout per page and showing each id's image in banner_image.
 */
package com.solvodor.chat.adapter

import com.solvodor.chat.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerAdapter  : BaseBannerAdapter<Int>() {

    override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        // 数据绑定
        holder.setImageResource(R.id.banner_image,data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_layout_welcome_banner
    }
}
