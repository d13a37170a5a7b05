package app.search.task

import com.zaldeto.jyrs.common.entity.ShowroomSearch
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 搜索
 */
suspend fun ShowroomSearchViewModel.fetchSearch(searchValue: String) = launchWithProgress(
    true,
    RxHttp.get("/business/exhibition/front/searchList")
        .add("searchValue", searchValue)
        .toAwaitResponse<ShowroomSearch>(),
    onSuccess = { searchResult.value = it },
)
