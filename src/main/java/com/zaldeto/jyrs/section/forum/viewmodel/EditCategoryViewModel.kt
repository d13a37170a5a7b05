package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ForumMorePlateData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class EditCategoryViewModel : BaseViewModel() {

    val moreCategories = SingleSourceLiveData<List<ForumMorePlateData>>()
    /**
     * Must be assigned before first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var plates: List<ForumPlateData>
}
