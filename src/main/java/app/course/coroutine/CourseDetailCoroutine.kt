/*
 * Builds a GET request to the course-detail path with every entry of params added as a parameter,
 * then passes the pending CourseDetailsData call to the view model's launchWithProgress, with
 * ForumApplyListener built on case 6 as the success callback.
 */
package app.course.coroutine

import app.authentication.task.ForumApplyListener

import com.zaldeto.jyrs.common.entity.CourseDetailsData
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel

import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.CallAwait

class CourseDetailCoroutine(
    private val viewModel:   CourseDescriptionViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        val await: CallAwait<CourseDetailsData> =
            RxHttp.get("/business/course/course/front/courseDetail")
                .addAll(params).toAwaitResponse<CourseDetailsData>()

        viewModel.launchWithProgress(
            true,
            await,
            onSuccess =  ForumApplyListener(viewModel, 6)
        )
    }
}
