/*
 * Each banner page shows one RecommendPricesItem: the producer region, the title and a
 * three-column grid of price parameters from childNodesList. Touches on the grid go to
 * HolderTouchListener with the page's holder.
 */
package com.zaldeto.jyrs.section.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendPricesItem
import com.zaldeto.jyrs.common.entity.WikiPricesParamFrontVo
import com.zaldeto.jyrs.databinding.ItemRealPriceBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.drake.brv.annotaion.DividerOrientation
import listener.HolderTouchListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup

class HomeHotPriceBannerImageAdapter : BaseBannerAdapter<RecommendPricesItem>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_inquiry_price

    override fun onBind(holder: BaseViewHolder?, data: RecommendPricesItem?, position: Int) {
        // When the name is null, the producer text is cleared.
        if (data?.countryProvinceName != null) {
            holder!!.findViewById<TextView>(R.id.tv_producer).text = data.countryProvinceName
        } else {
            holder!!.findViewById<TextView>(R.id.tv_producer).text = null
        }

        holder!!.findViewById<TextView>(R.id.tv_product_name).text = data?.title
        holder.findViewById<RecyclerView>(R.id.rv_product).run {
            // The grid and divider are set only on the first bind. Afterwards itemDecorationCount
            // is above zero, so rebinding a reused page does not stack another divider each time.
            if (itemDecorationCount == 0) {
                grid(3)
                divider {
                    orientation = DividerOrientation.GRID
                    setDivider(1)
                    includeVisible = false
                    setColor("#6B808F")
                }
            }
            // one cell a price parameter: its name and its value
            setup {
                addType<WikiPricesParamFrontVo>(R.layout.item_real_price)
                onBind {
                    val param = getModel<WikiPricesParamFrontVo>()
                    getBinding<ItemRealPriceBinding>().run { tvPriceName.text = param.title; tvPrice.text = param.value }
                }
            }.models = data?.childNodesList
            setOnTouchListener(HolderTouchListener(holder))
        }
    }
}
