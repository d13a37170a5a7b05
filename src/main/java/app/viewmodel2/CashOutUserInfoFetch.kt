/*
 * Fetches the user's cash-out account info by GET and sets hasPwdInfo to whether a bank or WeChat
 * entry is present.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.CashUserInfoData
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun CashOutViewModel.cashOutUserInfoFetch(showLoading: Boolean, params: Map<String, String>) {
    val await = RxHttp.get("/business/user/userWallet/front/cashUserInfo")
        .addAll(params)
        .toAwaitResponse<CashUserInfoData>()
    launchWithProgress(showLoading, await) {
        // The flag is false only when both fields are null or empty. For example, an empty
        // bankInfo with a non-empty wechatInfo gives true.
        if (it.bankInfo.isNullOrEmpty() && it.wechatInfo.isNullOrEmpty()) {
            hasPwdInfo.value = false
        } else {
            hasPwdInfo.value = true
        }
    }
}
