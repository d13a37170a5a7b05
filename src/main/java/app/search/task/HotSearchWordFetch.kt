package app.search.task

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 获取热搜词
 */
suspend fun SearchViewModel.fetchHotSearchWord(
    showLoading: Boolean,
    params: Map<String, String>,
) = launchWithProgress(
    showLoading,
    RxHttp.get(ApiCon.HOT_SEARCH_WORD).addAll(params).toAwaitResponse<ClassifyData<List<ShowroomHotSearch>>>(),
    onSuccess = { dispatchHotSearchWord(it) },
)
