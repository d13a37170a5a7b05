/*
 * Fetches the product kind list with a GET request through launchWithProgress, and forwards the
 * parsed BaseListData to onLoaded from the success lambda.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ProductKind
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ProductKindListFetcher(
    private val viewModel: ProductShowroomViewModel,
    private val onLoaded: (BaseListData<ProductKind>) -> Unit
) {
    suspend operator fun invoke() {
        // Errors get no toast flag and no onError handler here, so onLoaded is the only outcome
        // this class reacts to.
        viewModel.launchWithProgress(
            true,
            RxHttp.get("/business/exhibition/product/front/productKind")
                .toAwaitResponse<BaseListData<ProductKind>>(),
            showErrorToast = false
        ) { data -> onLoaded(data) }
    }
}
