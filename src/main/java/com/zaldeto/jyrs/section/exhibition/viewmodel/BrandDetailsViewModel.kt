/*
 * Backs the brand detail screen: each public method launches a coroutine in viewModelScope that
 * either builds an RxHttp request itself or calls a brand-level coroutine function, and results
 * land in SingleSourceLiveData fields the screen observes. generateInviteCode reads the brandId
 * property, so that property must be set first, while getBrandInfoProductList takes its brand id
 * as a parameter instead. Product kind tabs and kind ids are matched by their position in
 * productKinds.
 */
package com.zaldeto.jyrs.section.exhibition.viewmodel

import androidx.lifecycle.viewModelScope
import app.exhibition.brand.AddIntentionCoroutine
import app.exhibition.brand.BrandInfoCoroutine
import app.exhibition.brand.InformationVisitsCoroutine
import app.exhibition.brand.IntentionStatusCoroutine
import app.exhibition.brand.VisitStatusCoroutine
import app.exhibition.brand.ProductKindCoroutine
import app.exhibition.brand.SetCollectCoroutine
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AnswerResult
import com.zaldeto.jyrs.common.entity.BrandDetail
import com.zaldeto.jyrs.common.entity.BrandDetailProductKind
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.InformationVisitsResult
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.entity.TabFlagText
import com.zaldeto.jyrs.common.entity.VisitStatus
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import app.exhibition.brand.InformationVisitsCoroutine
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class BrandDetailsViewModel : BaseViewModel() {

    /** 厂家id */
    var brandId: String = ""

    /** 意向状态 */
    val intentionStatus = SingleSourceLiveData<IntentionStatus>()

    /** 回答结果 */
    val answerResult = SingleSourceLiveData<AnswerResult>()

    /** 参观状态 */
    val visitStatus = SingleSourceLiveData<VisitStatus>()
    val toastMessage = SingleSourceLiveData<String>()

    /** 资料参观 */
    val informationVisits = SingleSourceLiveData<InformationVisitsResult>()

    /** 厂家详情 */
    val brandDetail = SingleSourceLiveData<BrandDetail>()

    /** 厂家商品分类 */
    val productKinds = SingleSourceLiveData<List<BrandDetailProductKind>>()
    /** 厂家产品 */
    val showroomProducts = SingleSourceLiveData<ClassifyData<List<ShowroomProduct>>>()
    val message = SingleSourceLiveData<String>()

    /**
     * Sends productKindId even when it is null, and showroomProducts changes only through the
     * success callback given to launchWithProgress.
     */
    fun getBrandInfoProductList(productKindId: String?, brandId: String) {
        viewModelScope.launch {
            // The brandId used here is the parameter, which shadows the property of the same name.
            val await = RxHttp.get("/business/exhibition/manufacturer/front/informationProductList")
                .add("manufacturerId", brandId)
                .add("productKindId", productKindId)
                .addIndex(this@BrandDetailsViewModel)
                .toAwaitResponse<ClassifyData<List<ShowroomProduct>>>()
            launchWithProgress(true, await, showErrorToast = true) {
                showroomProducts.value = it
            }
        }
    }

    /**
     * Maps a tab position to a kind id and returns an empty string while productKinds has no
     * value; for example, position 1 with kinds [A, B] gives B's id. A position outside the list
     * throws IndexOutOfBoundsException from List.get.
     */
    fun getProductKindId(position: Int): String {
        return productKinds.value?.get(position)?.id ?: ""
    }

    /**
     * Builds one tab per kind in list order, so a tab's index can be passed straight to
     * getProductKindId; returns null until productKinds is loaded.
     */
    fun getProductKindTabs(): List<TabFlagText>? {
        return productKinds.value?.mapTo(mutableListOf()) {
            TabFlagText(it.title, iconNewFlag = it.iconNewFlag, iconRewardFlag = it.iconRewardFlag)
        }
    }

    /**
     * The var brandId already generates a JVM setter setBrandId(String), so this function gets
     * another JVM name to avoid a signature clash; Java callers see it as applyBrandId.
     */
    @JvmName("applyBrandId")
    fun setBrandId(id: String) {
        brandId = id
    }

    /** 厂家详情 */
    fun getBrandDetail() {
        viewModelScope.launch { BrandInfoCoroutine() }
    }

    /** 厂家商品分类(标签页) */
    fun loadProductKind() {
        viewModelScope.launch { ProductKindCoroutine() }
    }

    /** 收藏 ("1") or 取消收藏 ("0") from the brand's current flag; the sent status reaches message. */
    fun toggleCollect() {
        // A collectFlag of 1 sends "0"; any other flag, or no detail loaded yet, sends "1".
        val status = if (brandDetail.value?.collectFlag == 1) "0" else "1"
        viewModelScope.launch { SetCollectCoroutine(status) }
    }

    /** 意向状态 */
    fun updateIntentionStatus() {
        viewModelScope.launch { IntentionStatusCoroutine() }
    }

    /** 参观(看完资料)状态 */
    fun updateVisitStatus() {
        viewModelScope.launch { VisitStatusCoroutine() }
    }

    /** 登记一次资料参观; the result reaches informationVisits */
    fun getBrandInformationVisits() {
        viewModelScope.launch { InformationVisitsCoroutine() }
    }

    /** 立即提交 after the brand video: records the visit, then reloads the visit status */
    fun submit() {
        // Both calls run in one coroutine, so VisitStatusCoroutine starts only after
        // InformationVisitsCoroutine has returned.
        viewModelScope.launch {
            InformationVisitsCoroutine()
            VisitStatusCoroutine()
        }
    }

    /** 加入意向单, then reloads the intention status */
    fun addIntention() {
        // The same sequencing holds here: the status is requested only after the add call returns.
        viewModelScope.launch {
            AddIntentionCoroutine()
            IntentionStatusCoroutine()
        }
    }

    /** 邀请观看: asks the backend for this user's invite code of the brand; the code reaches onCode */
    fun generateInviteCode(onCode: (String) -> Unit) {
        viewModelScope.launch {
            // Posts the brandId property as id, so an empty brandId is sent if it was never set;
            // onCode runs only as the success callback.
            launchWithProgress(
                true,
                RxHttp.postJson("/business/exhibition/manufacturer/front/inviteCode")
                    .add("id", brandId)
                    .toAwaitResponse<String>(),
                onSuccess = onCode
            )
        }
    }

    /** 收藏 ("1") or 取消收藏 ("0") with the given status; the sent status reaches message. */
    fun setCollect(status: String) {
        viewModelScope.launch { SetCollectCoroutine(status) }
    }
    /** 厂家推荐产品 */
    val productList = SingleSourceLiveData<List<com.zaldeto.jyrs.common.entity.RecommendShowroomProduct>>()
}
