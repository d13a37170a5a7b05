package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * Toggles a product's collect state through a GET request; clickBack receives the raw string
 * reply.
 */
suspend inline fun ListProductIssuesViewModel.listCollectRequest(map: Map<String, String>) {
    launchWithProgress(
        showTip = true,
        request = RxHttp.get("/business/product/product/front/updateCollect")
            .addAll(map).toAwait<String>(),
        callback = {
            this.clickBack(it)
        }
    )
}
