/*
 * Binds each RecommendCourseSlideVo in the banner by loading its picUrl into the bannerImage1 view
 * of the item_bannerimg layout.
 */
package com.zaldeto.jyrs.section.adapter

import app.binding.callbacks.loadImage
import android.widget.ImageView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CourseDetailsBannerImageAdapter: BaseBannerAdapter<RecommendCourseSlideVo>(){
    override fun onBind(holder: BaseViewHolder, data: RecommendCourseSlideVo, position: Int) {
        val imageview = holder.findViewById<ImageView>(R.id.bannerImage1)
        imageview.loadImage(data.picUrl)
    }
    /**
     * Every view type uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
       return R.layout.item_bannerimg
    }

}
