/*
 * Posts an upvote for an answer, with map as the JSON body, and publishes the string reply to
 * success.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionCommentsDetailsViewModel.forumThumbsUp(map: Map<String, String>) {
    launchWithProgress(
        true,
        RxHttp.postJson("/business/ask/front/upvoteAskAnswer").addAll(map).toAwaitResponse<String>()
    ) { success.value = it }
}
