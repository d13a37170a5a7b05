/*
 * Starts the recommend and brand fetches concurrently in the receiver scope and waits for both. It
 * then posts both together as one BrandListResult and clears the loading dialog flag on the main
 * thread.
 */
package com.zaldeto.jyrs.section.exhibition.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 并行请求推荐列表和品牌列表，合并后发布结果并关闭加载框
 */
suspend fun CoroutineScope.loadBrandShowroomList(
    viewModel: BrandShowroomViewModel,
    keyword: String,
    firstFilters: List<String>,
    secondFilters: List<String>,
    thirdFilters: List<String>,
) {
    val deferred1 = async {
        recommendListFetch(viewModel, keyword, firstFilters, secondFilters, thirdFilters)
    }
    val deferred2 = async {
        brandListFetch(viewModel, keyword, firstFilters, secondFilters, thirdFilters)
    }
    // Awaiting deferred1 first does not make the requests run one after the other, since both are
    // already running. A null recommend result posts null data.
    val recommendListResult = deferred1.await()
    val brandList = deferred2.await()
    viewModel.brandListResult.postValue(BrandShowroomViewModel.BrandListResult(brandList, recommendListResult?.data))
    withContext(Dispatchers.Main) { viewModel.loadingChange.dismissDialog.value = false }
}
