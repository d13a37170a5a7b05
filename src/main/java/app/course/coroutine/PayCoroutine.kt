/*
 * Both functions post the same params to ApiCon.COURSE_PAY and await a PayData through
 * launchWithProgress. They differ only in which SelectPayViewModel field gets the result, so an
 * observer can tell the two payment methods apart.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.PayData
import com.zaldeto.jyrs.section.course.viewmodel.SelectPayViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** 微信支付: 向服务端取支付签名，结果交给payData */
suspend fun payWithWechat(viewModel: SelectPayViewModel, params: Map<String, String>) {
    viewModel.launchWithProgress(
        true,
        RxHttp.postJson(ApiCon.COURSE_PAY).addAll(params).toAwaitResponse<PayData>()
    ) { viewModel.payData.value = it }
}

/** 支付宝支付: 结果交给alternativePayData */
suspend fun payWithAlipay(viewModel: SelectPayViewModel, params: Map<String, String>) {
    viewModel.launchWithProgress(
        true,
        RxHttp.postJson(ApiCon.COURSE_PAY).addAll(params).toAwaitResponse<PayData>()
    ) { viewModel.alternativePayData.value = it }
}
