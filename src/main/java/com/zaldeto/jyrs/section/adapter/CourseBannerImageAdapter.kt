/*
 * Shows RecommendCourseSlideVo slides as banner images, loading picUrl into item_banner. Holder
 * and data are forced non-null, so a null from the banner throws NullPointerException.
 */
package com.zaldeto.jyrs.section.adapter

import android.widget.ImageView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.binding.callbacks.loadImage

class CourseBannerImageAdapter : BaseBannerAdapter<RecommendCourseSlideVo>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_banner

    override fun onBind(holder: BaseViewHolder?, data: RecommendCourseSlideVo?, position: Int) {
        holder!!.findViewById<ImageView>(R.id.image_view).loadImage(data!!.picUrl)
    }
}
