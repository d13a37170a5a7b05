/*
 * Fetches course comments as a ClassifyData of CommentsData, with addIndex(viewModel) applied to
 * the query before the caller's params are added.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun forumPostCommentPageCoroutine(viewModel: CourseCommentViewModel,params: Map<String, Any?>) {
    val data = RxHttp.get("/business/course/comment/front/getCourseCommentPage")
        .addIndex(viewModel)
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<CommentsData>>>()

    // Unlike the post calls, this passes false as the first argument and sets isPaging = true; the
    // result lands in commentListData.
    viewModel.launchWithProgress(false, data, isPaging = true, onSuccess = {
        viewModel.commentListData.value = it
    })
}
