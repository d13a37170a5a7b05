package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClaimSuccessfullyData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Exposes the claim outcome as observable data for the claim-code screen.
 */
class ClaimCodeViewModel : BaseViewModel() {
    val claimResult = SingleSourceLiveData<ClaimSuccessfullyData>()
}
