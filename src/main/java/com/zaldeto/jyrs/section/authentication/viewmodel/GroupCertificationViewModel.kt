package com.zaldeto.jyrs.section.authentication.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.SelectProvinceData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Holds group-certification state for the screen. provinceData is the same object as
 * provinceSource, so a value posted through either name reaches observers of both.
 * selectedProvinceIndex starts at -1, before any province is chosen.
 */
class GroupCertificationViewModel : BaseViewModel() {

    //切换不同的认证
    val authenticationList = SingleSourceLiveData<List<AuthenticationData>>()

    //Toast弹框
    val toastMessage = SingleSourceLiveData<String>()

    //选择的省市区信息
    val selectProvinceData = SelectProvinceData("", "")

    //选中省级别下标数据
    var selectedProvinceIndex = -1

    //省份数据源，provinceData 与其为同一对象
    val provinceSource = SingleSourceLiveData<List<ProvinceData>>()

    //选中得省份
    val provinceData: SingleSourceLiveData<List<ProvinceData>> = provinceSource

    //返回的图片信息
    val imageData = SingleSourceLiveData<ImageData>()

    //选择的医院
    var selectedHospitalName = ""

}
