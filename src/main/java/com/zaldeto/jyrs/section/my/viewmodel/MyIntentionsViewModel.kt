package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.LoadIntentionsTask
import app.my.coroutine.SearchIntentionsTask
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class MyIntentionsViewModel : BaseViewModel() {

    /**
     * Search results and loaded products share a type but are separate holders, so observers of
     * one are not fed the other.
     */
    val intentionSearchResults: SingleSourceLiveData<ClassifyData<List<RecommendShowroomSearchProduct>>> = SingleSourceLiveData()

    val intentionProducts: SingleSourceLiveData<ClassifyData<List<RecommendShowroomSearchProduct>>> = SingleSourceLiveData()


    /**
     * Map keys may be null. Each call starts a new task in viewModelScope; earlier ones keep
     * running until done or cleared.
     */
    fun loadIntentions(data:LinkedHashMap<String?,String>) {
        viewModelScope.launch {
            LoadIntentionsTask (
                viewModel = this@MyIntentionsViewModel, params = data).doTask()
        }
    }
    /**
     * Same launch pattern as loadIntentions, running SearchIntentionsTask instead.
     */
    fun searchIntentions(data:LinkedHashMap<String?,String>) {
        viewModelScope.launch {
            SearchIntentionsTask (
                viewModel = this@MyIntentionsViewModel, params = data).doTask()
        }
    }


}
