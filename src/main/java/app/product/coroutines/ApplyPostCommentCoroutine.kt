/*
 * Adds a comment by posting the caller's params as a JSON body, expecting CommentsData back.
 */
package app.product.coroutines

import adapter.ClickHandler
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ApplyPostCommentCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend fun invokeSuspend() {
        val await = RxHttp.postJson("/business/apparatus/problem/front/addComment")
            .addAll(params)
            .toAwaitResponse<CommentsData>()
        // As in the collect call, true is passed here, and success goes to a ClickHandler with
        // code 1.
        viewModel.launchWithProgress(true, await, onSuccess = ClickHandler(viewModel, 1))
    }
}
