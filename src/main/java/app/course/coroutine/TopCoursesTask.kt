package app.course.coroutine

import android.support.v4.media.b_2
import app.course.detail.CallbackDispatcher
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

class TopCoursesTask(
    private val viewModel: RankingViewModel,
    private val showLoading: Boolean,
    private val params: MutableMap<String, String>
) {

    /**
     * params are sent as GET query parameters. CallbackDispatcher here is the app.course.detail
     * class, not the one KeywordSearchTask imports, so swapping imports changes the success
     * handler.
     */
    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = showLoading,
        // awaitable call whose response type is built from these three classes
        request = b_2.h(
            RecommendCourseTopCourseVo::class.java,
            List::class.java,
            ClassifyData::class.java,
            BaseRxHttp.Companion,
            RxHttp.get("/business/course/course/front/listRecommendCourseTopCourses")
                .addAll(params)
        ),
        showErrorToast = true,
        onSuccess = CallbackDispatcher(viewModel, 2)
    )
}
