/*
 * Requests one page of money log entries by GET, in the same way as the cash log fetch. The
 * difference is that its query map takes values of any type. It adds the index from this view
 * model and posts each non-null page to success.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutDetailViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun CashOutDetailViewModel.cashOutDetailMoneyLogFetch(showLoading: Boolean, map: Map<String, Any>) {
    val await = RxHttp.get("/business/user/userWallet/front/moneyLogList")
        .addAll(map)
        .addIndex(this)
        .toAwaitResponse<ClassifyData<List<MoneyDetailDatum>>>()
    // paged list request
    launchWithProgress(showLoading, await, isPaging = true) {
        // A null body is skipped here, so this block never writes null into success.
        it?.let { it1 ->
            success.value = it1
        }
    }
}
