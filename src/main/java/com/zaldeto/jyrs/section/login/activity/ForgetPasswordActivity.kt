/*
 * Resets a forgotten password. The send-code button validates the phone and calls sendCheckCode,
 * and each checkResultLiveData value caches the returned code and starts a countdown on that
 * button. The confirm button validates the phone and code before sending the phone, code and
 * password to sendReset. A resetResultLiveData value shows a success dialog whose OK button closes
 * the screen.
 */
package com.zaldeto.jyrs.section.login.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.ResetBean
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.showTips
import com.zaldeto.jyrs.common.utils.RegexUtil
import com.zaldeto.jyrs.common.utils.SPUtil
import com.zaldeto.jyrs.databinding.ActivityForgotPasswordBinding
import com.zaldeto.jyrs.section.login.viewmodel.ForgetPasswordViewModel
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * 忘记密码
 */
class ForgetPasswordActivity : BaseVMActivity<ActivityForgotPasswordBinding, ForgetPasswordViewModel>() {

    companion object{
        @JvmField
        val countDown = 0

        const val INITIAL_VALUE = 60
    }

    /** 发送验证码按钮的倒计时，作为协程块启动(同createObserver中的倒计时) */
    class ForgetSendCodeCountdown(private val activity: ForgetPasswordActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * Same countdown as in createObserver, but it runs in the scope passed to invoke, so it
         * fits a launch block.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val tvSendCode = activity.binding.tvSendCode
            countDownCoroutines(INITIAL_VALUE, scope, { tvSendCode.text = "重新发送${it}s" }, { tvSendCode.isEnabled = false }, {
                tvSendCode.isEnabled = true
                tvSendCode.text = "發送驗證碼"
            })
        }
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        mViewModel.checkResultLiveData.observe(this) {
            // The code is cached before the countdown starts, so it is stored even if the
            // countdown is later cancelled.
            checkResult(it)
            // 发送验证码按钮的倒计时
            lifecycleScope.launch {
                countDownCoroutines(
                    INITIAL_VALUE,
                    this,
                    { binding.tvSendCode.text = "重新发送${it}s" },
                    { binding.tvSendCode.isEnabled = false },
                    {
                        binding.tvSendCode.isEnabled = true
                        binding.tvSendCode.text = "發送驗證碼"
                    }
                )
            }
        }
        mViewModel.resetResultLiveData.observe(this, ::resetResult)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { backFinish() }
        binding.tvSendCode.onClick { sendCode() }
        binding.btnConfirm.onClick { btnConfirm() }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    private fun sendCode() {
        val phone = binding.editMobile.text.toString()
        // Rejects an empty number, then one that fails RegexUtil.isMobileSimple, showing a tip and
        // returning before any request.
        if (phone.isNullOrEmpty()) {
            "手机号不能为空".showTips()
            return
        }
        if (!RegexUtil.isMobileSimple(phone)) {
            "手机格式错误".showTips()
            return
        }
        mViewModel.sendCheckCode(true,phone)
    }

    private fun btnConfirm() {
        val phone = binding.editMobile.text.toString()
        if (phone.isNullOrEmpty()) {
            "手机号不能为空".showTips()
            return
        }
        if (!RegexUtil.isMobileSimple(phone)) {
            "手机格式错误".showTips()
            return
        }
        val code = binding.editCode.text.toString()
        if (code.isNullOrEmpty()) {
            "验证码不能为空".showTips()
            return
        }
        // The password is sent as typed, after the phone passes the same checks as sendCode and
        // the code is non-empty.
        val password = binding.editPwd.text.toString()
        mViewModel.sendReset(true,phone,code,password)
    }

    private fun checkResult(resetBean:Any?){
        // as? turns any value that isn't a ResetBean, including null, into a null that is stored
        // under SPUtil.CODE.
        SPUtil.setCacheString(SPUtil.CODE,(resetBean as? ResetBean)?.code)
    }
    private fun resetResult(resetBean:Any?){
        // finish() runs from the OK button, so the user stays on this screen until the dialog is
        // confirmed.
        MessageDialog.show("恭喜","您的密码已重置成功，请使用新的密码进行登录。","確定").setOkButton { _, _ ->
            finish()
            false
        }
    }

    private fun backFinish() {
        finish()
    }

}
