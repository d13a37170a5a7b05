/*
 * Posts params as a JSON body to the user course study endpoint with no loading dialog and reads
 * the reply only as a String. The success callback, CourseItemBinder(0), ignores its argument, so
 * nothing is done with that reply.
 */
package app.course.coroutine

import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class UserCourseStudyTask(
    private val viewModel: CourseDescriptionViewModel,
    private val params: MutableMap<String, String>
) {

    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = false,
        // awaitable call whose response is parsed as String
        request = RxHttp.postJson("/business/course/courseuser/front/userCourseStudy")
            .addAll(params)
            .toAwaitResponse<String>(),
        onSuccess = CourseItemBinder(0)
    )
}
