package app.search.task

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 查询厂商的更多推荐商品
 */
suspend fun ShowroomSearchViewModel.fetchBrandRecommendList(manufacturerId: String) = launchWithProgress(
    true,
    RxHttp.get("/business/exhibition/manufacturer/front/moreRecommendProductList")
        .add("manufacturerId", manufacturerId)
        .toAwaitResponse<BaseListData<RecommendShowroomSearchProduct>>(),
    onSuccess = { productList.value = it.data },
)
