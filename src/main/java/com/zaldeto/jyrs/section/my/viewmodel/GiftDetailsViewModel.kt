package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.GiftDetails
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class GiftDetailsViewModel : BaseViewModel() {
    val giftDetailsAlias: SingleSourceLiveData<GiftDetails> = SingleSourceLiveData()
    /**
     * Same instance as giftDetailsAlias; observing either name sees the same values.
     */
    val giftDetails: SingleSourceLiveData<GiftDetails> = giftDetailsAlias
}
