/*
 * Searches apparatus problem posts using the caller's params plus the page index that addIndex
 * takes from the view model, and parses the result as ApplySearchData.
 */
package app.product.coroutines

import app.binding.callbacks.DispatchingCallback
import com.zaldeto.jyrs.common.entity.ApplySearchData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.product.viewmodel.ProductPostsSearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ProductPostsSearchCoroutine(
    private val viewModel: ProductPostsSearchViewModel,
    private val params: Map<String, String>
) {
    suspend fun invokeSuspend() {
        val await = RxHttp.get("/business/apparatus/problem/front/getApparatusDataSearch")
            .addAll(params)
            .addIndex(viewModel)
            .toAwaitResponse<ApplySearchData>()
        // isPaging is not set here, unlike the product list, although addIndex adds a page index.
        // Success goes to a DispatchingCallback with code 25.
        viewModel.launchWithProgress(false, await, onSuccess = DispatchingCallback(viewModel, 25))
    }
}
