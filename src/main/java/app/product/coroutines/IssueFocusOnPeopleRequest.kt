/*
 * Posts the map as a JSON body to the add-follower endpoint and hands the String response to
 * execFocusOnPeople.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend inline fun IssueForumApplyViewModel.issueFocusOnPeopleRequest(map: Map<String, String>) {
    // Both flags are passed to launchWithProgress as true.
    launchWithProgress(
        showErrorToast = true, isPaging = true,
        request = RxHttp.postJson("/business/forumpost/forum_post/front/addUserFollower")
            .addAll(map).toAwaitResponse<String>(),
        onSuccess = {
            this.execFocusOnPeople(it)
        }
    )
}
