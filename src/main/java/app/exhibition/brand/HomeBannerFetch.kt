/*
 * Fetches the recommended brand banners with a plain GET and passes the parsed list to onSuccess
 * through launchWithProgress.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandBanner
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun HomeBannerFetch(
    brandShowroomViewModel: BrandShowroomViewModel,
    onSuccess: (BaseListData<BrandBanner>) -> Unit
){
    // Runs as one request that is not paged; no onError is supplied, so only a parsed result
    // reaches the caller.
    brandShowroomViewModel.launchWithProgress(
        true,
        RxHttp
            .get("/business/exhibition/manufacturer/front/recommend")
            .toAwaitResponse<BaseListData<BrandBanner>>(),
        isPaging = false,
        onSuccess = onSuccess
    )
}
