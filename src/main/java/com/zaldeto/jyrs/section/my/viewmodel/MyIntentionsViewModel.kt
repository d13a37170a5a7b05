package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.LoadIntentionsTask
import app.my.coroutine.SearchIntentionsTask
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.ext.addIndex
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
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

    /** A tab of the screen: one kind of intention and the list request that serves it. */
    class IntentionType(val typeName: String, val path: String)

    /** The screen's tabs, in order: the products, then the brands the user marked an intention for. */
    val intentionTypes: MutableLiveData<List<IntentionType>> = MutableLiveData(
        listOf(
            IntentionType("产品", ApiCon.MY_INTENTION_PRODUCTS),
            IntentionType("品牌", ApiCon.MY_INTENTION_BRAND)
        )
    )

    /** Loads the intentions of tab [index] of [intentionTypes], from the current page, into intentionSearchResults. */
    fun getInterestProductsSearch(index: Int) {
        val type = intentionTypes.value?.getOrNull(index) ?: return
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.get(type.path).addIndex(this@MyIntentionsViewModel)
                    .toAwaitResponse<ClassifyData<List<RecommendShowroomSearchProduct>>>(),
                isPaging = true
            ) { intentionSearchResults.value = it }
        }
    }
}
