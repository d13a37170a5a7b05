/*
 * Posts the params as JSON to the top product list endpoint and resumes the caller's continuation
 * with the decoded BaseListData, like ProductListFetcher but without addIndex and with
 * showErrorToast off.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import kotlin.coroutines.Continuation
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class TopProductListFetcher(
    private val viewModel: ProductShowroomViewModel,
    private val params: Map<String, Any>,
    private val continuation: Continuation<BaseListData<RecommendShowroomProduct>?>,
) {
    suspend operator fun invoke() {
        // Both callbacks resume with Result.success, so the caller gets the data or null and this
        // code never resumes it with an exception.
        viewModel.launchWithProgress(
            false,
            RxHttp.postJson("/business/exhibition/product/front/topProductList").addAll(params)
                .toAwaitResponse<BaseListData<RecommendShowroomProduct>>(),
            showErrorToast = false,
            // A failed request resumes the caller with null
            onError = { error ->
                continuation.resumeWith(Result.success(null))
            }
        ) { result ->
            continuation.resumeWith(Result.success(result))
        }
    }
}
