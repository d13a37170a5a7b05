/*
 * Sends a comment upvote as a JSON POST built from params and routes the String reply through
 * launchWithProgress.
 */
package app.course.coroutine

import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 评论点赞
 * */
suspend fun upvoteCommentCoroutine(viewModel: CourseCommentViewModel,params: Map<String, Any?>) {
    val data = RxHttp.postJson("/business/course/comment/front/upvoteComment")
        .addAll(params)
        .toAwaitResponse<String>()

    // On success the reply string is assigned to errorMessage.
    viewModel.launchWithProgress(true, data, onSuccess = {
        viewModel.errorMessage.value = it
    })
}
