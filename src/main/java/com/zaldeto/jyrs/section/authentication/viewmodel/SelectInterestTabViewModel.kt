/*
 * Backs the interest-tag screen: it loads every tag as an unselected LabelBean, saves the picked
 * tag ids and adds a tag. The tag load clears record, runs TagListTask and maps what the task
 * wrote. The save posts JSON directly through RxHttp.
 */
package com.zaldeto.jyrs.section.authentication.viewmodel

import androidx.lifecycle.viewModelScope
import app.authentication.task.AddUserTagTask
import app.authentication.task.TagListTask
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.authentication.activity.LabelBean
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class SelectInterestTabViewModel : BaseViewModel() {

    // 用户已选中的 tag
    val tagList: SingleSourceLiveData<List<LabelBean>> = SingleSourceLiveData()

    // 待选的 tag + 已经选中的 tag
    val tagDataList = ArrayList<Any>()

    // 待选的 tag
    val tagListTwo = ArrayList<Any>()

    // 保存 Tag 请求结果
    val saveTagResult = SingleSourceLiveData<String>()

    // 选中的标签名与标签 id
    val labelList = ArrayList<String>()
    val labelIdList = ArrayList<String>()

    // 全部标签(TagListTask 的结果)
    val record = SingleSourceLiveData<List<UserTagsData>>()

    // 提交标签的结果
    val saveResult = SingleSourceLiveData<Boolean>()

    // addTag 的服务端回复
    val content = SingleSourceLiveData<String>()

    // 勾选的标签 id 与名称
    val selectedTags = ArrayList<String>()
    val tagOptions = ArrayList<String>()

    /** Loads every tag; each starts unselected (bg_select_interest_tab, color_46A0FF). */
    fun getLabelList() {
        viewModelScope.launch {
            // Nulled first so an earlier tag list is not mapped again when this request writes
            // nothing.
            record.value = null
            TagListTask(this@SelectInterestTabViewModel).run()
            record.value?.let { tags ->
                tagList.value = tags.map {
                    LabelBean(it.id, it.title, R.drawable.bg_select_interest_tab, R.color.color_46A0FF)
                }
            }
        }
    }

    /** Saves the picked tags (body {"tagIdList": [...]}); saveResult turns true once saved. */
    fun modifyTags(params: Map<String, Any>) {
        viewModelScope.launch {
            // params become the JSON body posted to ApiCon.AUTHENTICATION_ADD_USER_TAGS, awaited
            // as a String response; saveResult is set only in onSuccess, so a failed save leaves
            // it unchanged.
            launchWithProgress(true, RxHttp.postJson(ApiCon.AUTHENTICATION_ADD_USER_TAGS)
                .addAll(params)
                .toAwaitResponse<String>(), onSuccess = {
                saveResult.value = true
            })
        }
    }

    /**
     * Runs AddUserTagTask with params as given; nothing is cleared or read here.
     */
    fun addTag(params: Map<String, String>) {
        viewModelScope.launch {
            AddUserTagTask(this@SelectInterestTabViewModel, params).run()
        }
    }
}
