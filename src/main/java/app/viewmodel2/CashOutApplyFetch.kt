/*
 * Posts the cash-out request parameters as a JSON body, reads the reply as a String, and sets
 * goBack to true in the block handed to launchWithProgress.
 */
package app.viewmodel2

import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun CashOutViewModel.cashOutApplyFetch(
    showLoading: Boolean,
    params: Map<String, String>
) {
    val await = RxHttp.postJson("/business/user/userWallet/front/applyCash")
        .addAll(params)
        .toAwaitResponse<String>()
    launchWithProgress(showLoading, await) {
        goBack.value = true
    }
}
