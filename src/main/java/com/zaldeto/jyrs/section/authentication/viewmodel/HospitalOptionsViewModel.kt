package com.zaldeto.jyrs.section.authentication.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Province, hospital and hospital-search results live in separate LiveData objects, so posting
 * search results never replaces the full hospital list.
 */
class HospitalOptionsViewModel : BaseViewModel() {
    // 每个 *Data 与其前面的 *Source 为同一对象
    val provinceSource = SingleSourceLiveData<List<ProvinceData>>()
    val provinceData: SingleSourceLiveData<List<ProvinceData>> = provinceSource
    val hospitalSource = SingleSourceLiveData<List<HospitalData>>()
    val hospitalData: SingleSourceLiveData<List<HospitalData>> = hospitalSource
    val searchHospitalSource = SingleSourceLiveData<List<HospitalData>>()
    val searchHospitalData: SingleSourceLiveData<List<HospitalData>> = searchHospitalSource

}
