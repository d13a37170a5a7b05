package app.search.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 获取热门课程推荐
 */
suspend fun SearchViewModel.fetchPopularCourses(
    showLoading: Boolean,
    params: Map<String, String>,
) = launchWithProgress(
    showLoading,
    RxHttp.get("/business/course/course/front/listRecommendCoursePopularCourse")
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<RecommendCoursePopularCourseVo>>>(),
    onSuccess = { it.dispatchCourseAction() },
)
