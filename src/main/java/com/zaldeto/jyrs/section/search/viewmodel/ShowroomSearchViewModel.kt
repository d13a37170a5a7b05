/*
 * Runs the showroom search: product and brand keyword searches, paged, plus product search within
 * one manufacturer and the hot search words. Each request is launched in viewModelScope through
 * launchWithProgress with true as its first argument and showErrorToast set. Its callback writes
 * the reply to one SingleSourceLiveData. brandSearchMore and productSearchMore save the keyword in
 * searchValue, so getSearchResult can repeat the last search later, either from the first page or
 * continuing, without being given the keyword again.
 */
package com.zaldeto.jyrs.section.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.entity.ShowroomSearch
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import app.search.task.fetchHotSearchList
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ShowroomSearchViewModel : BaseViewModel() {

    val hotSearchList = SingleSourceLiveData<List<ShowroomHotSearch>>()

    val productList = SingleSourceLiveData<List<RecommendShowroomSearchProduct>>()

    val searchResult = SingleSourceLiveData<ShowroomSearch>()

    val productClassify = SingleSourceLiveData<ClassifyData<List<RecommendShowroomSearchProduct>>>()
    val brandClassify = SingleSourceLiveData<ClassifyData<List<ShowroomBrand>>>()

    /**
     * Written only by brandSearchMore and productSearchMore and read by getSearchResult. Until one
     * of those has run, a repeated search uses the empty string.
     */
    var searchValue: String = ""
    var manufacturerId: String = ""

    val recommendProducts = SingleSourceLiveData<ClassifyData<List<RecommendShowroomSearchProduct>>>()

    fun brandSearch(searchValue: String, manufacturerId: String) {

        // The searchValue and manufacturerId used here are the parameters, which hide the fields
        // of the same name, so this call leaves the saved keyword unchanged. It also does not set
        // isPaging, unlike the two "More" searches.
        viewModelScope.launch {
            launchWithProgress(
                    true,
                    RxHttp.get("/business/exhibition/manufacturer/front/informationSearchProductList")
                            .add("searchValue", searchValue)
                            .add("manufacturerId", manufacturerId)
                            .addIndex(this@ShowroomSearchViewModel)
                            .toAwaitResponse<ClassifyData<List<RecommendShowroomSearchProduct>>>(),
                    showErrorToast = true
            ) { data ->
                recommendProducts.value = data
            }
        }
    }

    fun brandSearchMore(searchValue: String) {
        // The keyword is saved before the request is built, so the next getSearchResult with
        // BRAND_SEARCH_KEY repeats this search.
        this.searchValue = searchValue
        viewModelScope.launch {
            launchWithProgress(
                    true,
                    RxHttp.postJson("/business/exhibition/manufacturer/front/searchList")
                            .add("searchValue", searchValue)
                            .addIndex(this@ShowroomSearchViewModel)
                            .toAwaitResponse<ClassifyData<List<ShowroomBrand>>>(),
                    isPaging = true,
                    showErrorToast = true
            ) { data ->
                brandClassify.value = data
            }
        }
    }

    fun productSearchMore(searchValue:String){
        // When called from getSearchResult this assigns the field to itself; a direct call
        // replaces the keyword that later repeats will use.
        this.searchValue = searchValue
        viewModelScope.launch {
            launchWithProgress(
                    true,
                    RxHttp.get("/business/exhibition/product/front/searchList")
                            .add("searchValue", searchValue)
                            .addIndex(this@ShowroomSearchViewModel)
                            .toAwaitResponse<ClassifyData<List<RecommendShowroomSearchProduct>>>(),
                    isPaging = true,
                    showErrorToast = true
            ) { data ->
                productClassify.value = data
            }
        }
    }



    /**
     * 再次查询上次的搜索词(searchValue)：商品或品牌，按type；type为null时不查询。
     * more为true时接着下一页查询，false时从第一页开始。
     */
    fun getSearchResult(type: ShowroomSearchActivity.SearchKeyType?, more: Boolean) {
        // resetIndex must run before the search builds its request, because addIndex reads the
        // index then. For example, more = false with PRODUCT_SEARCH_KEY resets the index and then
        // searches the saved keyword from the start, while more = true keeps the current index.
        if (!more) resetIndex()
        // Each branch passes the stored searchValue, not a new keyword. A null type only resets
        // the index when more is false and sends no request.
        when (type) {
            ShowroomSearchActivity.SearchKeyType.PRODUCT_SEARCH_KEY -> productSearchMore(searchValue)
            ShowroomSearchActivity.SearchKeyType.BRAND_SEARCH_KEY -> brandSearchMore(searchValue)
            null -> Unit
        }
    }

    /** 热门搜索词，结果进入hotSearchList */
    fun loadHotSearchList() {
        viewModelScope.launch { fetchHotSearchList() }
    }
}
