package app.search.task

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 推荐商品列表
 */
suspend fun ShowroomSearchViewModel.fetchRecommendList() = launchWithProgress(
    true,
    RxHttp.get("/business/exhibition/product/front/moreRecommendList")
        .toAwaitResponse<BaseListData<RecommendShowroomSearchProduct>>(),
    onSuccess = { productList.value = it.data },
)
