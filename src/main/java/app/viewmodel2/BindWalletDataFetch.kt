/*
 * Loads the bound wallet accounts using the caller's query parameters, with an optional loading
 * indicator and the error-page flag set. On success it wraps the list into listBind and resets
 * postBindData.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun BindWalletAccountViewModel.bindWalletDataFetch(
    showLoading: Boolean,
    params: Map<String, String>
) {
    val rxHttp =
        RxHttp.get("/business/user/userWallet/front/userBinding").addAll(params)
    // Response is parsed as ClassifyData<List<BindWalletData>>
    val fetch = rxHttp.toAwaitResponse<ClassifyData<List<BindWalletData>>>()
    launchWithProgress(
        showLoading,
        fetch,
        isShowErrorPage = true
    ) {
        listBind.value = ConfigureListBind(it)
        // 0 marks a list load, apart from the 1 and -1 that the delete, edit and social-info
        // fetches write.
        postBindData.value = 0
    }
}
