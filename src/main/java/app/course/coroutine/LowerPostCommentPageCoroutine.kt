/*
 * Queries the same comment-page endpoint as the top-level list but decodes entries as
 * CommentsChildrenData. It skips addIndex, so only the caller's params shape the query.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun lowerPostCommentPageCoroutine(viewModel: CourseCommentViewModel,params: Map<String, Any?>) {
    val data = RxHttp.get("/business/course/comment/front/getCourseCommentPage")
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<CommentsChildrenData>>>()

    // There is no isPaging argument here, and results go to replyTypeData, which keeps them apart
    // from commentListData.
    viewModel.launchWithProgress(false, data, onSuccess = {
        viewModel.replyTypeData.value = it
    })
}
