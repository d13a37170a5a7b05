/*
 * Posts the filter params as JSON to the product list endpoint, and hands the decoded page to a
 * caller suspended on the supplied continuation rather than through invoke's return value.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import kotlin.coroutines.Continuation
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * params is added whole to the JSON body, and continuation is resumed only from
 * launchWithProgress's callbacks.
 */
class ProductListFetcher(
    private val viewModel: ProductShowroomViewModel,
    private val params: Map<String, Any>,
    private val continuation: Continuation<LiveClassifyData<List<ShowroomProduct>>?>
) {
    suspend operator fun invoke() {
        // Unlike the other fetchers in this package, this one applies addIndex with the view model
        // and keeps showErrorToast on; on success it resumes with the decoded LiveClassifyData.
        viewModel.launchWithProgress(
            false,
            RxHttp.postJson("/business/exhibition/product/front/productList").addAll(params)
                .addIndex(viewModel)
                .toAwaitResponse<LiveClassifyData<List<ShowroomProduct>>>(),
            showErrorToast = true,
            // A failed request resumes the caller with null
            onError = { error ->
                continuation.resumeWith(Result.success(null))
            }
        ) { result ->
            continuation.resumeWith(Result.success(result))
        }
    }
}
