/*
 * Upvotes an answer by posting the caller's params as JSON to upvoteAskAnswer. The reply is read
 * as a plain String, and the model runs the call with the progress flag true.
 */
package app.forum.request

import app.course.detail.CallbackDispatcher
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toClass

class CommentLikesCoroutine2(
    private val model: IssueDetailsViewModel,
    private val params: Map<String, String>,
) {
    suspend fun run() {
        val await = RxHttp.postJson("/business/ask/front/upvoteAskAnswer").addAll(params)
            .toClass<String>()
        model.launchWithProgress(true, await, onSuccess = CallbackDispatcher(model, 20))
    }
}
