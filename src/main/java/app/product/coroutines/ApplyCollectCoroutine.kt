/*
 * Sends the collect status for the product whose id is the view model's pageTitle to
 * updateCollect, then passes the pending String response to launchWithProgress with true as its
 * first argument.
 */
package app.product.coroutines

import app.callback.CallbackDispatcher2
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ApplyCollectCoroutine(
    private val viewModel: ApplyDetailsViewModel,
    private val status: String
) {
    suspend fun invokeSuspend() {
        val await = RxHttp.get("/business/product/product/front/updateCollect")
            .add("productId", viewModel.pageTitle)
            .add("status", status)
            .toAwaitResponse<String>()
        // On success, a CallbackDispatcher2 with code 23 runs on the same view model.
        viewModel.launchWithProgress(true, await, onSuccess = CallbackDispatcher2(viewModel, 23))
    }
}
