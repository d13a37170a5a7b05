package app.course.coroutine

import adapter.ClickHandler
import com.zaldeto.jyrs.common.entity.CourseHomePage
import com.zaldeto.jyrs.section.course.viewmodel.CourseViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class CourseHomepageTask(private val viewModel: CourseViewModel) {

    /**
     * No parameters are sent. The toast is off, and showError is left at launchWithProgress's
     * default. A failed request posts null to homePage.
     */
    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = false,
        // awaitable call whose response is parsed as CourseHomePage
        request = RxHttp.get("/business/course/course/front/courseIndex").toAwaitResponse<CourseHomePage>(),
        onError = { viewModel.homePage.value = null },
        onSuccess = ClickHandler(viewModel, 29)
    )
}
