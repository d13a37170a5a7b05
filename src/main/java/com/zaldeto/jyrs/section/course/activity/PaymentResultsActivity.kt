/*
 * Shows the outcome of a finished order. initData asks the view model for the payment result of
 * the order id passed in the intent, and createObserver hands each result to showData, which
 * passes it to ViewActionHandler to fill the screen. initView sets the payment-method and tip
 * texts from intent extras before any result arrives. Both buttons only close the screen, and the
 * system back key does nothing.
 */
package com.zaldeto.jyrs.section.course.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.PaymentOkData
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityPaymentResultsBinding
import com.zaldeto.jyrs.section.course.viewmodel.PaymentResultsViewModel
import movement.RichTextMovementHelper
import app.binding.callbacks.AppUtils
import app.ui.handlers.ViewActionHandler

class PaymentResultsActivity : BaseVMActivity<ActivityPaymentResultsBinding, PaymentResultsViewModel>() {


    override fun createObserver() {
        mViewModel.paymentResult.observe(this) { paymentResult -> showData(paymentResult) }
    }


    override fun initData() {
        // The order id extra is required; the !! throws if the screen was started without it.
        mViewModel.getPaymentResult(true, mutableMapOf(Pair("orderId", intent.getStringExtra(Constant.INTENT_ORDER_ID)!!)))
    }

    override fun initListener() {
        binding.tvReturn.onClick {
           finish()
        }
        binding.tvCheckOutCourse.onClick {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Type 0 is what the WeChat success path in SelectPayActivity sends; any other value, or a
        // missing extra (read as -1), leaves the layout's own payment text.
        if (intent.getIntExtra("type", -1) == 0) {
            binding.tvInfo.text   = "支付方式：微信支付"
        }
        binding.tvTip.movementMethod = RichTextMovementHelper.getInstance()
        // The purchase type arrives as a string, so only the exact string "0" picks the
        // gifted-course tip; any other value, including a missing extra, picks the
        // purchased-course tip.
        if(intent.getStringExtra("paymentType") == "0"){
            binding.tvTip.setText(AppUtils.replaceLiteralMatches( "可在 我的课程-赠送课程 中获取密码","我的课程-赠送课程") {
            })
        }else {
            binding.tvTip.setText(AppUtils.replaceLiteralMatches("可在 我的课程-已购课程 中查看","我的课程-已购课程") {
            })
        }
    }
     private fun showData(paymentResult: PaymentOkData){
        ViewActionHandler(this, 19)(paymentResult)

    }

    /**
     * Not calling super swallows the back key, so the screen closes only through tvReturn or
     * tvCheckOutCourse.
     */
    override fun onBackPressed() {

    }

}
