/*
 * Shows a fixed result screen once a certification request has been submitted. The title bar loses
 * its back button, the info text goes through AppUtils.replaceLiteralMatches for the phrase 消息中心,
 * and the return label only finishes the activity.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import android.view.View
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityApplicationResultsBinding
import movement.RichTextMovementHelper
import app.binding.callbacks.AppUtils

class CertificationSuccessfulActivity : BaseActivity<ActivityApplicationResultsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle("认证结果")
        binding.titleBar.setLeftLayoutVisibility(View.GONE)
        binding.tvSuccess.text = "认证申请已提交"
        binding.tvReturn.text = "回到首页"
        binding.tvInfo.movementMethod = RichTextMovementHelper.movementMethod()
        binding.tvInfo.text = AppUtils.replaceLiteralMatches(
            "平台会在3个工作日内进行身份复审通过后\n可在“消息中心”领取相关权益",
            "消息中心",
            {

            }
        )
    }

    override fun initListener() {
        // No result is set, so whichever screen started this one just comes back into view.
        binding.tvReturn.onClick {
            finish()
        }
    }

    override fun initData() {
    }

}
