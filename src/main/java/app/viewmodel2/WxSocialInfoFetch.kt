/*
 * Submits social account info as JSON, with progress shown. On success it sets postBindData to 1,
 * refreshes wallet detail, then copies addBankAccountBack into authTypeLive.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun BindWalletAccountViewModel.wxSocialInfoFetch(params: Map<String, String>) {

    val rxHttp = RxHttp.postJson("/auth/front/social/socialInfo").addAll(params)
    val fetch = rxHttp.toAwaitResponse<WxCodeData>()
    launchWithProgress(
        true,
        fetch
    ) {
        postBindData.value = 1
        getWalletDetailData()
        authTypeLive.value=addBankAccountBack
    }
}
