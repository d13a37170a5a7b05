/*
 * Sends a product registration in one of two ways: submitApplyInfo posts the contact fields as
 * JSON and reports 1 or 0 in submitResult, while getDisposeData hands a ProductDetailRequest to
 * DetailInfoSubmitCoroutine. The two paths report to different LiveData, so the screen must
 * observe the one matching the call it makes.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.viewModelScope
import app.product.coroutines.Status
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** 展会产品的报名信息提交 */
class DetailInfoSubmitViewModel : BaseViewModel() {

    /** 报名的产品id */
    var detailInfo: String = ""

    /** 1 = 已投递, 0 = failed */
    val submitResult = SingleSourceLiveData<Int>()

    val detailInfoSubmitLiveData = SingleSourceLiveData<Status<String>>()

    fun submitApplyInfo(id: String, loginPhone: String, userName: String, company: String, job: String) {
        viewModelScope.launch {
            val await = RxHttp.postJson("/business/exhibition/product/front/informationAddDetails")
                .add("id", id)
                .add("loginPhone", loginPhone)
                .add("userName", userName)
                .add("company", company)
                .add("job", job)
                .toAwaitResponse<String>()
            // The onError block writes 0, so the screen hears of a failure as well as a success,
            // both through submitResult.
            launchWithProgress(true, await, onError = { submitResult.value = 0 }) { submitResult.value = 1 }
        }
    }

    /** 提交联系人与邮箱; the result reaches detailInfoSubmitLiveData */
    fun getDisposeData(request: com.zaldeto.jyrs.common.entity.ProductDetailRequest) {
        viewModelScope.launch { app.product.coroutines.DetailInfoSubmitCoroutine(this@DetailInfoSubmitViewModel, request)() }
    }
}
