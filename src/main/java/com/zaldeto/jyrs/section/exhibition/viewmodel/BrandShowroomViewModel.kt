package com.zaldeto.jyrs.section.exhibition.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandBanner
import com.zaldeto.jyrs.common.entity.BrandFilterBean
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.TabFlagText
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class BrandShowroomViewModel : BaseViewModel() {

    /**
     * Both lists default to null, so a result may carry only one of them.
     */
    data class BrandListResult(
        val brandList: LiveClassifyData<List<ShowroomBrand>>? = null,
        val recommendBrandList: List<RecommendShowroomBrand>? = null
    )

    /** 筛选条件数据 */
    val filterData = SingleSourceLiveData<BaseListData<BrandFilterBean>>()

    /** 意向状态 */
    val intentionStatus = SingleSourceLiveData<IntentionStatus>()

    val brandListResult = SingleSourceLiveData<BrandListResult?>()

    val banners: SingleSourceLiveData<List<BrandBanner>> = SingleSourceLiveData()

    /**
     * Null until filterData or its data is loaded. Tabs follow the filter list order, so a tab
     * position indexes the same filter entry.
     */
    fun getFilterTabs(): List<TabFlagText>? {
        return filterData.value?.data?.mapTo(mutableListOf()) {
            TabFlagText(it.title, iconRewardFlag = it.iconRewardFlag)
        }
    }
}
