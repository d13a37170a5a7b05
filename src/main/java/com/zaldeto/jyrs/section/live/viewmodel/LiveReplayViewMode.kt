/*
 * Extends BaseViewModel directly rather than BaseLiveGeneralViewModel, so it has no statusData or
 * requestData. It holds slide and category lists and starts one fetch for each.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.CategoryListFetch
import app.ui.binder.LiveSlideFetch
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class LiveReplayViewMode : BaseViewModel(){
    /**
     * 直播回放的轮播图
     */
    val slideData= SingleSourceLiveData<List<LiveSlideData>>()
    /**
     *直播列表的分类
     */
    val categoryData=SingleSourceLiveData<List<CategoryLiveData>>()

    /** 轮播图 */
    fun requestSlide(isUsed: Boolean, hashMap: Map<String, String>) {
        // Each fetch gets this view model and isUsed and runs in viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch { LiveSlideFetch(this@LiveReplayViewMode, isUsed, hashMap)() }
    }

    /** 直播分类 */
    fun requestCategory(isUsed: Boolean, hashMap: Map<String, String>) {
        viewModelScope.launch { CategoryListFetch(this@LiveReplayViewMode, isUsed, hashMap)() }
    }
}
