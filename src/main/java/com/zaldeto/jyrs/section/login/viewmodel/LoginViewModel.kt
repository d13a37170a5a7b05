/*
 * Holds the login screen's requests and results. Password, SMS and WeChat login publish LoginData
 * to loginDataLiveData, sending a code sets loginSuccessLiveData to true, and the WeChat state
 * goes to tokenLiveData. Bind info goes to userInfoLiveData. statusLiveData carries unbind results
 * and, after a successful WeChat bind, a StatusData tagged BIND_THIRD_PARTY; that bind is also
 * when bind info is reloaded.
 */
package com.zaldeto.jyrs.section.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.enums.LoginTypeEnum
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.entity.LoginUserData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.common.utils.MMKVUtils
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 登录ViewModel
 */
class LoginViewModel : BaseViewModel() {
    var agreementChecked = false
    var autoLoginEnabled: Boolean = true
    var lastAccount: String = ""

    val loginSuccessLiveData = SingleSourceLiveData<Boolean>()
    val loginDataLiveData = SingleSourceLiveData<LoginData?>()
    val tokenLiveData = SingleSourceLiveData<String>()
    val userInfoLiveData = SingleSourceLiveData<LoginUserData?>()
    val statusLiveData = SingleSourceLiveData<StatusData?>()

    /** 登录(账号密码或短信，grantType区分)，成功后loginDataLiveData收到LoginData */
    fun login(params: MutableMap<String, String>) {
        // Writes into the caller's map, replacing any inviteCode already there with the code saved
        // in MMKV.
        params["inviteCode"] = MMKVUtils.decodeString(Constant.INVITATION_CODE)
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.postJson(ApiCon.LOGIN).addAll(params).toAwaitResponse<LoginData>()) {
                loginDataLiveData.value = it
            }
        }
    }

    /** 短信验证码登录 */
    fun getLoginEventLiveData(phone: String, smsCode: String) {
        // A linked map is built because login needs a mutable map it can add the invite code to.
        login(
            linkedMapOf(
                "clientId" to Constant.CLIENT_ID,
                "grantType" to LoginTypeEnum.FRONT_SMS.type,
                "phonenumber" to phone,
                "smsCode" to smsCode
            )
        )
    }

    /** 发送验证码，成功后loginSuccessLiveData为true(开始倒计时) */
    fun sendSmsCode(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.postJson(ApiCon.SEND_CODE_URL).addAll(params).toAwaitResponse<String>()) {
                loginSuccessLiveData.value = true
            }
        }
    }

    /** 给phone发登录验证码 */
    fun getSmsCodeEventLiveData(phone: String) {
        sendSmsCode(mapOf("phone" to phone, "type" to CodeTypeEnum.AUTHENTICATION.type, "smsType" to Constant.SMS_TYPE))
    }

    /** 第三方(微信)登录 */
    fun getOneThirdPartyLogin(params: Map<String, String>) {
        viewModelScope.launch {
            // Shares loginDataLiveData with login, so one observer handles both ways of signing
            // in.
            launchWithProgress(true, RxHttp.postJson(ApiCon.LOGIN_THIRD_PARTY_LOGIN).addAll(params).toAwaitResponse<LoginData>()) {
                loginDataLiveData.value = it
            }
        }
    }

    /** 绑定第三方(微信)账号，成功后重新取绑定信息 */
    fun getThirdPartyBind(params: Map<String, *>) {
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.postJson(ApiCon.LOGIN_THIRD_PARTY_BIND).addAll(params).toAwaitResponse<String>()) {
                // getUserBindInfo starts its own coroutine, so the status below is posted without
                // waiting for the refreshed bind info. The success value goes into StatusData as
                // it is.
                getUserBindInfo()
                statusLiveData.value = StatusData(BIND_THIRD_PARTY, 0, it)
            }
        }
    }

    /** 取微信授权的state，tokenLiveData收到后发起授权 */
    fun loginGetWxCode() {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.get(ApiCon.LOGIN_WX_CODE).add("source", "wechat_open").toAwaitResponse<WxCodeData>()
            ) {
                // Only the state field of the returned WxCodeData is published.
                tokenLiveData.value = it.state
            }
        }
    }

    /** 解绑微信 */
    fun unbindUserSocial() {
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.get(ApiCon.UNBIND_USER_SOCIAL).toAwaitResponse<StatusData>()) {
                statusLiveData.value = it
            }
        }
    }

    /**
     * 获取用户绑定信息
     */
    fun getUserBindInfo() {
        viewModelScope.launch {
            // The request is built first and then handed to launchWithProgress with the dialog
            // shown. The result is set with postValue, so observers get it on a later main-thread
            // pass rather than at once.
            val await = RxHttp.get("/business/user/member/front/userBindInfo")
                .toAwaitResponse<LoginUserData>()

            launchWithProgress(
                showDialog = true,
                request = await,
                onSuccess = { userInfoLiveData.postValue(it) },
            )
        }
    }

    companion object {
        /** statusLiveData's status once a WeChat account was bound. */
        const val BIND_THIRD_PARTY = 1
    }
}
