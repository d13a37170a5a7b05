/*
 * Banner adapter whose items are image URL strings, loaded into the image_view of the
 * item_home_logo layout rather than item_banner.
 */
package com.zaldeto.jyrs.section.adapter

import android.widget.ImageView
import com.zaldeto.jyrs.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.binding.callbacks.loadImage

class ProductsBannerImageAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_logo

    }

    override fun onBind(holder: BaseViewHolder, data: String, position: Int) {
        holder.findViewById<ImageView>(R.id.image_view).loadImage(data)
    }

}
