/*
 * Backs the group or enterprise certification form: it loads the type dictionary and the area
 * list, uploads the licence photo and submits the form. Upload and submit follow one pattern. Each
 * clears the matching slot in response, runs the task that writes there, then reads the slot
 * again, so a slot still null afterwards means nothing new is published. The options load runs its
 * two tasks one after the other inside a single coroutine.
 */
package com.zaldeto.jyrs.section.authentication.viewmodel

import androidx.lifecycle.viewModelScope
import app.authentication.task.GroupCertDictionaryCoroutine
import app.authentication.task.GroupCertProvinceCityCoroutine
import app.authentication.task.GroupCertSubmitCoroutine
import app.authentication.listener.invoke
import app.authentication.task.GroupCertUploadImageCoroutine
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.authentication.activity.GroupInfo
import com.zaldeto.jyrs.section.authentication.activity.Province
import kotlinx.coroutines.launch
import java.io.File
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.SelectProvinceData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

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


    // 请求的原始结果(GroupCert*Coroutine 写入)
    val response = Response()

    /**
     * Raw result slots, one per request; the methods null a slot before its task so a result left
     * over from an earlier call is never taken for a new one.
     */
    class Response {
        val dictClassify = SingleSourceLiveData<ClassifyData<List<AuthenticationData>>>()
        val provinceCity = SingleSourceLiveData<ClassifyData<List<ProvinceData>>>()
        val certification = SingleSourceLiveData<Int>()
        val uploadResourceImage = SingleSourceLiveData<ImageData>()
    }

    // 城市选择器的省市
    val provinceOptions = SingleSourceLiveData<List<Province>>()

    /** Loads the type dictionary [dictType] into authenticationList and the areas into provinceOptions. */
    fun loadOptions(dictType: String) {
        // The dictionary task finishes before the area task starts, since both are invoked in turn
        // with this coroutine's scope; the area request goes out with an empty parameter map.
        viewModelScope.launch {
            GroupCertDictionaryCoroutine(this@GroupCertificationViewModel, dictType, null)(this)
            GroupCertProvinceCityCoroutine(this@GroupCertificationViewModel, LinkedHashMap(), null)(this)
        }
    }

    // 已上传的证件照地址(uploadedImage 通知界面显示)
    var uploadPictures: String? = null
    val uploadedImage = SingleSourceLiveData<String>()

    /** Uploads the picked licence photo; its URL becomes uploadPictures. */
    fun uploadImage(path: String?) {
        // A null or empty path returns at once, so no coroutine is launched and no File is built
        // from an empty name.
        if (path.isNullOrEmpty()) return
        viewModelScope.launch { upload(File(path)) }
    }

    suspend fun upload(file: File) {
        // Cleared first so a photo uploaded earlier is not published again when this upload writes
        // nothing.
        response.uploadResourceImage.value = null
        GroupCertUploadImageCoroutine(this, file)
        // A result fills three places: the whole ImageData in imageData, the URL in uploadPictures
        // and the same URL in uploadedImage for the screen.
        response.uploadResourceImage.value?.let {
            imageData.value = it
            uploadPictures = it.url
            uploadedImage.value = it.url
        }
    }

    /** Submits the organisation or enterprise certification; an accepted one is reported through toastMessage. */
    fun submit(info: GroupInfo) {
        // Both name and groupName carry info.groupName, and a null certificate URL is sent as an
        // empty string; linkedMapOf keeps the keys in this order.
        val params = linkedMapOf(
            "identityType" to info.identityType,
            "name" to info.groupName,
            "groupName" to info.groupName,
            "groupType" to info.groupType,
            "area" to info.area,
            "certificateUrl" to (info.certificateUrl ?: "")
        )
        viewModelScope.launch { submitParams(params) }
    }

    suspend fun submitParams(params: Map<String, String>) {
        // Only the value 1 counts as accepted; null or any other number leaves toastMessage
        // untouched.
        response.certification.value = null
        GroupCertSubmitCoroutine(this, params)
        if (response.certification.value == 1) toastMessage.value = "认证申请已提交"
    }

    /** Position of the group or enterprise type picked in the type picker; -1 before any pick. */
    var selectedTypeIndex = -1
}
