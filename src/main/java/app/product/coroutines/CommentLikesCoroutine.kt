/*
 * Sends a comment upvote for ApplyPostDetailsViewModel as a JSON POST built from the caller's
 * params, then reports success through commentLikesLiveData.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: 评论点赞
 */
class CommentLikesCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        val await = RxHttp.postJson("/business/apparatus/problem/front/addApparatusProblemCommentUpvote")
            .addAll(params)
            .toAwaitResponse<String>()
        // The response string is not forwarded, so observers learn only that the upvote succeeded.
        viewModel.launchWithProgress(true, await) {
            viewModel.commentLikesLiveData.postValue(Status.SUCCESS(""))
        }
    }

}
