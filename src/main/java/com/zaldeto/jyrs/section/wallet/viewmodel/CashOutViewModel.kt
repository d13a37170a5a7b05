package com.zaldeto.jyrs.section.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.cashOutApplyFetch
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.CashMoneyData
import com.zaldeto.jyrs.common.entity.CashUserInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Cash out: the balance and bound accounts, the fee of an amount, and the application.
 */
class CashOutViewModel : BaseViewModel() {

    val userInfoLiveData: SingleSourceLiveData<CashUserInfoData> = SingleSourceLiveData()
    val cashUserInfo: SingleSourceLiveData<CashUserInfoData?> = SingleSourceLiveData()
    /** The accounts money can go to. */
    val userInfoResult: SingleSourceLiveData<List<BindWalletData>> = SingleSourceLiveData()
    val hasPwdInfo: SingleSourceLiveData<Boolean> = SingleSourceLiveData()
    val cashMoney: SingleSourceLiveData<CashMoneyData> = SingleSourceLiveData()
    val feeInfo: SingleSourceLiveData<Any?> = SingleSourceLiveData()
    val payType: SingleSourceLiveData<String> = SingleSourceLiveData()
    /** Set when the application went through. */
    val goBack: SingleSourceLiveData<Boolean> = SingleSourceLiveData()

    /** The whole balance in yuan, the most one can cash out. */
    var maxMoney: String = "0"

    /** The bound account the money goes to: the one chosen, else the first bound one. */
    private fun walletBindingType(): String =
        payType.value ?: userInfoLiveData.value?.bindingCashWallet
            ?.firstOrNull { it.bindFlag == 1 }?.walletBindingType?.toString() ?: ""

    fun getUserInfo(showLoading: Boolean) {
        viewModelScope.launch {
            launchWithProgress(
                showLoading,
                RxHttp.get("/business/user/userWallet/front/cashUserInfo").toAwaitResponse<CashUserInfoData>()
            ) {
                userInfoLiveData.value = it
                cashUserInfo.value = it
                maxMoney = it.moneyBalanceYuan
                userInfoResult.value = it.bindingCashWallet
            }
        }
    }

    /** Asks what cashing out [money] costs; the answer opens the confirmation. */
    fun cashMoneyInfo(money: String) {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/user/userWallet/front/canApplyCash")
                    .add("moneyYuan", money).add("walletBindingType", walletBindingType())
                    .toAwaitResponse<CashMoneyData>()
            ) { cashMoney.value = it }
        }
    }

    fun submit(money: String) {
        viewModelScope.launch {
            cashOutApplyFetch(true, mapOf("moneyYuan" to money, "walletBindingType" to walletBindingType()))
        }
    }

    /** Applies for cashing out (moneyYuan to the account of walletBindingType). */
    fun cashOutApply(params: Map<String, String>) {
        viewModelScope.launch { cashOutApplyFetch(true, params) }
    }
}
