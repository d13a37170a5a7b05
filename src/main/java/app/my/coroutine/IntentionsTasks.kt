/*
 * Both tasks send the same paged GET to the intention-products endpoint, with the view model's
 * index and the caller's params. They differ only in which live data gets the reply, so the plain
 * list and the search results can be observed apart.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.section.my.viewmodel.MyIntentionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** Loads a page of the products the user marked an intention for. */
class LoadIntentionsTask(private val viewModel: MyIntentionsViewModel, private val params: Map<String?, String>) {
    /**
     * This suspends, so it must run inside a coroutine. The reply lands in intentionProducts and
     * never in the search results.
     */
    suspend fun doTask() {
        viewModel.launchWithProgress(
            false,
            RxHttp.get(ApiCon.MY_INTENTION_PRODUCTS).addIndex(viewModel).addAll(params)
                .toAwaitResponse<ClassifyData<List<RecommendShowroomSearchProduct>>>(),
            isPaging = true
        ) { viewModel.intentionProducts.value = it }
    }
}

/** The same list, filtered by the search parameters (keyword). */
class SearchIntentionsTask(private val viewModel: MyIntentionsViewModel, private val params: Map<String?, String>) {
    /**
     * The request is the same as LoadIntentionsTask's; only the live data written differs.
     */
    suspend fun doTask() {
        viewModel.launchWithProgress(
            false,
            RxHttp.get(ApiCon.MY_INTENTION_PRODUCTS).addIndex(viewModel).addAll(params)
                .toAwaitResponse<ClassifyData<List<RecommendShowroomSearchProduct>>>(),
            isPaging = true
        ) { viewModel.intentionSearchResults.value = it }
    }
}
