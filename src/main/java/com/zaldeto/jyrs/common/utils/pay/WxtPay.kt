/*
 * Starts WeChat Pay requests through the open SDK and routes the outcome to one stored callback.
 * init builds one instance for an app id. doPay stores the callback, checks that WeChat is
 * installed and that every signed field is non-empty, then sends a PayReq. The result arrives
 * later when onResp is fed the response code; it clears the stored callback, so only the most
 * recent doPay caller gets that answer.
 */
package com.zaldeto.jyrs.common.utils.pay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldeto.jyrs.common.entity.WechatPayData

/**
 * 微信支付: 用服务端签好的参数调起微信；微信不可用或参数不全时回调onError，结果由[onResp]转给回调
 */
class WxtPay private constructor(context: Context, private val appId: String) {
    /**
     * The API is created and registered with appId once, when the instance is built.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }
    private var callback: WechatPayResultCallBack? = null

    fun doPay(data: WechatPayData, callback: WechatPayResultCallBack?) {
        doPay(data.appId ?: appId, data.partnerId, data.prepayId, data.packageStr, data.nonceStr, data.timeStamp, data.sign, callback)
    }

    fun doPay(
        appId: String?, partnerId: String?, prepayId: String?, packageStr: String?,
        nonceStr: String?, timeStamp: String?, sign: String?, callback: WechatPayResultCallBack?
    ) {
        // Stored before any check; a later doPay replaces it.
        this.callback = callback
        if (!api.isWXAppInstalled) {
            callback?.onError(NO_OR_LOW_WX)
            return
        }
        // Any null or empty field stops the request. For example, a blank sign reports
        // ERROR_PAY_PARAM and sends nothing.
        if (listOf(appId, partnerId, prepayId, packageStr, nonceStr, timeStamp, sign).any { it.isNullOrEmpty() }) {
            callback?.onError(ERROR_PAY_PARAM)
            return
        }
        val req = PayReq().apply {
            this.appId = appId
            this.partnerId = partnerId
            this.prepayId = prepayId
            this.packageValue = packageStr
            this.nonceStr = nonceStr
            this.timeStamp = timeStamp
            this.sign = sign
        }
        // sendReq reports only whether the request went out; the payment outcome comes back
        // through onResp.
        if (!api.sendReq(req)) callback?.onError(ERROR_PAY)
    }

    /** 微信支付结果(WXPayEntryActivity): 0成功，-2取消，其他失败 */
    fun onResp(errCode: Int) {
        val cb = callback ?: return
        // Cleared before dispatch, so a repeated response for the same payment reaches the
        // callback only once.
        callback = null
        when (errCode) {
            0 -> cb.onSuccess()
            -2 -> cb.onCancel()
            else -> cb.onError(ERROR_PAY)
        }
    }

    interface WechatPayResultCallBack {
        fun onSuccess()
        fun onError(errcode: Int)
        fun onCancel()
    }

    companion object {
        /** 未安装微信或版本过低 */
        const val NO_OR_LOW_WX = 1
        /** 支付参数错误 */
        const val ERROR_PAY_PARAM = 2
        /** 支付失败 */
        const val ERROR_PAY = 3

        private var instance: WxtPay? = null

        @JvmStatic
        fun init(context: Context, appId: String) {
            // Rebuilt only when the app id differs, and it holds the application context rather
            // than the caller's.
            if (instance?.appId != appId) instance = WxtPay(context.applicationContext, appId)
        }

        @JvmStatic
        fun getInstance(): WxtPay = instance ?: throw IllegalStateException("WxtPay.init has not been called")

        @JvmStatic
        fun setPay(
            context: Context, appId: String?, partnerId: String?, prepayId: String?, packageStr: String?,
            nonceStr: String?, timeStamp: String?, sign: String?, callback: WechatPayResultCallBack?
        ) {
            // Re-inits with this payment's app id. A null id is passed to doPay as is; once WeChat
            // is found, it fails the parameter check.
            init(context, appId ?: "")
            getInstance().doPay(appId, partnerId, prepayId, packageStr, nonceStr, timeStamp, sign, callback)
        }
    }
}
