/*
 * Requests one page of recent wallet log entries by GET. It adds the index from this view model
 * through addIndex. Each page is stored in newsLog through launchWithProgress in paging mode.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.wallet.viewmodel.WalletViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun WalletViewModel.walletLogNear30Fetch(showLoading: Boolean, params: Map<String, String>) {
    val await = RxHttp.get("/business/user/userWallet/front/logNear30")
        .addAll(params)
        .addIndex(this)
        .toAwaitResponse<ClassifyData<List<MoneyDetailDatum>>>()
    // paged list request
    launchWithProgress(showLoading, await, isPaging = true) {
        // The page is assigned without a null check, so newsLog receives whatever body the block
        // is given.
        newsLog.value = it
    }
}
