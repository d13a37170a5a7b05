/*
 * Binds BrandBanner items to banner pages. Each page shows the banner image and title, opens a
 * target screen through JumpMange on tap, sets the label icon from the hot, essence and new flags,
 * and shows or hides the store badge.
 */
package com.zaldeto.jyrs.section.adapter

import android.app.Activity
import android.view.View
import com.zaldeto.jyrs.common.manage.JumpMange
import android.widget.ImageView
import android.widget.TextView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.BrandBanner
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.visible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.binding.callbacks.loadImage

class BrandBannerImageAdapter : BaseBannerAdapter<BrandBanner>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_brand
    }

    override fun onBind(holder: BaseViewHolder, data: BrandBanner, position: Int) {
        holder.findViewById<ImageView>(R.id.image_view).loadImage(data.picIdStr)
        holder.findViewById<TextView>(R.id.card_view).text = data.title
        // The tap passes the jump target id, type and title. The view's context is cast to
        // Activity, so this banner must sit inside an Activity context.
        holder.findViewById<View>(R.id.card_view).setOnClickListener { view -> JumpMange.jumpActivity(view.context as Activity, data.jumpTypeId, data.jumpType, data.title) }

        holder.findViewById<ImageView>(R.id.iv_label).run {
            setFlagImage(data.hotFlag, essenceFlag = data.essenceFlag, newFlag = data.newFlag)
        }
        // Both branches set the badge visibility, so a reused page never keeps the previous item's
        // state.
        if (data.moneyFlag.netInt2Boolean()) {
            holder.findViewById<View>(R.id.iv_store_text).visible()
        } else {
            holder.findViewById<View>(R.id.iv_store_text).gone()
        }
    }

}
