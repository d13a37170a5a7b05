package com.zaldeto.jyrs.section.setting.viewmodel

import app.viewmodel.LogoutCoroutine
import app.viewmodel.getChangeMobile
import rxhttp.toAwaitResponse
import rxhttp.RxHttp
import com.zaldeto.jyrs.common.widget.CaptchaInputView
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.R
import com.hjq.toast.Toaster
import app.viewmodel.SendCodeCoroutine
import app.viewmodel.getConfig
import app.viewmodel.getAuthenticationDictionary
import app.viewmodel.addUserSignOut
import app.viewmodel.getPhoneChangePasswordCode
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.jyrs.section.setting.activity.ChangePhonePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.common.constant.Constant
import app.viewmodel.getChangePasswordByPhone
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
            getAuthenticationDictionary(type)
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

    /**
     * Changes the password given the old one. On the screen reached through the SMS code check
     * (its intent carries "phoneCode"), the two fields are the new password twice: they must
     * match, and the code goes with the new password.
     */
    fun editPassword(oldPassword: String, newPassword: String, showLoading: Boolean) {
        val phoneCode = ActivityUtils.getTopActivity()?.intent?.getStringExtra("phoneCode")
        if (phoneCode != null) {
            if (oldPassword != newPassword) {
                Toaster.show("两次输入密码不一致")
                return
            }
            viewModelScope.launch {
                launchWithProgress(
                    showLoading,
                    RxHttp.postJson("/business/user/member/front/changePasswordByPhone")
                        .add("phoneCode", phoneCode).add("newPassword", newPassword).toAwaitResponse<String>()
                ) { refreshResult.value = true }
            }
            return
        }
        viewModelScope.launch {
            launchWithProgress(
                showLoading,
                RxHttp.postJson("/business/user/member/front/changePasswordByOldPassword")
                    .add("oldPassword", oldPassword).add("newPassword", newPassword).toAwaitResponse<String>()
            ) { refreshResult.value = true }
        }
    }

    /** Sends the code for changing the password to [phone]; success starts the screen's countdown. */
    fun sendCode(phone: String) {
        viewModelScope.launch { getPhoneChangePasswordCode(mapOf("phone" to phone)) }
    }

    /**
     * Checks the code typed on the verification screen: a short one is refused, a full one goes on
     * to setting the new password, carrying the code; in the bind-phone flow (opened with
     * INTENT_SETTING_BIND_PHONE 1) it goes on to the new phone instead.
     */
    fun verifyCaptcha(code: String) {
        if (code.length < 6) {
            Toaster.show("请输入正确验证码")
            return
        }
        if (ActivityUtils.getTopActivity()?.intent?.getIntExtra(Constant.INTENT_SETTING_BIND_PHONE, 0) == 1) {
            ActivityUtils.startActivity(bundleOf(Constant.INTENT_SETTING_PHONE_CODE to code), ModifyBoundMobilePhoneActivity::class.java)
            return
        }
        ActivityUtils.startActivity(bundleOf("phoneCode" to code), ChangePhonePasswordActivity::class.java)
    }

    /** Sends the code for changing the password to the user's phone; success starts the countdown. */
    fun loadPhoneChangeCode(params: Map<String, String>) {
        viewModelScope.launch { getPhoneChangePasswordCode(params) }
    }

    /** Changes the bound phone (old phone's code, new phone and its code); success reports logoutResult. */
    fun changeMobile(params: Map<String, String>) {
        viewModelScope.launch { getChangeMobile(params) }
    }

    /** Signs out at the backend. */
    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@SettingViewModel).run() }
    }

    /** Sets a new password confirmed by the phone code (phoneCode, newPassword). */
    fun newPassword(params: Map<String, String>) {
        viewModelScope.launch { getChangePasswordByPhone(params) }
    }
}
