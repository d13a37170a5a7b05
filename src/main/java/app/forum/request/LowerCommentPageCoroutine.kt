/*
 * Fetches nested replies from the same endpoint as forumCommentPage, but without addIndex or
 * isPaging, so map alone supplies the query; the result goes to success.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionCommentsDetailsViewModel.lowerCommentPage(map: Map<String, String>) {
    launchWithProgress(
        false,
        RxHttp.get("/business/ask/front/getAskAnswerCommentPage").addAll(map)
            .toAwaitResponse<ClassifyData<List<CommentsChildrenData>>>()
    ) { success.value = it }
}
