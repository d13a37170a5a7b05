/*
 * Fetches a page of answer comments by a GET with map and addIndex(this) as the query, with
 * isPaging set, and publishes the returned ClassifyData list to success.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionCommentsDetailsViewModel.forumCommentPage(map: Map<String, String>) {
    launchWithProgress(
        false,
        RxHttp.get("/business/ask/front/getAskAnswerCommentPage")
            .addIndex(this).addAll(map).toAwaitResponse<ClassifyData<List<CommentsData>>>(),
        isPaging = true
    ) { success.value = it }
}
