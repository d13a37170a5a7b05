/*
 * getMoney makes one request without a loading indicator and splits its result into the full
 * detail and the balance string. getWalletLogList resets the page index, then delegates to
 * walletLogNear30Days. Calling walletLogNear30Days directly skips that reset, so it continues from
 * the current index.
 */
package com.zaldeto.jyrs.section.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.walletLogNear30Fetch
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MoneyDetailData
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Wallet home: the balance and its detail, and the log of the last 30 days.
 */
class WalletViewModel : BaseViewModel() {

    val moneyDetail: SingleSourceLiveData<MoneyDetailData> = SingleSourceLiveData()
    /** The balance in yuan, as the server writes it. */
    val getMoneyLiveData: SingleSourceLiveData<String> = SingleSourceLiveData()
    val newsLog: SingleSourceLiveData<ClassifyData<List<MoneyDetailDatum>>> = SingleSourceLiveData()
    val classifyData: SingleSourceLiveData<ClassifyData<*>?> = SingleSourceLiveData()

    val monthPaidMoney: SingleSourceLiveData<Float> = SingleSourceLiveData()
    val takePayTotalMoney: SingleSourceLiveData<Float> = SingleSourceLiveData()
    val totalMoney: SingleSourceLiveData<Float> = SingleSourceLiveData()
    val totalCashMoney: SingleSourceLiveData<Float> = SingleSourceLiveData()
    val restMoney: SingleSourceLiveData<Float> = SingleSourceLiveData()
    val fullTotlMoneyTitle: SingleSourceLiveData<String> = SingleSourceLiveData()
    val totalCashMoneyTitle: SingleSourceLiveData<String> = SingleSourceLiveData()
    val restMoneyTitle: SingleSourceLiveData<String> = SingleSourceLiveData()
    var cashInfo: Any? = null

    /** Loads the balance detail. */
    fun getMoney() {
        viewModelScope.launch {
            launchWithProgress(false, RxHttp.get(ApiCon.WALLET_MONEY_DETAIL).toAwaitResponse<MoneyDetailData>()) {
                moneyDetail.value = it
                // The balance is published on its own, so screens that show only the figure need
                // not observe or unwrap the whole detail.
                getMoneyLiveData.value = it.moneyBalanceYuan
            }
        }
    }

    /** Loads the first page of the 30-day log again. */
    fun getWalletLogList(showLoading: Boolean) {
        // Resetting first makes the fetch start from the first page. Without it, a reload would
        // continue from the last page's index.
        resetIndex()
        walletLogNear30Days(showLoading, mutableMapOf())
    }

    fun walletLogNear30Days(showLoading: Boolean, params: Map<String, String>) {
        // Each call runs in its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch { walletLogNear30Fetch(showLoading, params) }
    }
}
