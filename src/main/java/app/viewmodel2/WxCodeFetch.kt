package app.viewmodel2

import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun BindWalletAccountViewModel.wxCodeFetch() {

    // Source is fixed to wechat_open; the parsed WxCodeData goes to wxToken.
    val rxHttp = RxHttp.get("/auth/front/social/code")
        .add("source", "wechat_open")
    val fetch = android.support.v4.media.b_2.j(WxCodeData::class.java, BaseRxHttp.Companion, rxHttp)
    launchWithProgress(
        true,
        fetch
    ) {
        wxToken.value = it
    }
}
