/*
 * Fetches the product category filters for one product kind and passes the parsed list to
 * onSuccess through the product showroom view model.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun ProductCategoryFetch(
    productShowroomViewModel: ProductShowroomViewModel,
    kindId: String,
    onSuccess: (BaseListData<ProductFilterBean>) -> Unit
) {
    // kindId is sent as the productKindId query parameter; for example, kindId "12" requests
    // productCategory?productKindId=12.
    productShowroomViewModel.launchWithProgress(
        true,
        RxHttp
            .get("/business/exhibition/product/front/productCategory")
            .add( "productKindId", kindId)
            .toAwaitResponse<BaseListData<ProductFilterBean>>(),
        isPaging = false,
        onSuccess = onSuccess
    )

}
