package com.zaldeto.jyrs.section.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendBrand
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.actions.LiveBindingLambda

class RecommendBrandsBannerAdapter : BaseBannerAdapter<RecommendBrand>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_banner_brands

    override fun onBind(holder: BaseViewHolder?, data: RecommendBrand?, position: Int) {
        // The holder is kept out of recycling. The grid below is set on every bind; the divider
        // is added only when the list has no decoration yet.
        holder?.setIsRecyclable(false)
        holder?.findViewById<RecyclerView>(R.id.recycler_view)?.run {
            grid(3)
            if (itemDecorationCount == 0) divider {
                orientation = DividerOrientation.GRID
                setDivider(9, true)
                setColor(Color.WHITE)
                includeVisible = false
            }
            setup(LiveBindingLambda(17)).models = data?.brands
        }
    }
}
