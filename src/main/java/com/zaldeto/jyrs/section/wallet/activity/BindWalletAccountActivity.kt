/*
 * Lets the user bind, view, change or remove a withdrawal account of the type given by the
 * INTENT_TYPE extra, with every request sent through the view model and every result handled by
 * the LiveData observers in createObserver. When INTENT_BIND_STATUS is "1", initView locks the
 * inputs, sets bindState to 1 and requests the saved binding, which bindDetail then writes into
 * the fields. The submit click and the saveResult observer share bindState. For the WeChat type,
 * an auth request carries the view model's wxAuthState, and the code that comes back on
 * LIVE_WX_CODE is exchanged for social info whose nickname fills the account field.
 */
package com.zaldeto.jyrs.section.wallet.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.wallet.handlers.BindWalletSubmitHandler
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.mobileEncrypt
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ActivityBindWalletAccountBinding
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * 绑定提现账号
 */
class BindWalletAccountActivity :
    BaseVMActivity<ActivityBindWalletAccountBinding, BindWalletAccountViewModel>() {
    /**
     * 1 means bound and locked, 0 means editable; initView and saveResult set it to 1, and the
     * submit click puts it back to 0.
     */
    var bindState = 0
    /**
     * Created on the first WeChat tap and reused after that, so registerApp runs at most once for
     * each activity instance.
     */
    var wxApi: IWXAPI? = null

    companion object {
        const val DEFAULT_STATE = 0
        /** The layout of the rows of the menu sheet. */
        val TYPE_ITEM = R.layout.simple_text_row
        const val EVENT_PROBLEM = WALLET_MENU_PROBLEM
        const val EVENT_PROGRESS = WALLET_MENU_PROGRESS
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! calls make the INTENT_TITLE and INTENT_TYPE extras required: if either is
        // missing, a NullPointerException is thrown during initView.
        binding.titleBar.title.text = intent.getStringExtra(Constant.INTENT_TITLE)!!
        binding.tvPhone.text = "绑定的用户手机" + UserManage.getPhone().mobileEncrypt()
        // Only the exact type "1" picks the first wording; any other value, for example "2", gets
        // the WeChat wording.
        binding.tvAccountTip.text = "第二步：填写" +
            if (intent.getStringExtra(Constant.INTENT_TYPE)!! == "1") "支付宝账号" else "微信账号"
        binding.tvAccountNameTip.text =
            "第三步：填写${if (intent.getStringExtra(Constant.INTENT_TYPE)!! == "1") "支付宝" else "微信"}真实姓名"

        // For type "1" the WeChat layer is removed from the layout; for any other type the other
        // layer is only made invisible, so it still takes up its space.
        if (intent.getStringExtra(Constant.INTENT_TYPE)!! == "1") {
            binding.layerAlipay.visible()
            binding.layerWechat.gone()
        } else {
            binding.layerWechat.visible()
            binding.layerAlipay.invisible()
        }
        // Only an exact "1" counts as bound; a missing extra leaves the screen editable with
        // bindState 0.
        if (intent.getStringExtra(Constant.INTENT_BIND_STATUS) == "1") {
            binding.btnUnbind.visible()
            setInputsEnabled(false)
            binding.tvBindName.text = "已绑定"
            binding.btnSubmit.text = "修改绑定账号"
            bindState = 1
            // The answer comes back through bindDetail, whose observer fills the account and name
            // fields.
            mViewModel.getDetailBind(
                mutableMapOf(
                    "walletBindingType" to intent.getStringExtra(Constant.INTENT_TYPE)!!
                )
            )
        }
    }

    /**
     * initView, the submit click and saveResult call this to switch between the locked and
     * editable states.
     */
    fun setInputsEnabled(enabled: Boolean) {
        binding.editAccount.isEnabled = enabled
        binding.editName.isEnabled = enabled
        binding.layerWechat.isEnabled = enabled
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }

        binding.tvSendCode.onClick {
            // The code always goes to the stored phone number; the countdown begins only when
            // sendCodeResult fires.
            mViewModel.sendSms(UserManage.getPhone())
        }

        binding.btnSubmit.onClick {
            if (bindState == 1) {
                // 已绑定时先切换到可编辑状态
                bindState = 0
                setInputsEnabled(true)
                binding.btnSubmit.text = "保存"
                return@onClick
            }
            // The account and name are sent exactly as typed; this block checks neither for empty
            // input.
            mViewModel.bindWalletAccount(
                mutableMapOf(
                    "walletBindingType" to intent.getStringExtra(Constant.INTENT_TYPE)!!,
                    "accountNumber" to binding.editAccount.text.toString(),
                    "realName" to binding.editName.text.toString()
                )
            )
        }

        // 提交 checks the code, the account and the name, and sends them with the SMS code
        // (BindWalletSubmitHandler); the first tap on a bound account only unlocks the fields.
        binding.btnSubmit.onClick(block = BindWalletSubmitHandler(this, 0))

        binding.btnUnbind.onClick {
            // A successful unbind arrives as unbindResult, and that observer closes the screen.
            mViewModel.unbind(
                mutableMapOf(
                    "walletBindingType" to intent.getStringExtra(Constant.INTENT_TYPE)!!
                )
            )
        }

        binding.layerWechat.onClick {
            // 跳转微信授权
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, SecretKey.WX_ID, true)
                wxApi?.registerApp(SecretKey.WX_ID)
            }
            // Ends the tap with no message when WeChat is not installed; a null result also sends
            // nothing, because sendReq is a safe call.
            if (wxApi?.isWXAppInstalled == false) {
                return@onClick
            }
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                // The same wxAuthState is sent again as socialState when the returned code is
                // exchanged, so the two steps share one value.
                state = mViewModel.wxAuthState
            }
            wxApi?.sendReq(req)
        }

        binding.ivMore.onClick {
            startActivity(Intent(this, BindWalletAccountListActivity::class.java))
        }
    }

    override fun createObserver() {
        // 验证码发送后开始倒计时
        mViewModel.sendCodeResult.observe(this) {
            lifecycleScope.launch {
                // The second block disables the resend button and the third restores its label and
                // enables it, so resending stays blocked while the countdown runs.
                countDownCoroutines(60, this, {
                    binding.tvSendCode.text = String.format("重新发送(%s)", it)
                }, {
                    binding.tvSendCode.isEnabled = false
                }, {
                    binding.tvSendCode.text = "重新发送"
                    binding.tvSendCode.isEnabled = true
                })
            }
        }

        mViewModel.bindDetail.observe(this) {
            binding.editAccount.setText(it.account)
            binding.editName.setText(it.trueName)
        }

        // A successful save puts the screen into the same locked, bound state that initView sets
        // up for an account that is already bound.
        mViewModel.saveResult.observe(this) {
            bindState = 1
            binding.tvBindName.text = "已绑定"
            binding.btnSubmit.text = "修改绑定账号"
            setInputsEnabled(false)
        }

        mViewModel.unbindResult.observe(this) {
            finish()
        }

        mViewModel.wxSocialInfo.observe(this) {
            // Fills the account field with the nickname from the social info map.
            binding.editAccount.setText(it["wx_nickname"].toString())
        }

        mViewModel.sendCodeFail.observe(this) {
            // Re-enables the send button after a failed send so the user can try again.
            binding.tvSendCode.isEnabled = true
        }

        // 接收微信授权回调
        receiveEventLive<String>(Constant.LIVE_WX_CODE) { code ->
            mViewModel.getWxSocialInfo(
                mutableMapOf(
                    "clientId" to Constant.CLIENT_ID,
                    "source" to "wechat_open",
                    "socialCode" to code,
                    "socialState" to mViewModel.wxAuthState
                )
            )
        }
    }

    /** The wallet menu sheet's rows (常见问题, 提现进度) and their events. */
    fun handle(event: Int) = openWalletMenuRow(event)
}
