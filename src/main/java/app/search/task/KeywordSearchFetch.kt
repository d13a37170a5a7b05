package app.search.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 按分类搜索课程
 */
suspend fun SearchViewModel.fetchKeywordSearch(
    showLoading: Boolean,
    params: Map<String, String>,
) = launchWithProgress(
    showLoading,
    RxHttp.get("/business/course/course/front/listCourseByCategoryIds")
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<RecommendCoursePopularCourseVo>>>(),
    onSuccess = { it.dispatchAction() },
)
