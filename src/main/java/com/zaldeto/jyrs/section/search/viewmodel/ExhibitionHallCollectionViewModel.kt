/*
 * Keeps the results of showroom collection and brand searches as observable data and starts each
 * request in viewModelScope. The two load methods turn the caller's parameters into a string map
 * and pass it to brandCollection or productCollection. searchBrands builds its own JSON POST,
 * passes this view model to addIndex and hands the reply to launchWithProgress with isPaging set,
 * whose callback replaces brandSearchList.
 */
package com.zaldeto.jyrs.section.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.ext.addIndex
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import app.search.task.brandCollection
import app.search.task.productCollection

class ExhibitionHallCollectionViewModel : BaseViewModel() {

    val collectedBrands = SingleSourceLiveData<ClassifyData<List<RecommendShowroomSearchProduct>>>()

    val collectedProducts = SingleSourceLiveData<ClassifyData<List<RecommendShowroomSearchProduct>>>()


    fun loadCollectedBrands(params: LinkedHashMap<String, Any>) {
        // mapValues builds a new map with each value passed through toString, so 1 becomes "1",
        // and keeps the key order of the LinkedHashMap; the caller's map is left unchanged.
        viewModelScope.launch { brandCollection(params.mapValues { it.value.toString() }) }
    }

    fun loadCollectedProducts(params: LinkedHashMap<String, Any>) {
        viewModelScope.launch { productCollection(params.mapValues { it.value.toString() }) }
    }


    /** 搜索到的品牌(分页) */
    val brandSearchList = SingleSourceLiveData<ClassifyData<List<ShowroomBrand>>>()

    /** 按searchValue搜索品牌，下一页由pageIndex决定，结果进入brandSearchList */
    fun searchBrands(params: Map<String, String>) {
        viewModelScope.launch {
            // The params become fields of the JSON body, while addIndex gets this view model, so a
            // repeated call depends on that view model's paging state.
            launchWithProgress(
                false,
                RxHttp.postJson("/business/exhibition/manufacturer/front/searchList")
                    .addAll(params)
                    .addIndex(this@ExhibitionHallCollectionViewModel)
                    .toAwaitResponse<ClassifyData<List<ShowroomBrand>>>(),
                isPaging = true
            ) { brandSearchList.value = it }
        }
    }
}
