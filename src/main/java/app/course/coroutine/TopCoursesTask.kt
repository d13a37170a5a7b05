/*
 * Sends a GET with the caller's params to the top-courses endpoint, typing the reply as a
 * ClassifyData page of RecommendCourseTopCourseVo. It uses the same RankingViewModel type as
 * KeywordSearchTask, with an optional loading dialog and the error toast on, and
 * CallbackDispatcher with selector 2 is the success callback.
 */
package app.course.coroutine

import app.course.detail.CallbackDispatcher
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class TopCoursesTask(
    private val viewModel: RankingViewModel,
    private val showLoading: Boolean,
    private val params: MutableMap<String, String>
) {

    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = showLoading,
        // awaitable call whose response is parsed as a ClassifyData page
        request = RxHttp.get("/business/course/course/front/listRecommendCourseTopCourses")
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<RecommendCourseTopCourseVo>>>(),
        showErrorToast = true,
        onSuccess = CallbackDispatcher(viewModel, 2)
    )
}
