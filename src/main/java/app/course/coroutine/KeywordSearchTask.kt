package app.course.coroutine

import android.support.v4.media.b_2
import app.authentication.task.ForumApplyListener
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

class KeywordSearchTask(
    private val viewModel: RankingViewModel,
    private val showLoading: Boolean,
    private val params: MutableMap<String, String>
) {

    /**
     * params are sent as GET query parameters. CallbackDispatcher here is the
     * app.authentication.task class, chosen by the import. It differs from the same-named class in
     * TopCoursesTask.
     */
    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = showLoading,
        // awaitable call whose response type is built from these three classes
        request = b_2.h(
            RecommendCoursePopularCourseVo::class.java,
            List::class.java,
            ClassifyData::class.java,
            BaseRxHttp.Companion,
            RxHttp.get("/business/course/course/front/listCourseByCategoryIds")
                .addAll(params)
        ),
        showErrorToast = true,
        onSuccess = ForumApplyListener(viewModel, 7)
    )
}
