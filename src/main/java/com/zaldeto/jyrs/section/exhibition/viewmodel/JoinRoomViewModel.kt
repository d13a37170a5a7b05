/*
 * Holds one observable room message string; no loading logic is defined here.
 */
package com.zaldeto.jyrs.section.exhibition.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class JoinRoomViewModel : BaseViewModel() {

    val roomMessage = SingleSourceLiveData<String>()
}
