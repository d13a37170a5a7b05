/*
 * Sends a GET with the caller's params to the course-by-category list endpoint, typing the reply
 * as a ClassifyData page of RecommendCoursePopularCourseVo items. It runs through the
 * RankingViewModel's launchWithProgress with an optional loading dialog and the error toast on,
 * and ForumApplyListener with selector 7 is the success callback.
 */
package app.course.coroutine

import app.authentication.task.ForumApplyListener
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class KeywordSearchTask(
    private val viewModel: RankingViewModel,
    private val showLoading: Boolean,
    private val params: MutableMap<String, String>
) {

    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = showLoading,
        // awaitable call whose response is parsed as a ClassifyData page
        request = RxHttp.get("/business/course/course/front/listCourseByCategoryIds")
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<RecommendCoursePopularCourseVo>>>(),
        showErrorToast = true,
        onSuccess = ForumApplyListener(viewModel, 7)
    )
}
