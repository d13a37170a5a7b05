package app.viewmodel2

import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun BindWalletAccountViewModel.sendCodeFetch(params: Map<String, String>) {

    val rxHttp =
        RxHttp.get("/business/user/member/front/sendPhoneCode").addAll(params)
    val fetch = android.support.v4.media.b_2.j(String::class.java, BaseRxHttp.Companion, rxHttp)
    // The success block is empty, so nothing from the response is stored.
    launchWithProgress(
        true,
        fetch
    ) {
    }
}
