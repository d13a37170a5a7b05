/*
 * Posts an upvote for an answer comment, with map as the JSON body, and publishes the server's
 * string reply to success.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionCommentsDetailsViewModel.commentLikes(map: Map<String, String>) {
    launchWithProgress(
        true,
        RxHttp.postJson("/business/ask/front/upvoteAskAnswerComment").addAll(map).toAwaitResponse<String>()
    ) { success.value = it }
}
