/*
 * Follows a user by posting the caller's params as JSON and, on success, marking attentionLiveData
 * with Status.SUCCESS.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: 关注用户
 */
class FocusOnPeopleCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        val await = RxHttp.postJson("/business/forumpost/forum_post/front/addUserFollower")
            .addAll(params)
            .toAwaitResponse<String>()
        // Unlike the comment-upvote call, this one passes showErrorToast = true explicitly.
        // postValue lets the success block run off the main thread.
        viewModel.launchWithProgress(true, await, showErrorToast = true) {
            viewModel.attentionLiveData.postValue(Status.SUCCESS(""))
        }
    }

}
