package com.zaldeto.jyrs.section.setting.viewmodel

import rxhttp.toAwaitResponse
import rxhttp.RxHttp
import com.zaldeto.jyrs.common.widget.CaptchaInputView
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.R
import com.hjq.toast.Toaster
import app.viewmodel.SendCodeCoroutine
import app.viewmodel.getConfig
import app.viewmodel.addUserSignOut
import app.viewmodel.getPhoneChangePasswordCode
import app.viewmodel.getChangeMobile
import app.viewmodel.getChangePasswordByPhone
import app.viewmodel.LogoutCoroutine
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/**
 * One LiveData per settings result; each screen observes only the fields it uses.
 */
class SettingViewModel: BaseViewModel() {
    val logoutResult = SingleSourceLiveData<Boolean>()
    val cancelSuccess = SingleSourceLiveData<Boolean>()
    val loadingState = SingleSourceLiveData<Boolean>()
    val refreshResult = SingleSourceLiveData<Boolean>()
    val agreement = SingleSourceLiveData<AgreementData>()
    val message = SingleSourceLiveData<String>()
    val authenticationList = SingleSourceLiveData<List<AuthenticationData>>()

    // Loads the authentication entries for the given type
    fun getAuthenticationList(type: String) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
        }
    }

    /** Cancels the account; success signs the user out. */
    fun onCancelAccount() {
        viewModelScope.launch { addUserSignOut(mutableMapOf()) }
    }

    /** Loads the app configuration that carries the agreements. */
    fun getAgreement(type: Int) {
        viewModelScope.launch { getConfig() }
    }

    /** Sends the code for changing the bound phone to the user's phone. */
    fun sendCode() {
        val phone = UserManage.fullInfo?.userBase?.phoneNumber ?: ""
        viewModelScope.launch {
            SendCodeCoroutine(this@SettingViewModel, mapOf("phone" to phone, "type" to "changemobile", "smsType" to "tencent")).run()
        }
    }

    /** Runs [onValid] when both password fields are filled, else asks for the empty one. */
    fun changePassword(layerPwd: CaptchaInputView, layerNewPwd: CaptchaInputView, onValid: () -> Unit) {
        when {
            layerPwd.getEtText(R.string.str_old_please).isEmpty() -> Toaster.show(R.string.str_old_please)
            layerNewPwd.getEtText(R.string.str_new_please).isEmpty() -> Toaster.show(R.string.str_new_please)
            else -> onValid()
        }
    }

    /** Changes the password given the old one. */
    fun editPassword(oldPassword: String, newPassword: String, showLoading: Boolean) {
        viewModelScope.launch {
            launchWithProgress(
                showLoading,
                RxHttp.postJson("/business/user/member/front/changePasswordByOldPassword")
                    .add("oldPassword", oldPassword).add("newPassword", newPassword).toAwaitResponse<String>()
            ) { refreshResult.value = true }
        }
    }

    /** Sends the code that confirms a password or phone change to the user's phone. */
    fun loadPhoneChangeCode(params: Map<String, String>) {
        viewModelScope.launch { getPhoneChangePasswordCode(params) }
    }

    /** Binds the new phone number (oldPhoneCode, newPhone, newPhoneCode). */
    fun changeMobile(params: Map<String, String>) {
        viewModelScope.launch { getChangeMobile(params) }
    }

    /** Signs the user out on the server. */
    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@SettingViewModel).run() }
    }

    /** Sets a new password confirmed by the phone code (phoneCode, newPassword). */
    fun newPassword(params: Map<String, String>) {
        viewModelScope.launch { getChangePasswordByPhone(params) }
    }
}
