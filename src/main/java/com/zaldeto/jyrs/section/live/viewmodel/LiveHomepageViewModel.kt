/*
 * Adds the homepage list holder and its fetch to BaseLiveGeneralViewModel.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.LiveHomepageFetch
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class LiveHomepageViewModel : BaseLiveGeneralViewModel(){
    /**
     * 直播首页列表
     */
    val homepageListData = SingleSourceLiveData<LiveClassifyData<List<LiveListData>>>()

    /**
     * 发起请求
     * @param hashMap 传入请求参数
     */
    fun requestHomepage(isUsed: Boolean, hashMap: Map<String, Any?>, onDone: () -> Unit = {}) {
        // onDone runs after the fetch call returns in the same coroutine. It is therefore skipped
        // if that call throws or the scope is cancelled first.
        viewModelScope.launch { LiveHomepageFetch(this@LiveHomepageViewModel, isUsed, hashMap as Map<String, String>)(); onDone() }
    }
}
