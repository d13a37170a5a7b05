package com.zaldeto.jyrs.section.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.cashOutDetailCashLogFetch
import app.viewmodel2.cashOutDetailMoneyLogFetch
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/**
 * Cash-out and balance logs, a page at a time.
 */
class CashOutDetailViewModel : BaseViewModel() {

    val success: SingleSourceLiveData<ClassifyData<List<MoneyDetailDatum>>> = SingleSourceLiveData()
    val detailData: SingleSourceLiveData<ClassifyData<*>> = SingleSourceLiveData()
    val listData: SingleSourceLiveData<ClassifyData<*>> = SingleSourceLiveData()

    /** Loads the first page of the cash-out log again. */
    fun getCashLog(showLoading: Boolean) {
        resetIndex()
        viewModelScope.launch { cashOutDetailCashLogFetch(showLoading, mutableMapOf()) }
    }

    /** Loads a page of the balance log; [map] holds revenueType, the selected tab. */
    fun getMoneyLog(map: Map<String, Any>) {
        viewModelScope.launch { cashOutDetailMoneyLogFetch(true, map) }
    }

    /** Loads the next page of the balance log of one revenue type (params carry revenueType). */
    fun loadRevenueRecords(showLoading: Boolean, params: Map<String, Any>) {
        viewModelScope.launch { cashOutDetailMoneyLogFetch(showLoading, params) }
    }
}
