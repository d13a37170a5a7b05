package app.search.task

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 查询热门搜索词
 */
suspend fun ShowroomSearchViewModel.fetchHotSearchList() = launchWithProgress(
    true,
    RxHttp.get("/business/exhibition/front/hotsearchList")
        .toAwaitResponse<BaseListData<ShowroomHotSearch>>(),
    onSuccess = { hotSearchList.value = it.data },
)
