/*
 * Fetches one page of products for a template. The request sends the caller's params, askFlag 1
 * and the view model's page index from addIndex together, and the list comes back wrapped in
 * ClassifyData.
 */
package app.product.coroutines

import adapter.ActionDispatcher
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.product.viewmodel.ProductListsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ProductListCoroutine(
    private val viewModel: ProductListsViewModel,
    private val refresh: Boolean,
    private val params: Map<String, String>
) {
    suspend fun invokeSuspend() {
        val client = RxHttp.get("/business/product/product/front/getListByTemplate")
            .addAll(params)
            .add("askFlag", 1)
            .addIndex(viewModel)
            .toAwaitResponse<ClassifyData<List<CategoryProductsData>>>()
        // The caller's refresh flag and isPaging = true go to launchWithProgress, and on success
        // an ActionDispatcher with code 5 runs.
        viewModel.launchWithProgress(
            refresh,
            client,
            isPaging = true,
            onSuccess = ActionDispatcher(viewModel, 5)
        )
    }
}
