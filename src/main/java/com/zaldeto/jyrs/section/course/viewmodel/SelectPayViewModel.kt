package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.PayData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Two separate streams, so primary and alternative pay data are observed independently.
 */
class SelectPayViewModel: BaseViewModel() {
    val payData = SingleSourceLiveData<PayData>()
    val alternativePayData = SingleSourceLiveData<PayData>()
}
