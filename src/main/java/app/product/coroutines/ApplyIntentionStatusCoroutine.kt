/*
 * Looks up the intention status using pageTitle as the id, then hands the pending IntentionStatus
 * request to launchWithProgress.
 */
package app.product.coroutines

import app.callback.UiCallbackDispatcher
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ApplyIntentionStatusCoroutine(private val viewModel: ApplyDetailsViewModel) {
    suspend fun invokeSuspend() {
        val await = RxHttp.get("/business/exhibition/product/front/intentionStatus")
            .add("id", viewModel.pageTitle)
            .toAwaitResponse<IntentionStatus>()
        // Unlike the details-status call, success here goes to a UiCallbackDispatcher with code
        // 28.
        viewModel.launchWithProgress(false, await, onSuccess = UiCallbackDispatcher(viewModel, 28))
    }
}
