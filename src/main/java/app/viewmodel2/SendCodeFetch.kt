/*
 * Requests a phone verification code with the given parameters under a progress indicator; success
 * changes no view-model state.
 */
package app.viewmodel2

import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun BindWalletAccountViewModel.sendCodeFetch(params: Map<String, String>) {

    val rxHttp =
        RxHttp.get("/business/user/member/front/sendPhoneCode").addAll(params)
    val fetch = rxHttp.toAwaitResponse<String>()
    launchWithProgress(
        true,
        fetch
    ) {
    }
}
