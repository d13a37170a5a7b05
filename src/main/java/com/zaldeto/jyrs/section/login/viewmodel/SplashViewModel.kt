/*
 * Loads the help-center configuration for the splash screen and keeps the privacy consent flag.
 * loadAgreement saves the agreement entries and the Android version record through UserManage,
 * then publishes the data with isAgree read from local storage. agreementConfirm writes that flag.
 */
package com.zaldeto.jyrs.section.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.MMKVUtils
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class SplashViewModel : BaseViewModel() {

    val agreementLiveData = SingleSourceLiveData<AgreementData?>()
    val messageLiveData = SingleSourceLiveData<String?>()

    /** 读取协议等配置并保存；isAgree为用户是否已同意过隐私政策。失败时为null(按未同意处理) */
    fun loadAgreement() {
        viewModelScope.launch {
            // Runs with no dialog and no error toast. On failure agreementLiveData gets null,
            // which SplashActivity treats as not agreed.
            launchWithProgress(
                false,
                RxHttp.get(ApiCon.HELP_CENTER_CONFIG).toAwaitResponse<AgreementData>(),
                showErrorToast = false,
                onError = { agreementLiveData.value = null }
            ) { data ->
                data.agreement.forEach { UserManage.saveAgreementInfo(it.dictLabel, it.dictValue) }
                // The android entry of the config's versions is what MainActivity's update check reads.
                data.appVersion.filter { it.type == "android" }.forEach { UserManage.saveAppVersionInfo(com.blankj.utilcode.util.GsonUtils.toJson(it)) }
                // Any isAgree the server sent is overwritten by the locally stored flag.
                data.isAgree = MMKVUtils.decodeBoolean(Constant.PRIVACY_AGREED)
                agreementLiveData.value = data
            }
        }
    }

    /** 用户同意了隐私政策 */
    fun agreementConfirm() {
        // Only stores the flag; nothing is sent to the server and nothing is published.
        MMKVUtils.encode(Constant.PRIVACY_AGREED, true)
    }

}
