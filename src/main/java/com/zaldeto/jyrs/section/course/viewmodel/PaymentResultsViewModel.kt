package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.PaymentOkData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Exposes the payment outcome as one observable value for this screen.
 */
class PaymentResultsViewModel : BaseViewModel() {
    val paymentResult = SingleSourceLiveData<PaymentOkData>()
}
