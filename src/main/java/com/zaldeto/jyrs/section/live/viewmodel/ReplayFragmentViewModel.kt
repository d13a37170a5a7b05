/*
 * Holds the replay list and the search recommendation result, and offers several ways to fill
 * them: fetcher objects built with this view model, and a direct paged GET in loadReplays.
 * ReplayFragment observes replayListData, and loadReplays writes it.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.CollectFetch
import app.ui.binder.ReplaySearchFetch
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.LiveRecommendSearch
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import app.ui.binder.SearchRecommendFetch
import com.zaldeto.jyrs.common.ext.addIndex
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ReplayFragmentViewModel : BaseLiveGeneralViewModel(){
    /**
     * 直播回放的列表
     */
    val replayListData = SingleSourceLiveData<LiveClassifyData<List<LiveListData>>>()
    /**
     * 回放列表的搜索
     */
    val recommendSearchData=SingleSourceLiveData<LiveRecommendSearch>()
    /**
     * 发起请求
     * @param hashMap 传入请求参数
     */
    fun requestReplayList(isUsed: Boolean, hashMap: LinkedHashMap<String, Any?>) {
        viewModelScope.launch { CollectFetch(this@ReplayFragmentViewModel, isUsed, hashMap as Map<String, Any>)() }
    }

    /**
     * 发起请求
     * @param hashMap 传入请求参数
     */
    fun requestRecommendSearch(isUsed: Boolean, hashMap: LinkedHashMap<String, Any?>) {
        viewModelScope.launch { ReplaySearchFetch(this@ReplayFragmentViewModel, isUsed, hashMap as Map<String, Any>)() }
    }

    /**
     * 直播搜索: 按status(直播状态)和searchValue查询，结果进入replayListData
     */
    fun getRecommendSearch(isUsed: Boolean, hashMap: Map<String, Any?>) {
        // Copies the caller's map into a new LinkedHashMap, the type requestRecommendSearch takes,
        // so later changes to the caller's map don't affect the request.
        requestRecommendSearch(isUsed, LinkedHashMap(hashMap))
    }

    /**
     * 搜索页的推荐(热门搜索词和更多直播)，结果进入recommendSearchData
     */
    fun getRecommendList(isUsed: Boolean, hashMap: LinkedHashMap<String, String>) {
        // Unlike the other requests, this map needs no cast because it is already typed
        // LinkedHashMap<String, String>.
        viewModelScope.launch { SearchRecommendFetch(this@ReplayFragmentViewModel, isUsed, hashMap)() }
    }

    /**
     * 分类下的回放列表(一页)
     * @param hashMap liveCategorId 与 status
     */
    fun loadReplays(isUsed: Boolean, hashMap: LinkedHashMap<String, Any?>) {
        viewModelScope.launch {
            // The caller's map is added first, then addIndex with this view model, before the
            // response is awaited as one page with isPaging set to true. Each result replaces
            // replayListData.value rather than merging into it.
            launchWithProgress(
                isUsed,
                RxHttp.get("/business/live/index/front/moreLive")
                    .addAll(hashMap as Map<String, Any>)
                    .addIndex(this@ReplayFragmentViewModel)
                    .toAwaitResponse<LiveClassifyData<List<LiveListData>>>(),
                isPaging = true
            ) { replayListData.value = it }
        }
    }
}
