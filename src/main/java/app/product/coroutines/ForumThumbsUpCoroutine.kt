/*
 * Upvotes a post by posting the caller's params as JSON and signalling success on
 * forumThumbsUpLiveData.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: 点赞 Coroutine
 */
class ForumThumbsUpCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        val await = RxHttp.postJson("/business/apparatus/problem/front/addUsersApparatusUpvote")
            .addAll(params)
            .toAwaitResponse<String>()
        // Only success is reported: the response string is not passed on, and the value assignment
        // requires the main thread.
        viewModel.launchWithProgress(true, await) {
            viewModel.forumThumbsUpLiveData.value = Status.SUCCESS("")
        }
    }

}
