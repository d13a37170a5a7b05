/*
 * Requests one page of cash-out log entries by GET. The query holds the caller's filters plus
 * whatever addIndex adds from this view model. The page is then run through launchWithProgress in
 * paging mode and posted to success.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutDetailViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun CashOutDetailViewModel.cashOutDetailCashLogFetch(showLoading: Boolean, map: Map<String, String>) {
    val await = RxHttp.get("/business/user/userWallet/front/cashLogList")
        .addAll(map)
        .addIndex(this)
        .toAwaitResponse<ClassifyData<List<MoneyDetailDatum>>>()
    // paged list request
    launchWithProgress(showLoading, await, isPaging = true) {
        // A null page body is skipped, so success keeps its previous value instead of being set to
        // null.
        it?.let { it1 ->
            success.value = it1
        }
    }
}
