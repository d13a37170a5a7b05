/*
 * Loads the brand's product categories for brandId and publishes the list to productKinds.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandDetailProductKind
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 品牌商品类别
 *
 */
suspend fun BrandDetailsViewModel.ProductKindCoroutine() {
    // The response is wrapped in BaseListData, and only its data list is used.
    launchWithProgress(
        true,
        RxHttp.get("/business/exhibition/manufacturer/front/informationProductKind")
            .add("id", brandId)
            .toAwaitResponse<BaseListData<BrandDetailProductKind>>(),
        onlyException = false,
        onSuccess = {
            val list = it.data
            if (list.isNotEmpty()) {
                // An empty list is dropped, so productKinds keeps its previous value rather than
                // being cleared.
                productKinds.value = list
            }
        }
    )
}
