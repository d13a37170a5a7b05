/*
 * Posts the map as a JSON body to the upvote endpoint and hands the String response to
 * execThumbsUp. Only showErrorToast is set, so isPaging keeps launchWithProgress's default.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend inline fun IssueForumApplyViewModel.issueForumThumbsUpRequest(map: Map<String, String>) {
    launchWithProgress(
        showErrorToast = true,
        request = RxHttp.postJson("/business/apparatus/problem/front/addUsersApparatusUpvote")
            .addAll(map).toAwaitResponse<String>(),
        onSuccess = {
            this.execThumbsUp(it)
        }
    )
}
