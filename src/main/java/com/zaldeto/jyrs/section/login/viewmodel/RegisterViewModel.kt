package com.zaldeto.jyrs.section.login.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * 注册ViewModel
 */
class RegisterViewModel : BaseViewModel() {
    /**
     * This class only declares the result holders. Nothing in it posts values.
     */
    val registerResultLiveData = SingleSourceLiveData<Boolean>()
    val registerLoginLiveData = SingleSourceLiveData<LoginData>()

}
