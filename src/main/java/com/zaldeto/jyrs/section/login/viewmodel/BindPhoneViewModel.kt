/*
 * Backs phone binding with three requests that each publish to one of two single-source LiveData.
 * Sending a code sets bindResultLiveData to true. Both bind methods post the LoginData from the
 * same bind endpoint to bindLoginLiveData, so its observers cannot tell which method produced a
 * value.
 */
package com.zaldeto.jyrs.section.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.common.utils.MMKVUtils
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class BindPhoneViewModel : BaseViewModel() {

    val bindResultLiveData = SingleSourceLiveData<Boolean>()
    val bindLoginLiveData = SingleSourceLiveData<LoginData>()

    /** 给phone发验证码，成功后bindResultLiveData为true(开始倒计时) */
    fun sendCode(showDialog: Boolean, phone: String) {
        // This is the same payload as the other code requests: AUTHENTICATION type with the shared
        // SMS type.
        val params = mapOf("phone" to phone, "type" to CodeTypeEnum.AUTHENTICATION.type, "smsType" to Constant.SMS_TYPE)
        viewModelScope.launch {
            launchWithProgress(showDialog, RxHttp.postJson(ApiCon.SEND_CODE_URL).addAll(params).toAwaitResponse<String>()) {
                bindResultLiveData.value = true
            }
        }
    }

    /** 绑定手机号(带上保存的邀请码)，成功后bindLoginLiveData收到LoginData */
    fun phoneBind(showDialog: Boolean, phone: String, code: String) {
        // Unlike getBindPhone, this builds its own params and adds the invite code saved in MMKV
        // under INVITATION_CODE.
        val params = mapOf(
            "clientId" to Constant.CLIENT_ID,
            "phone" to phone,
            "code" to code,
            "inviteCode" to MMKVUtils.decodeString(Constant.INVITATION_CODE)
        )
        viewModelScope.launch {
            launchWithProgress(showDialog, RxHttp.postJson(ApiCon.LOGIN_THIRD_BIND_PHONE).addAll(params).toAwaitResponse<LoginData>()) {
                bindLoginLiveData.value = it
            }
        }
    }

    /** 绑定手机号(带上密码和微信的socialUniqueKey)，成功后bindLoginLiveData收到LoginData */
    fun getBindPhone(params: Map<String, String>) {
        viewModelScope.launch {
            // The caller supplies every field, and the progress dialog is always requested.
            launchWithProgress(true, RxHttp.postJson(ApiCon.LOGIN_THIRD_BIND_PHONE).addAll(params).toAwaitResponse<LoginData>()) {
                bindLoginLiveData.value = it
            }
        }
    }
}
