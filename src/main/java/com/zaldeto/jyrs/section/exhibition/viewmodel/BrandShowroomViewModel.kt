/*
 * Backs the brand showroom list screen: each request method launches a coroutine that hands this
 * view model and a callback to a fetch function, and the callback writes the result into a
 * SingleSourceLiveData field. getFilterTabs turns the loaded filter data into tab labels, so it
 * returns nothing useful until requestCategoryList has delivered.
 */
package com.zaldeto.jyrs.section.exhibition.viewmodel

import androidx.lifecycle.viewModelScope
import app.exhibition.brand.CategoryListFetch
import app.exhibition.brand.HomeBannerFetch
import app.exhibition.brand.SettleInApplyFetch
import com.zaldeto.jyrs.common.base.BaseViewModel
import kotlinx.coroutines.launch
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
     * Both parts default to null, so a result can carry the brand list, the recommended brands, or
     * both.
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
     * Returns null until filterData or its data list is present; tab order follows the filter list
     * order.
     */
    fun getFilterTabs(): List<TabFlagText>? {
        return filterData.value?.data?.mapTo(mutableListOf()) {
            TabFlagText(it.title, iconRewardFlag = it.iconRewardFlag)
        }
    }

    /** 筛选分类(品牌分类标签) */
    fun requestCategoryList() {
        viewModelScope.launch { CategoryListFetch(this@BrandShowroomViewModel) { filterData.value = it } }
    }

    /** 推荐品牌轮播 */
    fun requestBanners() {
        // Only the data list of the banner response is kept; the surrounding wrapper is dropped.
        viewModelScope.launch { HomeBannerFetch(this@BrandShowroomViewModel) { banners.value = it.data } }
    }

    /** 入驻申请按钮的状态 */
    fun requestApplyStatus() {
        viewModelScope.launch { SettleInApplyFetch(this@BrandShowroomViewModel) { intentionStatus.value = it } }
    }

    /** 厂家列表 */
    val brandList = SingleSourceLiveData<List<com.zaldeto.jyrs.common.entity.BrandDetail>>()
}
