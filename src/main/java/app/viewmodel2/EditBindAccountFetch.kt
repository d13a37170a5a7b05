/*
 * Posts account edits as JSON, with an optional loading indicator, and refreshes wallet detail
 * after each successful edit.
 */
package app.viewmodel2

import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun BindWalletAccountViewModel.editBindAccountFetch(showLoading: Boolean, params: Map<String, String>) {
    val rxHttp =
        RxHttp.postJson("/business/user/userWallet/front/editBind").addAll(params)
    val fetch = rxHttp.toAwaitResponse<String>()
    launchWithProgress(
        showLoading,
        fetch
    ) {
        // -1 is written only when the edit carries defaultStatus; other edits leave postBindData
        // unchanged.
        if (params.containsKey("defaultStatus")) {
            postBindData.value = -1
        }
        getWalletDetailData()
    }
}
