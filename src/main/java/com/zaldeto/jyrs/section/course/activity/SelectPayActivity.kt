/*
 * Lets the user pick WeChat Pay or Alipay for an order passed in as an OrderData extra and starts
 * the payment. Pressing pay clears the two flags and asks the view model for sign data, with
 * method code 1 or 2, the course id, a quantity of 1 and the order number. payData replies go to
 * showData, which makes the WeChat SDK call at most once per press, and alternativePayData replies
 * go to 这里是组合支付. On success the nested callback closes this screen and the course detail screen,
 * opens the results screen and posts a payment-success event.
 */
package com.zaldeto.jyrs.section.course.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.OrderData
import com.zaldeto.jyrs.common.entity.WechatPayData
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.pay.WxtPay
import com.zaldeto.jyrs.databinding.ActivitySelectPayBinding
import com.zaldeto.jyrs.section.course.viewmodel.SelectPayViewModel
import com.drake.channel.sendEvent
import util.ActivityNavigator
import util.LogUtil

class SelectPayActivity : BaseVMActivity<ActivitySelectPayBinding, SelectPayViewModel>() {

    // 标志位，用于跟踪支付过程
    var payInProgress = false
    var resultReceived = false

    override fun createObserver() {
        mViewModel.payData.observe(this) { 发起支付 ->
            showData(发起支付.signData)
        }

        mViewModel.alternativePayData.observe(this) { 组合支付 ->
            这里是组合支付(组合支付.signData)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        // The two layers act as a radio pair: choosing one unchecks the other's checkbox and swaps
        // the highlight background between them.
        binding.layerWx.onClick {
            binding.cbWx.isChecked = true
            binding.cbZfb.isChecked = false
            binding.layerWx.setBackgroundColor(
                ContextCompat.getColor(
                    this@SelectPayActivity,
                    R.color.item_category_selected
                )
            )
            binding.layerZfb.setBackgroundColor(ContextCompat.getColor(this@SelectPayActivity, R.color.white))
        }
        binding.layerZfb.onClick {
            binding.cbWx.isChecked = false
            binding.cbZfb.isChecked = true
            binding.layerWx.setBackgroundColor(ContextCompat.getColor(this@SelectPayActivity, R.color.white))
            binding.layerZfb.setBackgroundColor(
                ContextCompat.getColor(
                    this@SelectPayActivity,
                    R.color.item_category_selected
                )
            )
        }
        // Clearing the flags on every press lets a new press launch a payment again even after an
        // earlier one was cancelled or failed.
        binding.btnPay.onClick {
            // 重置状态
            payInProgress = false
            resultReceived = false

            // 微信支付
            if (binding.cbWx.isChecked) {
                // Both branches dereference orderData with !!, so paying needs the purchase-price
                // extra that initView reads.
                mViewModel.发起支付(
                    1,
                    orderData!!.courseId,
                    mutableMapOf(
                        Pair(
                            "quantity",
                            "1"
                        ), Pair("orderNo", orderData!!.orderId)
                    )
                )            // 支付宝支付
            } else if (binding.cbZfb.isChecked) {
                mViewModel.这里是组合支付(
                    2,
                    orderData!!.courseId,
                    mutableMapOf(
                        Pair(
                            "quantity",
                            "1"
                        ), Pair("orderNo", orderData!!.orderId)
                    )
                )
            } else {
                // With neither box checked, only a toast is shown and no request is sent.
                Toaster.showShort("请选择支付方式")
            }
        }
    }

    /**
     * Stays null unless initView finds the OrderData extra; the pay button and the success
     * callback both read it with !!.
     */
    var orderData: OrderData? = null
    override fun initView(savedInstanceState: Bundle?) {
        if (intent.getSerializableExtra(Constant.INTENT_COURSE_PURCHASE_PRICE) != null) {
            val orderData = intent.getSerializableExtra(Constant.INTENT_COURSE_PURCHASE_PRICE) as OrderData
            this.orderData = orderData
            binding.tvTitle.text = orderData.title
            // Renders the amount in bold after a yen sign, e.g. a totalAmountYuan of 99.00 shows
            // as ¥ 99.00.
            binding.tvPrice.text = Html.fromHtml("<b>&yen; ${orderData.totalAmountYuan}</b>")
        }
    }

    private fun showData(发起支付: WechatPayData) {
        // The first reply after a press sets the flag; later replies return here until the next
        // press or a thrown exception clears it.
        if (payInProgress) {
            return
        }
        payInProgress = true

        try {
            // 获取当前活动，确保使用有效的Activity引用
            val activity = this@SelectPayActivity

            // 创建回调实例
            val callback = SelectPayPayCallback(activity)

            // 执行支付
            WxtPay.setPay(
                activity,
                发起支付.appId,
                发起支付.partnerId,
                发起支付.prepayId,
                发起支付.packageStr,
                发起支付.nonceStr,
                发起支付.timeStamp,
                发起支付.sign,
                callback
            )
        } catch (e: Exception) {
            // The exception is swallowed; clearing the flag lets a later payData reply try the SDK
            // call again.
            payInProgress = false
        }
    }

    private fun 这里是组合支付(组合支付: WechatPayData) {
    }

    /**
     * Holds the activity so the success path can read its orderData and intent. onCancel only
     * shows a toast and onError only logs the code; neither leaves this screen.
     */
    class SelectPayPayCallback(private val activity: SelectPayActivity) : WxtPay.WechatPayResultCallBack {
        override fun onCancel() {
            Toaster.showShort("取消支付")
        }

        override fun onError(errcode: Int) {
            LogUtil.log("错误$errcode")
        }

        override fun onSuccess() {
            LogUtil.log("成功")
            // Both screens are finished before the results screen starts; type 0 makes it show the
            // WeChat payment text, and the purchase type extra must be present because of the !!.
            ActivityNavigator.finishActivity(CourseDetailActivity::class.java)
            ActivityNavigator.finishActivity(SelectPayActivity::class.java)
            activity.startActivity(Intent(activity, PaymentResultsActivity::class.java).putExtra("type", 0).putExtra(Constant.INTENT_COURSE_ID, activity.orderData!!.courseId).putExtra(Constant.INTENT_ORDER_ID, activity.orderData!!.orderId).putExtra("paymentType",activity.intent.getStringExtra(Constant.INTENT_PURCHASE_TYPE)!!))
            // Posts the event under the LIVE_PAYMENT_SUCCESSFUL tag so any receivers registered
            // for it can react to the payment.
            sendEvent("微信支付成功",Constant.LIVE_PAYMENT_SUCCESSFUL)
        }
    }

    /** The pay options chosen on the card/Alipay layout: Stripe (checkBox) and Alipay (checkbox2). */
    var isStripeMode = false
    var isAliPayMode = false

    /** WeChat Pay is the chosen method. */
    val isWechatPay: Boolean get() = binding.cbWx.isChecked

    /** Alipay is the chosen method. */
    val isAlipay: Boolean get() = binding.cbZfb.isChecked
}
