/*
 * Exposes a single SingleSourceLiveData of FullinfoVO to observers and holds no other state.
 */
package com.zaldeto.jyrs.section.authentication.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class IdentityViewModel: BaseViewModel() {

    val fullinfoLiveData = SingleSourceLiveData<FullinfoVO>()
}
