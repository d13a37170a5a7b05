/*
 * Posts a new answer comment, with the entries of map as the JSON body, and publishes the returned
 * CommentsData to success.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionCommentsDetailsViewModel.addAnswerComment(map: Map<String, String>) {
    launchWithProgress(
        true,
        RxHttp.postJson("/business/ask/front/addAskAnswerComment").addAll(map).toAwaitResponse<CommentsData>()
    ) { success.value = it }
}
