/*
 * Fetches a product's brief information with the map as query parameters. The result is parsed as
 * CategoryProductsData and passed to setBrief, and no error toast is requested.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend inline fun ListProductIssuesViewModel.listBriefInformationRequest(map: Map<String, String>) {
    launchWithProgress(
        showErrorToast = false,
        request = RxHttp.get("/business/product/product/front/getBriefInformation")
            .addAll(map).toAwaitResponse<CategoryProductsData>(),
        onSuccess = {
            this.setBrief(it)
        }
    )
}
