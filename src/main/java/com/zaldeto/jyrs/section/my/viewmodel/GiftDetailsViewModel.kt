/*
 * Loads one GiftDetails record through getPresentDetailIndexContinuation, passing the dialog flag
 * and the parameters through unchanged.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.getPresentDetailIndexContinuation
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.GiftDetails
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class GiftDetailsViewModel : BaseViewModel() {
    val giftDetailsAlias: SingleSourceLiveData<GiftDetails> = SingleSourceLiveData()
    /**
     * This is the same object as giftDetailsAlias, not a copy, so observers of either name see a
     * value set through either.
     */
    val giftDetails: SingleSourceLiveData<GiftDetails> = giftDetailsAlias

    /** Loads how a gifted course was used into [giftDetailsAlias]. */
    fun getGiftDetailsAlias(isShowDialog: Boolean, params: Map<String, String>) {
        viewModelScope.launch { getPresentDetailIndexContinuation(this@GiftDetailsViewModel, isShowDialog, params) }
    }
}
