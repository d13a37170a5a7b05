/*
 * Loads the options for the hospital and school pickers: provinces with their cities, hospitals
 * for a keyword or area, and schools. Each method clears its raw slot in response, runs the
 * matching HospitalOptions task with the caller's params, then copies the slot's data list into an
 * output LiveData. A null slot or null data leaves the outputs as they were. The two school
 * methods share one slot and one task and differ only in which LiveData they fill.
 */
package com.zaldeto.jyrs.section.authentication.viewmodel

import androidx.lifecycle.viewModelScope
import app.authentication.task.HospitalOptionsHospitalCoroutine
import app.authentication.task.HospitalOptionsProvinceCityCoroutine
import app.authentication.task.HospitalOptionsSchoolCoroutine
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.authentication.activity.City
import com.zaldeto.jyrs.section.authentication.activity.Province
import kotlinx.coroutines.launch

class HospitalOptionsViewModel : BaseViewModel() {
    // 每个 *Data 与其前面的 *Source 为同一对象
    val provinceSource = SingleSourceLiveData<List<ProvinceData>>()
    val provinceData: SingleSourceLiveData<List<ProvinceData>> = provinceSource
    val hospitalSource = SingleSourceLiveData<List<HospitalData>>()
    val hospitalData: SingleSourceLiveData<List<HospitalData>> = hospitalSource
    val searchHospitalSource = SingleSourceLiveData<List<HospitalData>>()
    val searchHospitalData: SingleSourceLiveData<List<HospitalData>> = searchHospitalSource

    // 请求的原始结果(HospitalOptions*Coroutine 写入)
    val response = Response()

    /**
     * Raw ClassifyData results written by the tasks; the methods pass on only each one's data
     * list.
     */
    class Response {
        val provinceCity = SingleSourceLiveData<ClassifyData<List<ProvinceData>>>()
        val hospitalOptions = SingleSourceLiveData<ClassifyData<List<HospitalData>>>()
        val provinceHospital = SingleSourceLiveData<ClassifyData<List<HospitalData>>>()
        val school = SingleSourceLiveData<ClassifyData<List<HospitalData>>>()
    }

    // 省份(带下属城市)、所选省份的城市、按关键字搜到的医院
    val provinceOptions = SingleSourceLiveData<List<Province>>()
    val hospitalOptions = SingleSourceLiveData<List<City>>()
    val filteredHospitals = SingleSourceLiveData<List<HospitalData>>()

    /**
     * Lists as the server returns them, kept beside the picker-shaped lists above.
     */
    val provinces = SingleSourceLiveData<List<ProvinceData>>()
    val hospitals = SingleSourceLiveData<List<HospitalData>>()
    val schools = SingleSourceLiveData<List<HospitalData>>()
    val searchedHospitals = SingleSourceLiveData<List<HospitalData>>()

    /** Loads provinces with their cities into provinces and provinceOptions. */
    fun getProvinceCityList(params: Map<String, String>) {
        viewModelScope.launch {
            // Cleared so a province list from an earlier call is not republished when this request
            // writes nothing.
            response.provinceCity.value = null
            HospitalOptionsProvinceCityCoroutine(this@HospitalOptionsViewModel, params)
            response.provinceCity.value?.data?.let { list ->
                provinces.value = list
                // Each ProvinceData becomes a Province with its code turned to a string, and each
                // child becomes a City with null as its third value. For example, code 11 with two
                // children gives Province("11", name, [City, City]).
                provinceOptions.value = list.map { p ->
                    Province(p.code.toString(), p.name, p.children.map { City(it.code.toString(), it.name, null) })
                }
            }
        }
    }

    /** Hospitals whose name holds params' keyword (or of the given province/city codes) go to filteredHospitals. */
    fun getDetailCityList(params: Map<String, String>) {
        viewModelScope.launch {
            response.hospitalOptions.value = null
            HospitalOptionsHospitalCoroutine(this@HospitalOptionsViewModel, params)
            // Cleared first, then only a non-null data list replaces filteredHospitals.
            response.hospitalOptions.value?.data?.let { filteredHospitals.value = it }
        }
    }

    /** Every school (params as the endpoint takes them) goes to schools. */
    fun provinceOption(params: Map<String, String>) {
        viewModelScope.launch {
            // Same slot and task as hospitalOption below; here a result lands only in schools.
            response.school.value = null
            HospitalOptionsSchoolCoroutine(this@HospitalOptionsViewModel, params)
            response.school.value?.data?.let { schools.value = it }
        }
    }

    /** Schools whose name holds params' keyword go to searchedHospitals. */
    fun hospitalOption(params: Map<String, String>) {
        viewModelScope.launch {
            // Same steps as provinceOption except that the list goes to searchedHospitals.
            response.school.value = null
            HospitalOptionsSchoolCoroutine(this@HospitalOptionsViewModel, params)
            response.school.value?.data?.let { searchedHospitals.value = it }
        }
    }
}
