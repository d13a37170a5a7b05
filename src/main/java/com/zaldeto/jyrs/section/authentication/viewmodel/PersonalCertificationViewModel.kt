/*
 * Backs the personal certification form: it loads the department tree, hospital posts,
 * dictionaries and provinces for the pickers, uploads the certificate photo and submits the form.
 * Tasks report through shared slots (record, infoPairs, provinceCityEvent, endEvent). A loader
 * nulls its slot, runs the task, then copies a non-null value into the picker's own LiveData.
 * record serves both the department tree and the posts, and each loader casts it to its own list
 * type. The hospital picked on another screen is held in hosInfo and supplies the id and area
 * codes when the form is submitted.
 */
package com.zaldeto.jyrs.section.authentication.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.authentication.task.HospitalDepartmentTreeTask
import app.authentication.task.ImageUploadTask
import app.authentication.task.ProvinceCityTask
import app.authentication.task.ListAllHospitalPosTask
import app.authentication.task.NewAuthDictionaryTask
import app.authentication.task.UserAuthenticationTask
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.jyrs.section.authentication.activity.INTENT_CERTIFICATION_SUCCESSFUL_ACTIVITY
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.DepartmentChildren
import com.zaldeto.jyrs.common.entity.DepartmentData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.OfficeData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.SelectProvinceData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import java.io.File

class PersonalCertificationViewModel : BaseViewModel() {

    val toastMessage = SingleSourceLiveData<String>()

    val imageData = SingleSourceLiveData<ImageData>()

    val departmentData = SingleSourceLiveData<List<DepartmentData>>()

    val officeData = SingleSourceLiveData<List<OfficeData>>()

    val authenticationList = SingleSourceLiveData<List<AuthenticationData>>()

    val authenticationData = SingleSourceLiveData<List<AuthenticationData>>()

    // provinceData 与 provinceSource 为同一对象
    val provinceSource = SingleSourceLiveData<List<ProvinceData>>()

    val provinceData: SingleSourceLiveData<List<ProvinceData>> = provinceSource

    val selectProvinceData = SelectProvinceData("", "")

    //选中省市下标数据
    var provinceIndex = -1
    /**
     * Picker positions; -1 means nothing has been picked yet.
     */
    var cityIndex = -1

    //选中科室下标数据
    var departmentIndex = -1

    //选中的科室名字
    var officeName = ""

    /**
     * Set by setHospitalName and read by getHospitalName and actionAuthentication for the hospital
     * id, province code and city code, each sent as an empty string while this is null.
     */
    var hosInfo: HospitalData? = null

    var departChild: DepartmentChildren? = null


    /**
     * Sends data exactly as given; unlike actionAuthentication it neither clears endEvent nor
     * opens a screen afterwards.
     */
    fun submitInfo(data: Map<String, String>) {
        viewModelScope.launch {
            UserAuthenticationTask(this@PersonalCertificationViewModel, data).run()
        }

    }

    // 工牌图片的 ossId
    var selectedOfficeName = ""

    // 字典请求的原始结果(PersonalCertDictionaryCoroutine 写入)
    val response = Response()

    /**
     * Holds the raw dictionary result; the dictionary loaders below read infoPairs instead.
     */
    class Response {
        val dictClassify = SingleSourceLiveData<ClassifyData<List<AuthenticationData>>>()
    }

    // 科室树、职务、职称(字典)与省市，供各选择器使用
    val departments = SingleSourceLiveData<List<DepartmentData>>()
    val offices = SingleSourceLiveData<List<OfficeData>>()
    val authenticationOptions = SingleSourceLiveData<List<AuthenticationData>>()
    val provinceOptions = SingleSourceLiveData<List<ProvinceData>>()

    // DepartmentSelectionActivity 选中的科室
    var selectedDepartmentChild: DepartmentChildren? = null

    // 已上传的证件照地址
    val uploadedImage = SingleSourceLiveData<String>()

    // 各请求任务的结果(record: 科室树或职务列表, infoPairs: 字典, provinceCityEvent: 省市, endEvent: 提交回复)
    val record = SingleSourceLiveData<List<Any>>()
    val infoPairs = SingleSourceLiveData<List<AuthenticationData>>()
    val provinceCityEvent = SingleSourceLiveData<List<ProvinceData>>()
    val endEvent = SingleSourceLiveData<String>()

    /** The hospital picked on the hospital screen; its name is checked on submit. */
    fun setHospitalName(hospital: HospitalData) {
        hosInfo = hospital
    }

    /**
     * Null until a hospital has been picked through setHospitalName.
     */
    fun getHospitalName(): String? = hosInfo?.title

