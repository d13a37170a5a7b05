/*
 * Loads the full category list in one unpaged request with askFlag fixed at 1, then hands it to
 * launchWithProgress.
 */
package app.product.coroutines

import app.callback.ViewActionHandler
import com.zaldeto.jyrs.common.entity.CategoryAllData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.product.viewmodel.ProductCategorySelectionViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class CategoryAllListCoroutine(private val viewModel: ProductCategorySelectionViewModel) {
    suspend fun invokeSuspend() {
        val param = RxHttp.get("/business/product/category/front/listAll")
            .add("askFlag", 1)
        // The type argument gives the nested shape the response is parsed into, a List of
        // CategoryAllData inside ClassifyData. Success goes to a ViewActionHandler with code 28.
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<ClassifyData<List<CategoryAllData>>>(),
            onSuccess = ViewActionHandler(viewModel, 28)
        )
    }
}
