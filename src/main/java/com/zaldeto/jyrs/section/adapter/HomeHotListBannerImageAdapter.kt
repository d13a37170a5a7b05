/*
 * Each banner page holds a vertical BRV list of the InformationChild entries in newsAcademic, set
 * up again on every bind.
 */
package com.zaldeto.jyrs.section.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.HomeHotInformation
import com.zaldeto.jyrs.common.entity.InformationChild
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class HomeHotListBannerImageAdapter : BaseBannerAdapter<HomeHotInformation>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_home_hot_list_poster_information

    override fun onBind(holder: BaseViewHolder?, data: HomeHotInformation?, position: Int) {
        holder!!.findViewById<RecyclerView>(R.id.rv_information)!!.run {
            linear().setup {
                addType<InformationChild>(R.layout.item_inquiry_hot_time_line)
                onBind {
                    // Drops the first five characters and every hyphen, so a "yyyy-MM-dd" value
                    // becomes "MMdd". A null or empty dateTime leaves the text null.
                    findView<TextView>(R.id.tv_date).text = (
                        getModel<InformationChild>().dateTime?.takeIf { it.isNotEmpty() }?.substring(5)?.replace("-","")?: null
                    )
                }
            }.addModels(data?.newsAcademic)
        }
    }
}
