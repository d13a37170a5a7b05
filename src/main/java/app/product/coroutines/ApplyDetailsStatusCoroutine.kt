/*
 * Fetches the exhibition detail status, parsed as IntentionStatus, for the id held in pageTitle.
 * It passes the request to launchWithProgress with false, and on success an ActionDispatcher with
 * code 2 runs.
 */
package app.product.coroutines

import adapter.ActionDispatcher
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ApplyDetailsStatusCoroutine(private val viewModel: ApplyDetailsViewModel) {
    suspend fun invokeSuspend() {
        val await = RxHttp.get("/business/exhibition/product/front/detailsStatus")
            .add("id", viewModel.pageTitle)
            .toAwaitResponse<IntentionStatus>()
        viewModel.launchWithProgress(false, await, onSuccess = ActionDispatcher(viewModel, 2))
    }
}
