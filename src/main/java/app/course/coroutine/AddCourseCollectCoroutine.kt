package app.course.coroutine

import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 收藏课程
 * */
suspend fun addCourseCollectCoroutine(viewModel: CourseDescriptionViewModel,params: Map<String, String>) {
    val data = RxHttp.postJson("/business/course/course/front/addCourseCollect")
        .addAll(params)
        .toAwaitResponse<String>()

    // The String response goes to courseTitle, which the detail screen shows as collected;
    // cancelling uses a separate endpoint and LiveData.
    viewModel.launchWithProgress(true, data, onSuccess = {
        viewModel.courseTitle.value = it
    })
}
