/*
 * Loads the brand category filter list with a GET that takes no parameters, then passes the parsed
 * BaseListData to the caller's onSuccess.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandFilterBean
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun CategoryListFetch(
    brandShowroomViewModel: BrandShowroomViewModel,
    onSuccess: (BaseListData<BrandFilterBean>) -> Unit
){
            // The request is not paged and passes no onError, so this function hands only
            // successful results back to its caller.
            brandShowroomViewModel.launchWithProgress(
                true,
                RxHttp
                    .get("/business/exhibition/manufacturer/front/categoryList")
                    .toAwaitResponse<BaseListData<BrandFilterBean>>(),
                isPaging = false,
                onSuccess = onSuccess
            )
}