    /** Loads the department tree. */
    fun getDepartmentTree() {
        viewModelScope.launch { loadDepartments() }
    }

    private suspend fun loadDepartments() {
        // Nulled first because record is shared with loadPosts, so only a list the department task
        // writes now is published.
        record.value = null
        HospitalDepartmentTreeTask(this).run()
        // The cast is unchecked and relies on this task having written DepartmentData items into
        // record.
        @Suppress("UNCHECKED_CAST")
        (record.value as List<DepartmentData>?)?.let { departments.value = it }
    }

    /**
     * Returns whatever the dictionary task left in infoPairs, or null when it wrote nothing; both
     * callers publish only a non-null list.
     */
    private suspend fun loadDictionary(dictType: String): List<AuthenticationData>? {
        infoPairs.value = null
        NewAuthDictionaryTask(this, dictType).run()
        return infoPairs.value
    }

    /**
     * Loads the department tree that a department picked on its own screen is labelled from; the
     * posts and dictionaries load on their field's first tap, and their observers open the pickers.
     */
    fun initHospitalDepartmentOfficeData() {
        // Runs the same department load as getDepartmentTree.
        viewModelScope.launch { loadDepartments() }
    }

    private suspend fun loadPosts() {
        // Nulled for the same reason as in loadDepartments; here the items are read as OfficeData.
        record.value = null
        ListAllHospitalPosTask(this).run()
        @Suppress("UNCHECKED_CAST")
        (record.value as List<OfficeData>?)?.let { offices.value = it }
    }

    /** Loads the hospital posts into offices. */
    fun listAllHospitalPos() {
        viewModelScope.launch { loadPosts() }
    }

    /** Loads a dictionary (post titles, education ...) into authenticationList. */
    fun loadAuthDictionary(dictType: String) {
        // Same loader as loadNewAuthDictionary; only the destination LiveData differs.
        viewModelScope.launch { loadDictionary(dictType)?.let { authenticationList.value = it } }
    }

    /** Loads the title-grade dictionary into authenticationOptions. */
    fun loadNewAuthDictionary(dictType: String) {
        viewModelScope.launch { loadDictionary(dictType)?.let { authenticationOptions.value = it } }
    }

    /** Loads provinces with their cities into provinceOptions. */
    fun loadProvinceCity(params: Map<String, String>) {
        viewModelScope.launch {
            // Cleared so a province list from an earlier call is not published again when this
            // request writes nothing.
            provinceCityEvent.value = null
            ProvinceCityTask(this@PersonalCertificationViewModel, params).run()
            provinceCityEvent.value?.let { provinceOptions.value = it }
        }
    }

    /** Uploads the certificate photo; its URL lands in uploadedImage. */
    fun uploadImage(file: File) {
        // No slot is cleared or read here; the task itself delivers the upload result.
        viewModelScope.launch { ImageUploadTask(this@PersonalCertificationViewModel, file).run() }
    }

    /**
     * Submits the certification of one role (identityType as the form sends it); once accepted the
     * result screen opens in place of the form.
     */
    fun actionAuthentication(
        activity: Activity, identityType: Int, picUrl: String?, name: String, idCard: String,
        customizedHospitalName: String, hospitalName: String?, departmentName: String,
        officeName: String, jobTitleName: String
    ) {
        // Nullable values go out as empty strings and identityType as its decimal text, so 2
        // becomes "2". hospitalId, provinceCode and cityCode come from hosInfo, not from the
        // arguments.
        val params = linkedMapOf(
            "identityType" to identityType.toString(),
            "pic" to (picUrl ?: ""),
            "name" to name,
            "idCard" to idCard,
            "customizedHospitalName" to customizedHospitalName,
            "hospitalName" to (hospitalName ?: ""),
            "hospitalId" to (hosInfo?.id ?: ""),
            "provinceCode" to (hosInfo?.provinceCode ?: ""),
            "cityCode" to (hosInfo?.cityCode ?: ""),
            "departmentName" to departmentName,
            "officeName" to officeName,
            "jobTitleName" to jobTitleName
        )
        viewModelScope.launch {
            // Cleared so that only a reply to this submission counts as acceptance.
            endEvent.value = null
            UserAuthenticationTask(this@PersonalCertificationViewModel, params).run()
            // Any non-null reply is taken as success: the result screen opens through ARouter and
            // the given activity is finished, so going back does not land on the filled form.
            if (endEvent.value != null) {
                ARouter.getInstance().build(INTENT_CERTIFICATION_SUCCESSFUL_ACTIVITY).navigation()
                activity.finish()
            }
        }
    }
}
