/*
 * Runs the combined product and post search and publishes the whole ApplySearchData reply to
 * searchData in one assignment.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ApplySearchData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** 产品/帖子搜索: the products and posts found for a keyword. */
class ProductPostsSearchViewModel : BaseViewModel() {

    val searchData = SingleSourceLiveData<ApplySearchData>()

    /** params carry the keyword */
    fun search(params: Map<String, String>) {
        viewModelScope.launch {
            // Paging uses the base class's pageSize and pageIndex. The first launchWithProgress
            // argument is fixed at false, where the list loaders pass their refresh flag.
            val await = RxHttp.get("/business/apparatus/problem/front/getApparatusDataSearch")
                .addAll(params)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toAwaitResponse<ApplySearchData>()
            launchWithProgress(false, await) { searchData.value = it }
        }
    }
}
