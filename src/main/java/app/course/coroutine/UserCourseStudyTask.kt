package app.course.coroutine

import android.support.v4.media.b_2
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

class UserCourseStudyTask(
    private val viewModel: CourseDescriptionViewModel,
    private val params: MutableMap<String, String>
) {

    /**
     * postJson sends params as the JSON body. CourseItemBinder(0) ignores the result, so only
     * failure or progress handling matters.
     */
    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = false,
        // awaitable call whose response is parsed as String
        request = b_2.i(
            String::class.java,
            BaseRxHttp.Companion,
            RxHttp.postJson("/business/course/courseuser/front/userCourseStudy")
                .addAll(params)
        ),
        onSuccess = CourseItemBinder(0)
    )
}
