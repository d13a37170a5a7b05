/*
 * Handles sign-up. getSnsCodeEventLiveData requests a code and sets registerResultLiveData to true
 * on success. getRegisterEventLiveData checks that the two passwords match before running the
 * register request through RegisterTask in viewModelScope.
 */
package com.zaldeto.jyrs.section.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import login.viewmodel.tasks.RegisterTask
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 注册ViewModel
 */
class RegisterViewModel : BaseViewModel() {
    val registerResultLiveData = SingleSourceLiveData<Boolean>()
    val registerLoginLiveData = SingleSourceLiveData<LoginData>()

    /** 给phone发注册验证码，成功后registerResultLiveData为true(开始倒计时) */
    fun getSnsCodeEventLiveData(phone: String) {
        val params = mapOf("phone" to phone, "type" to CodeTypeEnum.AUTHENTICATION.type, "smsType" to Constant.SMS_TYPE)
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.postJson(ApiCon.SEND_CODE_URL).addAll(params).toAwaitResponse<String>()) {
                registerResultLiveData.value = true
            }
        }
    }

    /** 注册: 两次密码不同时只提示；成功后registerLoginLiveData收到LoginData */
    fun getRegisterEventLiveData(phone: String, code: String, password: String, confirmPassword: String) {
        // A mismatch is caught locally: a toast from R.string.err_pwd_different is shown, no
        // request is made, and neither LiveData changes.
        if (password != confirmPassword) {
            Toaster.showShort(R.string.err_pwd_different)
            return
        }
        val params = mapOf(
            "clientId" to Constant.CLIENT_ID,
            "phone" to phone,
            "code" to code,
            "password" to password
        )
        // RegisterTask is passed as the coroutine body, so it runs as a suspend block on
        // viewModelScope with this view model and the params. confirmPassword is not sent.
        viewModelScope.launch(block = RegisterTask(this, params))
    }

}
