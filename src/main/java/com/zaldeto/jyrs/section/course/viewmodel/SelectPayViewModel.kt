/*
 * Starts a payment: each method adds payType and courseId to the params and launches payWithWechat
 * or payWithAlipay in viewModelScope with this view model; payData and alternativePayData hold
 * PayData.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.payWithAlipay
import app.course.coroutine.payWithWechat
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.PayData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class SelectPayViewModel: BaseViewModel() {
    val payData = SingleSourceLiveData<PayData>()
    val alternativePayData = SingleSourceLiveData<PayData>()

    /** 微信支付 */
    fun 发起支付(payType: Int, courseId: String, params: MutableMap<String, String>) {
        // Map plus returns a new map in which the right side wins, so a payType already in params
        // is replaced, e.g. payType 2 becomes "2".
        val map = params + mapOf("payType" to payType.toString(), "courseId" to courseId)
        viewModelScope.launch { payWithWechat(this@SelectPayViewModel, map) }
    }

    /** 支付宝支付 */
    fun 这里是组合支付(payType: Int, courseId: String, params: MutableMap<String, String>) {
        val map = params + mapOf("payType" to payType.toString(), "courseId" to courseId)
        viewModelScope.launch { payWithAlipay(this@SelectPayViewModel, map) }
    }
}
