package com.zaldeto.jyrs.section.login.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * This class only declares the holders. Nothing in it posts values.
 */
class BindPhoneViewModel : BaseViewModel() {

    val bindResultLiveData = SingleSourceLiveData<Boolean>()
    val bindLoginLiveData = SingleSourceLiveData<LoginData>()

}
