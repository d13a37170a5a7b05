/*
 * Posts a new course comment as a JSON body built from the caller's params. The CommentsData reply
 * reaches commentResultData only through launchWithProgress's onSuccess callback.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun addPostCommentCoroutine(viewModel: CourseCommentViewModel,params: Map<String, Any>) {
    val data = RxHttp.postJson("/business/course/comment/front/addComment")
        .addAll(params)
        .toAwaitResponse<CommentsData>()

    viewModel.launchWithProgress(true, data, onSuccess = {
        viewModel.commentResultData.value = it
    })
}
