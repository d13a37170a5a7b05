/*
 * Queries a payment result: getPaymentResult launches CourseBuyOrderOkTask in viewModelScope with
 * this view model, the showLoading flag and the params map.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.CourseBuyOrderOkTask
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.PaymentOkData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class PaymentResultsViewModel : BaseViewModel() {
    val paymentResult = SingleSourceLiveData<PaymentOkData>()

    /** 查询订单的支付结果 */
    fun getPaymentResult(showLoading: Boolean, params: MutableMap<String, String>) {
        // params goes over as the caller's own map object, not a copy.
        viewModelScope.launch { CourseBuyOrderOkTask(this@PaymentResultsViewModel, showLoading, params)() }
    }
}
