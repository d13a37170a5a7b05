/*
 * Lets the user bind a phone number. The send-code and bind buttons validate input and call
 * BindPhoneViewModel. A bindResultLiveData value starts a countdown on the send-code button, and a
 * bindLoginLiveData value hands the login to SPUtil and closes the screen. initView hides the
 * password field and shows a notice dialog.
 */
package com.zaldeto.jyrs.section.login.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.showTips
import com.zaldeto.jyrs.common.utils.RegexUtil
import com.zaldeto.jyrs.common.utils.SPUtil
import com.zaldeto.jyrs.databinding.ActivityBindPhoneBinding
import com.zaldeto.jyrs.section.login.viewmodel.BindPhoneViewModel
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * 绑定手机号码
 */
class BindPhoneActivity : BaseVMActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {

    companion object{
        @JvmField
        val countDown = 0

        /**
         * Starting value given to countDownCoroutines by both countdowns here; the label prints it
         * followed by s.
         */
        const val INITIAL_VALUE = 60
    }

    /** 发送验证码按钮的倒计时，作为协程块启动(同createObserver中的倒计时) */
    class CountdownCoroutine(private val activity: BindPhoneActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * Implements suspend (CoroutineScope) -> Unit so it can be passed as a launch block. It
         * runs the same countdown as createObserver, but in the scope it is given.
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
        mViewModel.bindResultLiveData.observe(this) {
            // 发送验证码按钮的倒计时
            lifecycleScope.launch {
                // Each bindResultLiveData value launches a new countdown in lifecycleScope, which
                // is cancelled with the activity. The lambdas show the remaining count and disable
                // the button, and at the end they re-enable it and restore its label.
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
        mViewModel.bindLoginLiveData.observe(this, this::bindLogin)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { backFinish() }
        binding.tvSendCode.onClick { sendCode() }
        binding.btnRegister.onClick { btnBind() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnRegister.text="绑定手机号"
        // The password field is hidden because binding takes only the phone number and the code.
        binding.editPwd.gone()
        MessageDialog.show("提示", "在进行下一步操作之前，根据国家法规对账号实名的要求，您需要先完成手机绑定。", "確定")
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        val phone = binding.editMobile.text.toString()
        // The checks run in order and stop at the first failure: first an empty number, then
        // RegexUtil.isMobileSimple. Only a number that passes both reaches sendCode.
        if (phone.isNullOrEmpty()) {
            "手机号不能为空".showTips()
            return
        }
        if (!RegexUtil.isMobileSimple(phone)) {
            "手机格式错误".showTips()
            return
        }
        mViewModel.sendCode(true, phone)
    }

    /**
     * 发起绑定
     */
    private fun btnBind() {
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
        // The code is checked only for emptiness before the phone and code go to phoneBind.
        if (code.isNullOrEmpty()) {
            "验证码不能为空".showTips()
            return
        }
        mViewModel.phoneBind(true, phone, code)
    }

    private fun bindLogin(loginData:LoginData?) {
        // SPUtil.unlockLogin receives the login data, which may be null, before the activity
        // closes.
        SPUtil.unlockLogin(loginData,true)
        finish()
    }

    private fun backFinish() {
        finish()
    }

    override fun onResume() {
        super.onResume()
    }
}
