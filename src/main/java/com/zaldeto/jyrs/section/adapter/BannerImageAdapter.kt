/*
 * Banner adapter whose items are image URL strings: each page inflates item_banner and loads the
 * string into its image_view through loadImage.
 */
package com.zaldeto.jyrs.section.adapter

import android.widget.ImageView
import com.zaldeto.jyrs.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.binding.callbacks.loadImage

class BannerImageAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner

    override fun onBind(holder: BaseViewHolder, data: String, position: Int) {
        holder.findViewById<ImageView>(R.id.image_view)
            .loadImage(data)
    }
}
