package com.zaldeto.jyrs.section.login.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class SplashViewModel : BaseViewModel() {

    /**
     * Nullable. The splash screen treats a null value as not yet agreed.
     */
    val agreementLiveData = SingleSourceLiveData<AgreementData?>()
    val messageLiveData = SingleSourceLiveData<String?>()

}
