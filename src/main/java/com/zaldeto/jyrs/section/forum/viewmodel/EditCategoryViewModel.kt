/*
 * Holds the category editor's state. plates and selectForumPlateData are plain fields that the
 * page reads and edits. categoryLiveData fetches the grouped list of more plates with a progress
 * dialog and posts its data into moreCategories.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ForumMorePlateData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.common.entity.ClassifyData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class EditCategoryViewModel : BaseViewModel() {

    val moreCategories = SingleSourceLiveData<List<ForumMorePlateData>>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var plates: List<ForumPlateData>

    /** The plates fixed on the forum page, in their order; the page edits this list in place. */
    var selectForumPlateData: MutableList<ForumPlateData> = mutableListOf()

    /** 更多板块(按分类)，结果进入 moreCategories */
    fun categoryLiveData() {
        viewModelScope.launch {
            // true shows the progress dialog, and only the response's data list reaches
            // moreCategories.
            launchWithProgress(
                true,
                RxHttp.get("/business/forum/plate/front/getMorePlate")
                    .toAwaitResponse<ClassifyData<List<ForumMorePlateData>>>()
            ) { moreCategories.value = it.data }
        }
    }
}
