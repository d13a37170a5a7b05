/*
 * Posts a JSON body whose id is the view model's pageTitle to add an intention, expecting a String
 * response.
 */
package app.product.coroutines

import app.callback.ViewActionHandler
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ApplyIntentionCoroutine(private val viewModel: ApplyDetailsViewModel) {
    suspend fun invokeSuspend() {
        val await = RxHttp.postJson("/business/exhibition/product/front/informationAddIntention")
            .add("id", viewModel.pageTitle)
            .toAwaitResponse<String>()
        // Success goes to a ViewActionHandler with code 25, and false is passed as the first flag.
        viewModel.launchWithProgress(false, await, onSuccess = ViewActionHandler(viewModel, 25))
    }
}
