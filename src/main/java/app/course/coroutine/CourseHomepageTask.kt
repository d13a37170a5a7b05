package app.course.coroutine

import android.support.v4.media.b_2
import adapter.ClickHandler
import com.zaldeto.jyrs.common.entity.CourseHomePage
import com.zaldeto.jyrs.section.course.viewmodel.CourseViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

class CourseHomepageTask(private val viewModel: CourseViewModel) {

    /**
     * No parameters are sent. The toast is off, and showError is left at launchWithProgress's
     * default. A failed request posts null to homePage.
     */
    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = false,
        // awaitable call whose response is parsed as CourseHomePage
        request = b_2.j(
            CourseHomePage::class.java,
            BaseRxHttp.Companion,
            RxHttp.get("/business/course/course/front/courseIndex")
        ),
        onError = { viewModel.homePage.value = null },
        onSuccess = ClickHandler(viewModel, 29)
    )
}
