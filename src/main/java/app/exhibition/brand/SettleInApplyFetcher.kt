/*
 * Fetches the settle-in application status as an IntentionStatus with a GET request, and passes it
 * to onLoaded when launchWithProgress reports success; errors get no toast flag and no handler
 * here.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class SettleInApplyFetcher(
    private val viewModel: ProductShowroomViewModel,
    private val onLoaded: (IntentionStatus) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.launchWithProgress(
            true,
            RxHttp.get("/business/exhibition/manufacturer/front/settleInApply").toAwaitResponse<IntentionStatus>(),
            showErrorToast = false
        ) { data -> onLoaded(data) }
    }
}
