/*
 * Fetches one page of products for a template and publishes the whole paged wrapper to
 * productList, paging fields included.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** 模板下的产品列表(分页) */
class ProductListsViewModel : BaseViewModel() {

    val productList = SingleSourceLiveData<ClassifyData<List<CategoryProductsData>>>()

    fun getProductList(refresh: Boolean, params: Map<String, String>) {
        viewModelScope.launch {
            // pageSize and pageIndex come from the base view model and are read at the moment this
            // request is built, after the caller's params. The refresh flag and isPaging = true
            // are handed to launchWithProgress along with the awaitable response.
            val await = RxHttp.get("/business/product/product/front/getListByTemplate")
                .addAll(params)
                .add("askFlag", 1)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toAwaitResponse<ClassifyData<List<CategoryProductsData>>>()
            launchWithProgress(refresh, await, isPaging = true) { productList.value = it }
        }
    }
}
