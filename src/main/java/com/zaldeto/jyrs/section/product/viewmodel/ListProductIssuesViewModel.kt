/*
 * Backs a product's issue page. Four launchers start request functions in viewModelScope, which
 * cancels them when the view model is cleared. Four setters move results into LiveData. The setter
 * names do not match their fields, so go by the assignments: setBrief fills selectedCategory,
 * setUsage fills collectResult and clickBack fills collectState.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.viewModelScope
import app.product.coroutines.listBriefInformationRequest
import app.product.coroutines.listCollectRequest
import app.product.coroutines.listKeyWordRequest
import app.product.coroutines.listUpdateUsageRequest
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ApplyKeywordData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/** 产品的应用问题: the product's summary, keywords, collect and usage marks. */
class ListProductIssuesViewModel : BaseViewModel() {

    /** 产品简介 */
    val selectedCategory = SingleSourceLiveData<CategoryProductsData>()

    /** 搜索关键字 */
    val searchKeyword = SingleSourceLiveData<String>()

    /** 排序 */
    val sortOrder = SingleSourceLiveData<String>()

    /** 推荐和关键字 */
    val keywordData = SingleSourceLiveData<ApplyKeywordData>()

    /** 使用标记的结果 */
    val collectResult = SingleSourceLiveData<String>()

    /** 收藏的结果 */
    val collectState = SingleSourceLiveData<String>()

    fun searchKeyWord(params: Map<String, String>) {
        viewModelScope.launch { listKeyWordRequest(params) }
    }

    fun getProductBaseInfo(params: Map<String, String>) {
        // The product's summary is published through setBrief into selectedCategory.
        viewModelScope.launch { listBriefInformationRequest(params) }
    }

    fun updateUsage(params: Map<String, String>) {
        viewModelScope.launch { listUpdateUsageRequest(params) }
    }

    /** 收藏: params carry status ("1" collect, "0" uncollect) and productId */
    fun collect(params: Map<String, String>) {
        viewModelScope.launch { listCollectRequest(params) }
    }

    fun setKeyWord(data: ApplyKeywordData) {
        keywordData.value = data
    }

    fun setBrief(data: CategoryProductsData) {
        selectedCategory.value = data
    }

    fun setUsage(result: String) {
        // Stores the usage-mark reply in collectResult, whatever that field's name suggests.
        collectResult.value = result
    }

    fun clickBack(result: String) {
        // Stores the collect reply in collectState, which is the field the collect result belongs
        // in.
        collectState.value = result
    }
}
