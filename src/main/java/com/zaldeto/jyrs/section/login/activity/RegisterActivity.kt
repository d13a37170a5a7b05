/*
 * Runs the registration page: the send-code and register buttons forward the typed fields to
 * RegisterViewModel, and two LiveData observers answer back. One observer starts the 60-second
 * countdown on the send-code button, and the other closes the page after registering. The register
 * button is usable only while the agreement checkbox is ticked. CountdownCoroutine packages the
 * same countdown as a suspend function object that runs on any scope passed to it.
 */
package com.zaldeto.jyrs.section.login.activity

import android.os.Bundle
import android.text.Html
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityRegisterBinding
import com.zaldeto.jyrs.section.login.viewmodel.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 *> 注册
 */
class RegisterActivity : BaseVMActivity<ActivityRegisterBinding, RegisterViewModel>() {

    override fun initData() {}

    /** 发送验证码按钮的60秒倒计时，作为协程块启动(同createObserver中的倒计时) */
    class CountdownCoroutine(private val activity: RegisterActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * The countdown runs on the scope passed to invoke, so its lifetime follows whoever
         * launches this object.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val tvSendCode = activity.binding.tvSendCode
            countDownCoroutines(60, scope, { tvSendCode.text = "${it}s" }, { tvSendCode.isClickable = false }, {
                tvSendCode.isClickable = true
                tvSendCode.text = "发送验证码"
            })
        }
    }

    override fun createObserver() {

        // 开始验证码倒计时
        mViewModel.registerResultLiveData.observe(this) {
            // Launched in lifecycleScope, so the countdown is cancelled if the page is destroyed
            // mid-count.
            lifecycleScope.launch {
                countDownCoroutines(60, this, { seconds ->
                    binding.tvSendCode.text = "${seconds}s"
                }, {
                    binding.tvSendCode.isClickable = false
                }, {
                    binding.tvSendCode.isClickable = true
                    binding.tvSendCode.text = "发送验证码"
                })
            }
        }

        mViewModel.registerLoginLiveData.observe(this) {
            //关闭注册页
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置登录文本
        val loginText = "已有账号，<font color = '#0E6AA9'>去登录</font>"
        // fromHtml renders the font tag, so only 去登录 shows in the blue colour.
        binding.tvAccountLogin.text = Html.fromHtml(loginText)
    }

    override fun initListener() {
        // 去登录
        binding.tvAccountLogin.onClick {
            finish()
        }

        //关闭页面
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.checkbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            val alpha: Float = if (isChecked) {
                1f
            } else {
                0.5f
            }
            binding.btnRegister.isEnabled = isChecked
            binding.btnRegister.alpha = alpha
        }

        //验证码
        binding.tvSendCode.onClick {
            //请求
            mViewModel.getSnsCodeEventLiveData(binding.etPhone.text.toString())
        }

        //注册
        binding.btnRegister.onClick {
            register()
        }
    }

    /** 注册 */
    private fun register() {
        val phoneNumber = binding.etPhone.text.toString()
        val verificationCode = binding.etCode.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etNewRepetition.text.toString()
        // viewModel发起注册请求。参数：手机号码、验证码、密码等。
        mViewModel.getRegisterEventLiveData(phoneNumber, verificationCode, password, confirmPassword)
    }

}
