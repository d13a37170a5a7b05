package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.PayData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Two separate streams, so primary and alternative pay data are observed independently.
 */
class SelectPayViewModel: BaseViewModel() {
    val payData = SingleSourceLiveData<PayData>()
    val alternativePayData = SingleSourceLiveData<PayData>()

    /** 微信支付: 向服务端取支付签名，结果交给payData */
    fun 发起支付(payType: Int, courseId: String, params: MutableMap<String, String>) {
        viewModelScope.launch { payData.value = requestPay(payType, courseId, params) ?: return@launch }
    }

    /** 支付宝支付: 结果交给alternativePayData */
    fun 这里是组合支付(payType: Int, courseId: String, params: MutableMap<String, String>) {
        viewModelScope.launch { alternativePayData.value = requestPay(payType, courseId, params) ?: return@launch }
    }

    private suspend fun requestPay(payType: Int, courseId: String, params: MutableMap<String, String>): PayData? {
        var result: PayData? = null
        launchWithProgress(
            true,
            RxHttp.postJson(ApiCon.COURSE_PAY).addAll(params).add("payType", payType).add("courseId", courseId)
                .toAwaitResponse<PayData>()
        ) { result = it }
        return result
    }
}
