/*
 * Posts unbind parameters as JSON, always with a progress indicator. On success it sets
 * postBindData to 1, refreshes wallet detail, then shows a toast.
 */
package app.viewmodel2

import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun BindWalletAccountViewModel.deleteBindFetch(params: Map<String, String>) {

    val rxHttp =
        RxHttp.postJson("/business/user/userWallet/front/deleteBind").addAll(params)
    val fetch = rxHttp.toAwaitResponse<String>()
    launchWithProgress(
        true,
        fetch
    ) {
        postBindData.value = 1
        getWalletDetailData()
        toast("解绑成功")
    }
}
