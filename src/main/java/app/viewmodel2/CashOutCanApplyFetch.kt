/*
 * Sends the given parameters as a JSON POST to the can-apply endpoint, parses a CashMoneyData
 * reply and copies its feeInfo to the view model.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.CashMoneyData
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun CashOutViewModel.cashOutCanApplyFetch(
    showLoading: Boolean,
    params: Map<String, String>
) {
    val await = RxHttp.postJson("/business/user/userWallet/front/canApplyCash")
        .addAll(params)
        .toAwaitResponse<CashMoneyData>()
    launchWithProgress(showLoading, await) {
        // Only feeInfo is taken from the reply, and any other fields of CashMoneyData are left
        // unused.
        feeInfo.value = it.feeInfo
    }
}
