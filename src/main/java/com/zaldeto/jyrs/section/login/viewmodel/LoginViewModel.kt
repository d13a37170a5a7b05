package com.zaldeto.jyrs.section.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.entity.LoginUserData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * 登录ViewModel
 */
class LoginViewModel : BaseViewModel() {
    /**
     * The agreement starts unchecked, auto-login starts on and no last account is kept.
     */
    var agreementChecked = false
    var autoLoginEnabled: Boolean = true
    var lastAccount: String = ""

    val loginSuccessLiveData = SingleSourceLiveData<Boolean>()
    val loginDataLiveData = SingleSourceLiveData<LoginData?>()
    val tokenLiveData = SingleSourceLiveData<String>()
    val userInfoLiveData = SingleSourceLiveData<LoginUserData?>()
    val statusLiveData = SingleSourceLiveData<StatusData?>()

    /**
     * 获取用户绑定信息
     */
    fun getUserBindInfo() {
        viewModelScope.launch {
            // The request is handed unsent to launchWithProgress as its block, with loading shown.
            val await = RxHttp.get("/business/user/member/front/userBindInfo")
                .toAwait<LoginUserData>()

            launchWithProgress(
                isShowDialog = true,
                block = await,
                success = { userInfoLiveData.postValue(it) },
            )
        }
    }
}
