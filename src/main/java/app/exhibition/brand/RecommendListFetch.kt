/*
 * Posts the same filter body as the brand list request, but to the top-list endpoint. The
 * recommended brands come back by resuming the caller's continuation, and null stands for failure.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.FilterBrandData
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import util.JsonConverter

// 结果通过 continuation 返回，失败时返回 null
suspend fun RecommendListFetch(
    brandShowroomViewModel: BrandShowroomViewModel,
    keyword: String,
    categoryId: List<String>,
    styleId: List<String>,
    typeId: List<String>,
    continuation: Continuation<BaseListData<RecommendShowroomBrand>?>
) {
    // Unlike the brand list call, this one is not paged and adds no index, so each call fetches a
    // single unpaged result set. keyword maps to textRoom, and the three id lists map to the brand
    // category, brand style and product category fields.
    brandShowroomViewModel.launchWithProgress(
        false,
        RxHttp
            .postJson("/business/exhibition/manufacturer/front/topList")
            .addAll(    JsonConverter.toJson(FilterBrandData(
                textRoom = keyword,
                brandCategoryId = categoryId,
                brandStyleId = styleId,
                productCategoryId = typeId
            )) )
            .toAwaitResponse<BaseListData<RecommendShowroomBrand>>(),
        isPaging = false,
        onError = {
            continuation.resume(null)
        },
        onSuccess = { data ->
            continuation.resume(data)
        }
    )

}
