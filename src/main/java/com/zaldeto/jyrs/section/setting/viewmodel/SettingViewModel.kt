package com.zaldeto.jyrs.section.setting.viewmodel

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
}
