/*
 * Sends the map as query parameters to the updateUsage endpoint by GET and hands the String
 * response to setUsage, with showErrorToast true.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend inline fun ListProductIssuesViewModel.listUpdateUsageRequest(map: Map<String, String>) {
    launchWithProgress(
        showErrorToast = true,
        request = RxHttp.get("/business/product/product/front/updateUsage")
            .addAll(map).toAwaitResponse<String>(),
        onSuccess = {
            this.setUsage(it)
        }
    )
}
