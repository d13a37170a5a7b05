/*
 * Posts the brand filters as a JSON body to the showroom brand list endpoint. The request runs
 * through the view model's launchWithProgress as a paged call, and the result comes back by
 * resuming the continuation the caller supplies.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.FilterBrandData
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import util.JsonConverter

/**
 * 获取展厅品牌列表
 * 接口路径：/business/exhibition/manufacturer/front/list
 * 结果通过 continuation 返回，失败时返回 null
 */
suspend fun BrandListFetch(
   brandShowRoomViewModel: BrandShowroomViewModel,
   keyword: String,
    categoryId: List<String>,
    styleId: List<String>,
    typeId: List<String>,
    continuation: Continuation<LiveClassifyData<List<ShowroomBrand>>?>
) {
    // The four filter arguments are renamed into FilterBrandData fields: for example, typeId
    // becomes productCategoryId. The continuation is resumed with null from onError and with the
    // parsed data from onSuccess, so callers must read null as failure.
    brandShowRoomViewModel.launchWithProgress(
        false,
        RxHttp.postJson("/business/exhibition/manufacturer/front/list")
            .addAll(    JsonConverter.toJson(FilterBrandData(
                textRoom = keyword,
                brandCategoryId = categoryId,
                brandStyleId = styleId,
                productCategoryId = typeId
            )) )
            .addIndex(brandShowRoomViewModel)
            .toAwaitResponse<LiveClassifyData<List<ShowroomBrand>>>(),
        isPaging = true,
        onError = {
            continuation.resume(null)
        },
        onSuccess = { data ->
            continuation.resume(data)
        }
    )
}
