package com.zaldeto.jyrs.section.live.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AddressData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class AddressViewModel : BaseViewModel() {

    var provinceId = ""
    var cityId = ""

    val provinceListSource = SingleSourceLiveData<List<ProvinceData>>()

    /**
     * This is the same object as provinceListSource, not a copy, so both names deliver the same
     * values to observers.
     */
    val provinceList = provinceListSource

    val statusLiveData =
        SingleSourceLiveData<StatusData>()

    val addressLiveData =
        SingleSourceLiveData<AddressData>()

}
