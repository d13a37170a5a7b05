package app.viewmodel2

import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun BindWalletAccountViewModel.deleteBindFetch(params: Map<String, String>) {

    val rxHttp =
        RxHttp.postJson("/business/user/userWallet/front/deleteBind").addAll(params)
    val fetch = android.support.v4.media.b_2.i(String::class.java, BaseRxHttp.Companion, rxHttp)
    launchWithProgress(
        true,
        fetch
    ) {
        // Posts 1, like the detail and social-bind fetches, then reloads wallet details before the
        // toast.
        postBindData.value = 1
        getWalletDetailData()
        toast("解绑成功")
    }
}
