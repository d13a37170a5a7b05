/*
 * Drives the account security screen through LoginViewModel. initView requests the user's bind
 * info, and its result fills the masked phone row. Tapping the WeChat row creates the WeChat API
 * and requests bind info again; a later tokenLiveData emission sends a WeChat auth request. The
 * code delivered under Constant.LIVE_WX_CODE goes to getThirdPartyBind. A bind status then shows a
 * toast and reloads bind info through initView.
 */
package com.zaldeto.jyrs.section.setting.activity

import android.content.Intent
import android.os.Bundle
import adapter.ActionDispatcher
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.ext.mobileEncrypt
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.toast
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ActivityAccountSecurityBinding
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.blankj.utilcode.util.GsonUtils

class AccountSecurityActivity:BaseVMActivity<ActivityAccountSecurityBinding,LoginViewModel>() {
    /**
     * Stays null until the WeChat row is tapped, so token emissions before that send no auth
     * request.
     */
    var wxApi: IWXAPI? = null
    private val userInfo= GsonUtils.fromJson(UserManage.userInfo,FullinfoVO::class.java) //用户信息数据

    override fun createObserver() {
        mViewModel.tokenLiveData.observe(this){
          wxApi?.run {
              val authRequest = SendAuth.Req()
              authRequest.scope = Constant.WX_SCOPE
              // The same lastAccount value is sent again as socialState when the code arrives.
              authRequest.state = mViewModel.lastAccount
              sendReq(authRequest)
          }
        }

        //接收微信登录结果
        receiveEventLive<String>(Constant.LIVE_WX_CODE){
            // linkedMapOf keeps the four keys in insertion order in the bind request.
            mViewModel.getThirdPartyBind(linkedMapOf<String, Any?>().apply {
                put("clientId", Constant.CLIENT_ID)
                put("source", "wechat_open")
                put("socialCode", it)//微信登录传递的code
                put("socialState", mViewModel.lastAccount)
            })
        }
        // A null user or phone shows the masked form of an empty string.
        mViewModel.userInfoLiveData.observe(this){ binding.itemChangePhone.content =(it?.phone ?: "").mobileEncrypt() }
        mViewModel.statusLiveData.observe(this){status->
            if (status?.status==LoginViewModel.BIND_THIRD_PARTY){//绑定第三方状态
                R.string.str_wx_success.toast()
                // Passing null is enough because initView only calls getUserBindInfo and ignores
                // the bundle.
                initView(null)
            }
        }
    }

    override fun initData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getUserBindInfo()
    }
    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
        binding.itemChangePassword.onClick {
            val changePasswordIntent = Intent(this,ChangePasswordActivity::class.java)
            startActivity(changePasswordIntent)
        }
        binding.itemChangePhone.onClick {
            // Passes 1 under INTENT_SETTING_BIND_PHONE to the code verification screen.
            val changePhoneIntent = Intent(this,CaptchaModificationActivity::class.java).putExtra(Constant.INTENT_SETTING_BIND_PHONE, 1)
            startActivity(changePhoneIntent)
        }
        binding.itemChangeWechat.onClick {
            // Each tap creates a new API object that replaces any earlier one.
            wxApi= WXAPIFactory.createWXAPI(this, SecretKey.WX_ID, true)
            mViewModel.getUserBindInfo()
            // 未绑定微信时发起授权(取state)，已绑定时解绑
            ActionDispatcher(this, 10)(it)
        }
    }


}
