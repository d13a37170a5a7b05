package com.zaldeto.jyrs.section.exhibition.viewmodel

import androidx.lifecycle.viewModelScope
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
import rxhttp.toAwait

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
     * Uses the brandId argument, not the brandId property. productKindId may be null. A result
     * replaces the whole showroomProducts value.
     */
    fun getBrandInfoProductList(productKindId: String?, brandId: String) {
        viewModelScope.launch {
            val await = RxHttp.get("/business/exhibition/manufacturer/front/informationProductList")
                .add("manufacturerId", brandId)
                .add("productKindId", productKindId)
                .addIndex(this@BrandDetailsViewModel)
                .toAwait<ClassifyData<List<ShowroomProduct>>>()
            launchWithProgress(true, await, showErrorToast = true) {
                showroomProducts.value = it
            }
        }
    }

    /**
     * Returns "" while kinds are not loaded or the entry is null. A position outside the loaded
     * list throws from List.get.
     */
    fun getProductKindId(position: Int): String {
        return productKinds.value?.get(position)?.id ?: ""
    }

    /**
     * Null until kinds load. Tabs keep the list order, so a tab position can be passed straight to
     * getProductKindId.
     */
    fun getProductKindTabs(): List<TabFlagText>? {
        return productKinds.value?.mapTo(mutableListOf()) {
            TabFlagText(it.title, iconNewFlag = it.iconNewFlag, iconRewardFlag = it.iconRewardFlag)
        }
    }

    /** Records a visit to this brand's showroom (the intention dialog's confirm). */
    fun informationVisits() {
        viewModelScope.launch { InformationVisitsCoroutine() }
    }
}
