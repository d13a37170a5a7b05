package com.zaldeto.jyrs.section.login.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * 忘记密码ViewModel
 */
class ForgetPasswordViewModel : BaseViewModel() {
    /**
     * This class only declares the holders. Nothing in it posts values.
     */
    val checkResultLiveData = SingleSourceLiveData<Boolean>()
    val resetResultLiveData = SingleSourceLiveData<Boolean>()
}
