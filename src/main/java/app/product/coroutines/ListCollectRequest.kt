/*
 * Sends the map as query parameters to the updateCollect endpoint by GET and passes the String
 * response to clickBack, with showErrorToast true.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend inline fun ListProductIssuesViewModel.listCollectRequest(map: Map<String, String>) {
    launchWithProgress(
        showErrorToast = true,
        request = RxHttp.get("/business/product/product/front/updateCollect")
            .addAll(map).toAwaitResponse<String>(),
        onSuccess = {
            this.clickBack(it)
        }
    )
}
