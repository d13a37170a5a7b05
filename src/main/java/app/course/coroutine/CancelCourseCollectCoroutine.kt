package app.course.coroutine

import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 取消课程收藏
 * */
suspend fun cancelCourseCollectCoroutine(viewModel: CourseDescriptionViewModel,params: Map<String, String>) {
    val data = RxHttp.postJson("/business/course/course/front/cancelCourseCollect")
        .addAll(params)
        .toAwaitResponse<String>()

    // The result goes to courseSubtitle, not courseTitle, so each observer sees only one
    // action's results.
    viewModel.launchWithProgress(true, data, onSuccess = {
        viewModel.courseSubtitle.value = it
    })
}
