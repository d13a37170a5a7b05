/*
 * Fetches the manufacturer inlet info with a GET request through launchWithProgress, and passes
 * the decoded ProductSearchBrandInfo to onLoaded from the success lambda, with showErrorToast off
 * and no onError.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.ProductSearchBrandInfo
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class SearchBrandInfoFetcher(
    private val viewModel: ProductShowroomViewModel,
    private val onLoaded: (ProductSearchBrandInfo) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.launchWithProgress(
            true,
            RxHttp.get("/business/exhibition/manufacturer/front/inlet")
                .toAwaitResponse<ProductSearchBrandInfo>(),
            showErrorToast = false
        ) { data -> onLoaded(data) }
    }
}
