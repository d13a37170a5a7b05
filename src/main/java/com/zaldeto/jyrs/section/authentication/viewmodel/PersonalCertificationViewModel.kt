package com.zaldeto.jyrs.section.authentication.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.DepartmentChildren
import com.zaldeto.jyrs.common.entity.DepartmentData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.OfficeData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.SelectProvinceData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/**
 * Keeps personal-certification state. The indexes start at -1 and officeName starts empty, before
 * any choice is made.
 */
class PersonalCertificationViewModel : BaseViewModel() {

    val toastMessage = SingleSourceLiveData<String>()

    val imageData = SingleSourceLiveData<ImageData>()

    val departmentData = SingleSourceLiveData<List<DepartmentData>>()

    val officeData = SingleSourceLiveData<List<OfficeData>>()

    val authenticationList = SingleSourceLiveData<List<AuthenticationData>>()

    /**
     * This and authenticationList are separate LiveData of the same type, so posting to one does
     * not update the other.
     */
    val authenticationData = SingleSourceLiveData<List<AuthenticationData>>()

    // provinceData 与 provinceSource 为同一对象
    val provinceSource = SingleSourceLiveData<List<ProvinceData>>()

    val provinceData: SingleSourceLiveData<List<ProvinceData>> = provinceSource

    val selectProvinceData = SelectProvinceData("", "")

    //选中省市下标数据
    var provinceIndex = -1
    var cityIndex = -1

    //选中科室下标数据
    var departmentIndex = -1

    //选中的科室名字
    var officeName = ""

    /**
     * hosInfo and departChild stay null until assigned, so readers need a null check.
     */
    var hosInfo: HospitalData? = null

    var departChild: DepartmentChildren? = null


    fun submitInfo(data: LinkedHashMap<String, Any>) {
        viewModelScope.launch {
        }

    }
}
