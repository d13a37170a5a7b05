/*
 * Fetches the wallet money summary by GET and copies each amount and caption of MoneyDetailData
 * into the view model's fields. Missing amounts default to 0 and missing captions to an empty
 * string.
 */
package app.viewmodel2

import com.zaldeto.jyrs.common.entity.MoneyDetailData
import com.zaldeto.jyrs.section.wallet.viewmodel.WalletViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun WalletViewModel.walletMoneyDetailFetch(showLoading: Boolean, params: Map<String, String>) {
    val await = RxHttp.get("/business/user/userWallet/front/moneyDetail")
        .addAll(params)
        .toAwaitResponse<MoneyDetailData>()
    launchWithProgress(showLoading, await) {
        it.also { data ->
            monthPaidMoney.value = data.hasPaidIncome ?: 0.00f
            takePayTotalMoney.value = data.monthIncomeable ?: 0.00f

            totalMoney.value = data.money ?: 0.00f
            fullTotlMoneyTitle.value = data.totalText ?: ""


            totalCashMoney.value = data.hasCash ?: 0.00f
            totalCashMoneyTitle.value = data.lastCashMoneyText ?: ""
            // cashInfo is assigned directly rather than through .value and gets no default, so a
            // null from the reply is kept.
            cashInfo = data.cashInfo
            restMoney.value = data.monthIncome ?: 0.00f
            restMoneyTitle.value = data.monthIncomeText ?: ""
        }
    }
}
