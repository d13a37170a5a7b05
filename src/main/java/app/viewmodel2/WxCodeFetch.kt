/*
 * Fetches a social-login code for the wechat_open source with a progress indicator, and stores the
 * returned WxCodeData in wxToken.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun BindWalletAccountViewModel.wxCodeFetch() {

    val rxHttp = RxHttp.get("/auth/front/social/code")
        .add("source", "wechat_open")
    val fetch = rxHttp.toAwaitResponse<WxCodeData>()
    launchWithProgress(
        true,
        fetch
    ) {
        wxToken.value = it
    }
}
