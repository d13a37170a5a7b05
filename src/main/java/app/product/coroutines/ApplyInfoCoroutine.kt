/*
 * Requests detail information using every entry of the caller's params map as query parameters,
 * expecting ApplyData back.
 */
package app.product.coroutines

import app.binding.callbacks.DispatchingCallback
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ApplyInfoCoroutine(
    private val viewModel: ApplyDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend fun invokeSuspend() {
        val await = RxHttp.get("/business/product/product/front/getDetailsInformation")
            .addAll(params)
            .toAwaitResponse<ApplyData>()
        // toAwaitResponse only builds the Await, and launchWithProgress receives it along with a
        // DispatchingCallback with code 22 for success.
        viewModel.launchWithProgress(false, await, onSuccess = DispatchingCallback(viewModel, 22))
    }
}
