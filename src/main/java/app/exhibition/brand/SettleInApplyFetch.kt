/*
 * Queries the brand settle-in application endpoint with a GET, parses the response as
 * IntentionStatus and passes it to onSuccess; the request is not paged and no onError is given.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

//品牌入驻申请
suspend fun SettleInApplyFetch(
    brandShowroomViewModel: BrandShowroomViewModel,
    onSuccess: (IntentionStatus) -> Unit
){
    brandShowroomViewModel.launchWithProgress(
        true,
        RxHttp
            .get("/business/exhibition/manufacturer/front/settleInApply")
            .toAwaitResponse<IntentionStatus>(),
        isPaging = false,
        onSuccess = onSuccess
    )
}
