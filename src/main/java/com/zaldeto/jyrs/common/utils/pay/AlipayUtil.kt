/*
 * Runs an Alipay payment through PayTask and reports the outcome as a PayResult. pay starts a
 * coroutine on the main dispatcher, runs payV2 on the IO dispatcher and then calls the callback on
 * main. A single instance is created lazily and shared.
 */
package com.zaldeto.jyrs.common.utils.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝支付: 用服务端签好的订单串调起支付宝，结果回调在主线程
 */
class AlipayUtil private constructor() {

    fun pay(activity: Activity, orderInfo: String, isSandbox: Boolean, callback: AlipayCallBack?) {
        CoroutineScope(Dispatchers.Main).launch {
            // Kept on IO so the main thread is not held while payV2 runs the payment flow.
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }
            callback?.callBack(PayResult(result))
        }
    }

    interface AlipayCallBack {
        fun callBack(result: PayResult)
    }

    /** 支付宝的结果: resultStatus为9000时成功 */
    class PayResult(raw: Map<String, String>?) {
        /**
         * A null map or a missing key gives an empty string, so isSuccess reads false.
         */
        val resultStatus: String = raw?.get("resultStatus").orEmpty()
        val result: String = raw?.get("result").orEmpty()
        val memo: String = raw?.get("memo").orEmpty()

        val isSuccess: Boolean get() = resultStatus == "9000"
    }

    companion object {
        private val shared by lazy { AlipayUtil() }

        @JvmStatic
        fun getInstance(): AlipayUtil = shared
    }
}
