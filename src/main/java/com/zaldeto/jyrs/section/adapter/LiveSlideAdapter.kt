/*
 * Banner adapter for LiveSlideData that loads picIdStr into item_banner's image_view. Data is
 * forced non-null, so a null item throws NullPointerException.
 */
package com.zaldeto.jyrs.section.adapter

import android.widget.ImageView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.binding.callbacks.loadImage

class LiveSlideAdapter : BaseBannerAdapter<LiveSlideData>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_banner

    override fun onBind(holder: BaseViewHolder, data: LiveSlideData?, position: Int) {
        holder.findViewById<ImageView>(R.id.image_view).loadImage(data!!.picIdStr)
    }
}
