/*
 * Drives password recovery in two steps. sendCheckCode asks for a code and sets
 * checkResultLiveData to true on success. sendReset then posts phone, code and new password and
 * sets resetResultLiveData to true. forgetPassword unpacks a form map into sendReset with the
 * dialog shown; getValue throws NoSuchElementException if phone, code or password is missing.
 */
package com.zaldeto.jyrs.section.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 忘记密码ViewModel
 */
class ForgetPasswordViewModel : BaseViewModel() {
    val checkResultLiveData = SingleSourceLiveData<Boolean>()
    val resetResultLiveData = SingleSourceLiveData<Boolean>()

    /** 给phone发验证码，成功后checkResultLiveData为true(开始倒计时) */
    fun sendCheckCode(showDialog: Boolean, phone: String) {
        val params = mapOf("phone" to phone, "type" to CodeTypeEnum.AUTHENTICATION.type, "smsType" to Constant.SMS_TYPE)
        viewModelScope.launch {
            launchWithProgress(showDialog, RxHttp.postJson(ApiCon.SEND_CODE_URL).addAll(params).toAwaitResponse<String>()) {
                checkResultLiveData.value = true
            }
        }
    }

    /** 用验证码重设密码，成功后resetResultLiveData为true */
    fun sendReset(showDialog: Boolean, phone: String, code: String, password: String) {
        // The reset sends no clientId, unlike the register and bind requests, and the reply string
        // is ignored; only success is reported.
        val params = mapOf("phone" to phone, "code" to code, "password" to password)
        viewModelScope.launch {
            launchWithProgress(showDialog, RxHttp.postJson(ApiCon.FORGET_PASSWORD).addAll(params).toAwaitResponse<String>()) {
                resetResultLiveData.value = true
            }
        }
    }

    /** 按表单参数 phone、code、password 重设密码(带加载框) */
    fun forgetPassword(params: Map<String, String>) =
        sendReset(true, params.getValue("phone"), params.getValue("code"), params.getValue("password"))
}
