/*
 * Loads every product category in a single GET with no paging, and publishes the unwrapped list to
 * categories.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CategoryAllData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** 产品分类选择 */
class ProductCategorySelectionViewModel : BaseViewModel() {

    /** 全部分类 */
    val categories = SingleSourceLiveData<List<CategoryAllData>>()

    fun loadCategories(params: Map<String, String>) {
        viewModelScope.launch {
            // The caller's params are added first and askFlag=1 after them. toAwaitResponse yields
            // an awaitable rather than a result, and launchWithProgress receives that awaitable
            // together with a block that unwraps it to the category list.
            val await = RxHttp.get("/business/product/category/front/listAll")
                .addAll(params)
                .add("askFlag", 1)
                .toAwaitResponse<ClassifyData<List<CategoryAllData>>>()
            launchWithProgress(true, await) { categories.value = it.data }
        }
    }
}
