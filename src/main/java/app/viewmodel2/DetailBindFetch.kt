package app.viewmodel2

import com.zaldeto.jyrs.common.entity.BindDetailData
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun BindWalletAccountViewModel.detailBindFetch(params: Map<String, String>) {

    val rxHttp =
        RxHttp.get("/business/user/userWallet/front/detailBind").addAll(params)
    val fetch = rxHttp.toAwaitResponse<BindDetailData>()
    launchWithProgress(true, fetch) {
        // postBindData is set before bindDetail, so its observers run before the detail
        // arrives.
        postBindData.value = 1
        bindDetail.value = it
    }
}
