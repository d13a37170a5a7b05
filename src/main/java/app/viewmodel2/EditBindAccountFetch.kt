package app.viewmodel2

import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun BindWalletAccountViewModel.editBindAccountFetch(showLoading: Boolean, params: Map<String, String>) {
    val rxHttp =
        RxHttp.postJson("/business/user/userWallet/front/editBind").addAll(params)
    val fetch = android.support.v4.media.b_2.i(String::class.java, BaseRxHttp.Companion, rxHttp)
    launchWithProgress(
        showLoading,
        fetch
    ) {
        // -1 is posted only when the edit includes defaultStatus; other edits just reload wallet
        // details.
        if (params.containsKey("defaultStatus")) {
            postBindData.value = -1
        }
        getWalletDetailData()
    }
}
