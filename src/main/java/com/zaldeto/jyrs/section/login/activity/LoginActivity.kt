/*
 * Drives the login screen by wiring form taps to LoginViewModel requests and reacting to its
 * LiveData. When the view model emits, the page starts the 60-second SMS countdown, hands login
 * data to LoginFlowHandler, or closes once a token arrives. WeChat login takes two steps:
 * loginWechat sends an SDK auth request, and the code that comes back as a Constant.LIVE_WX_CODE
 * event is forwarded to getOneThirdPartyLogin. login() sends a password login or an SMS-code login
 * depending on mViewModel.autoLoginEnabled at click time.
 */
package com.zaldeto.jyrs.section.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.handlers.LoginFlowHandler
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.BuildConfig
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.LoginTypeEnum
import com.zaldeto.jyrs.common.ext.agreement
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.LoadingUtils
import com.zaldeto.jyrs.databinding.ActivityLoginBinding
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import movement.RichTextMovementHelper

/**
 *> 登录
 */
open class LoginActivity<T, U> : BaseVMActivity<ActivityLoginBinding, LoginViewModel>() {

    var loadingUtils: LoadingUtils? = null

    /**
     * Assigned only in loginWechat, so reading it before the first WeChat tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxApi: IWXAPI

    override fun finish() {
        // The exit transition has to be set right after super.finish(); set earlier, it would not
        // apply to this close.
        super.finish()
        // 退出动画
        overridePendingTransition(com.zaldeto.jyrs.R.anim.stay_still, com.zaldeto.jyrs.R.anim.slide_out_to_bottom)
    }

    override fun initData() {}

    /**
     * 创建观察者 监听接口请求成功回调
     */
    override fun createObserver() {
        mViewModel.loginDataLiveData.observe(this) {
            // Each emission builds a fresh LoginFlowHandler with 1 and hands it the emitted value;
            // no handler is kept between emissions.
            LoginFlowHandler(this, 1)(it)
        }

        // 开始验证码倒计时
        mViewModel.loginSuccessLiveData.observe(this) {
            lifecycleScope.launch {
                // Runs in lifecycleScope, so it stops if the activity is destroyed; the label
                // counts down (60s, 59s, ...) while the button is unclickable, then the button is
                // restored.
                countDownCoroutines(60, this, { second ->
                    binding.tvSendCode.text = "${second}s"
                }, {
                    binding.tvSendCode.isClickable = false
                }, {
                    binding.tvSendCode.isClickable = true
                    binding.tvSendCode.text = "发送验证码"
                })
            }
        }

        mViewModel.tokenLiveData.observe(this) {
            // Any token emission closes the page, which also plays the slide-out animation from
            // finish().
            finish()
        }

        // 监听微信登录回调的数据
        receiveEventLive<String>(Constant.LIVE_WX_CODE) { code ->
            val params = linkedMapOf(
                "clientId" to Constant.CLIENT_ID,
                "source" to "wechat_open",
                "socialCode" to code,
                "socialState" to mViewModel.lastAccount
            )
            // The same mViewModel.lastAccount was put on the SendAuth request in loginWechat, so
            // the returned state can be matched against it.
            mViewModel.getOneThirdPartyLogin(params)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置协议部分的文本
        binding.tvAgreement.movementMethod = RichTextMovementHelper.getInstance()
        binding.tvAgreement.text = "已阅读并同意《检验人声用户服务协议》与《检验人声隐私政策》".agreement(this)

        // 验证码登录的表单(tvCode切换到密码登录)
        LoginFlowHandler(this, 0)(binding.tvCode)

        // 一键登录
        UserManage.preLogin(this, {
            finish()
        }, {
        })
    }

    override fun initListener() {
        //关闭页面
        binding.titleBar.setOnBackPressListener {
            finish()
        }

        binding.tvCode.onClick {
            // The selected state is flipped before the handler runs, so the handler sees tvCode in
            // its new state.
            binding.tvCode.isSelected = !binding.tvCode.isSelected
            LoginFlowHandler(this, 0)(it)
        }

        // 点击协议文本切换勾选
        binding.tvAgreement.onClick {
            // Setting isChecked fires the checkbox listener below when the value changes, so
            // tapping the text also toggles btnLogin.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }

        /**=====================================点击事件=========================================*/
        //勾选协议
        binding.checkbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            binding.btnLogin.isEnabled = isChecked

        }

        //获取验证码
        binding.tvSendCode.onClick {
            // Sends the raw text, empty included; the countdown starts only when
            // loginSuccessLiveData emits, not on this tap.
            mViewModel.getSmsCodeEventLiveData(binding.etPhone.text.toString())
        }

        //登录
        binding.btnLogin.onClick {
            login()
        }


        //注册账号
        binding.tvRegister.onClick {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
        }

        //忘记密码
        binding.tvForgotPwd.onClick {
            // 跳转到忘记密码页
            startActivity(Intent(this@LoginActivity, ForgetPasswordActivity::class.java))
        }

        // 微信登录
        binding.ivWx.onClick {
            loginWechat()
        }
    }

    /** 发送验证码按钮的60秒倒计时(同createObserver中的倒计时)，随页面生命周期取消 */
    fun startCountdown() {
        countDownCoroutines(60, this, { second ->
            binding.tvSendCode.text = "${second}s"
        }, {
            binding.tvSendCode.isClickable = false
        }, {
            binding.tvSendCode.isClickable = true
            binding.tvSendCode.text = "发送验证码"
        })
    }

    /** 登录 */
    private fun login() {
        val phoneNumber = binding.etPhone.text.toString()
        val validationCode = binding.etCode.text.toString()

        // 密码登录
        if (mViewModel.autoLoginEnabled) {
            mViewModel.login(
                linkedMapOf(
                    "clientId" to Constant.CLIENT_ID,
                    "grantType" to LoginTypeEnum.FRONT_PASSWORD.type,
                    "username" to phoneNumber,
                    "password" to binding.editPwd.text.toString()
                )
            )
            // Returning here keeps the SMS-code request below from also being sent.
            return
        }
        // viewModel发起登录请求。参数：用户输入的手机号码和验证码。
        mViewModel.getLoginEventLiveData(phoneNumber, validationCode)
    }

    /** 微信登录*/
    private fun loginWechat() {
        // A new API object is created on each tap and replaces the previous one.
        wxApi = WXAPIFactory.createWXAPI(this, BuildConfig.APP_WX_APPID, true)
        if (wxApi.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = mViewModel.lastAccount
            wxApi.sendReq(req)
        } else {
            // Without WeChat installed, no request is sent, so no LIVE_WX_CODE event follows.
            Toast.makeText(this, "您尚未安装微信", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 启动器: opens the login page; [from] names the page that asked for it.
     */
    object Launcher {
        fun start(context: Context, from: String) {
            context.startActivity(Intent(context, LoginActivity::class.java).putExtra(Constant.INTENT_TYPE, from))
        }
    }
}
