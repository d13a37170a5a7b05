/*
 * Loads pages of survey paper banks and the details of a single paper over RxHttp inside
 * viewModelScope, then publishes them through SingleSourceLiveData. The fragment must set
 * categoryId before any call, because categoryId chooses the endpoint and its query parameter.
 * Both requests pass through launchWithProgress from BaseViewModel.
 */
package com.zaldeto.jyrs.section.morphology.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AnswerDetails
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.SurveyPaperBank
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class AnswerStateViewModel : BaseViewModel() {

    /**
     * The value "1" selects the user's own list. Any other value is sent as the category filter,
     * and loadData sends it as a paper id.
     */
    var categoryId: String = ""

    val answerDetails = SingleSourceLiveData<AnswerDetails>()
    val surveyPaperBanks = SingleSourceLiveData<ClassifyData<List<SurveyPaperBank>>>()

    val categoryList = SingleSourceLiveData<List<CategoryLiveData>>()

    fun getDataList(loading: Boolean) {
        viewModelScope.launch {
            //如果是1 则获取用户的列表 否则根据categoryId 获取具体内容
            val data = if (categoryId == "1") {
                RxHttp.get("/business/survey/surveyPaperBank/front/userList").addIndex(this@AnswerStateViewModel)
            } else {
                RxHttp.get("/business/survey/surveyPaperBank/front/list")
                    .add("categoryId", categoryId).addIndex(this@AnswerStateViewModel)
            }.toAwaitResponse<ClassifyData<List<SurveyPaperBank>>>()
            launchWithProgress(true, data) {
                // On the first page the old rows are copied and cleared, so list + it.data holds
                // only the new page. For example, 20 shown rows plus a fresh page of 10 gives 10
                // rows. With no previous value it starts from an empty list.
                if (pageIndex == 1) {
                    val list = surveyPaperBanks.value?.data?.toMutableList()?.apply {
                        clear()
                    } ?: arrayListOf()
                    it.data = (list + it.data).toMutableList()
                }
                // The fragment's observer reads pageNum from this value to decide between
                // replacing and appending rows.
                surveyPaperBanks.value = it
            }
        }
    }

    /** 答题详情: the paper whose id categoryId holds (the answer screen puts it there); null when the request fails */
    suspend fun loadData() {
        launchWithProgress(
            true,
            RxHttp.get("/business/survey/surveyPaperBank/front/getInfo").add("id", categoryId).toAwaitResponse<AnswerDetails>(),
            onError = { answerDetails.value = null },
            onSuccess = { answerDetails.value = it }
        )
    }
}
