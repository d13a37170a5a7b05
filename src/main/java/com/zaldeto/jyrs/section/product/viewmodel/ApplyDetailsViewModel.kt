/*
 * Backs the product details screen: each method launches one request in viewModelScope and passes
 * the awaited response to launchWithProgress, whose success block sets one LiveData for the screen
 * to observe. pageTitle must hold the product id before onCollect, onStatus, onIntentionStatus or
 * trigger runs, since each sends it; applyId takes its parameters from the caller instead. Of all
 * the requests here, only onCollect runs with the progress flag true.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 应用详情: the product's details, its collect flag, the post button's status and the
 * "add intention" state. [pageTitle] holds the product id the status calls send.
 */
class ApplyDetailsViewModel : BaseViewModel() {

    /** 产品id(详情页打开时设置) */
    var pageTitle: String = ""

    /** 产品详情 */
    val applyData = SingleSourceLiveData<ApplyData>()

    /** 提交结果 */
    val content = SingleSourceLiveData<String>()

    /** 加入意向的结果 */
    val replyContent = SingleSourceLiveData<String>()

    /** 发帖按钮的状态 */
    val intentionStatus = SingleSourceLiveData<IntentionStatus>()

    /** 意向按钮的状态 */
    val intentionStatusUpdate = SingleSourceLiveData<IntentionStatus>()

    /** 收藏/取消收藏的结果 */
    val errorMessage = SingleSourceLiveData<String>()

    /** 详情 */
    fun applyId(params: Map<String, String>) {
        viewModelScope.launch {
            val await = RxHttp.get("/business/product/product/front/getDetailsInformation")
                .addAll(params)
                .toAwaitResponse<ApplyData>()
            launchWithProgress(false, await) { applyData.value = it }
        }
    }

    /** 收藏: a collected product is uncollected ("0"), anything else is collected ("1") */
    fun onCollect() {
        // The status is chosen from the details already loaded: collectFlag "1" sends "0", and
        // anything else, including details not loaded yet, sends "1".
        val status = if (applyData.value?.collectFlag == "1") "0" else "1"
        viewModelScope.launch {
            val await = RxHttp.get("/business/product/product/front/updateCollect")
                .add("productId", pageTitle)
                .add("status", status)
                .toAwaitResponse<String>()
            // applyData is not updated here; the next onCollect reads collectFlag from the last
            // details load.
            launchWithProgress(true, await) { errorMessage.value = it }
        }
    }

    /** 发帖按钮状态 */
    fun onStatus() {
        viewModelScope.launch {
            val await = RxHttp.get("/business/exhibition/product/front/detailsStatus")
                .add("id", pageTitle)
                .toAwaitResponse<IntentionStatus>()
            launchWithProgress(false, await) { intentionStatus.value = it }
        }
    }

    /** 意向状态 */
    fun onIntentionStatus() {
        viewModelScope.launch {
            val await = RxHttp.get("/business/exhibition/product/front/intentionStatus")
                .add("id", pageTitle)
                .toAwaitResponse<IntentionStatus>()
            launchWithProgress(false, await) { intentionStatusUpdate.value = it }
        }
    }

    /** 加入意向(确认框点确定后) */
    fun trigger() {
        viewModelScope.launch {
            // A JSON POST carries the id in its body, while the GET status calls send it as a
            // query parameter.
            val await = RxHttp.postJson("/business/exhibition/product/front/informationAddIntention")
                .add("id", pageTitle)
                .toAwaitResponse<String>()
            launchWithProgress(false, await) { replyContent.value = it }
        }
    }
}
