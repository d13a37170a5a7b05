package com.zaldeto.jyrs.section.authentication.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * tagDataList and tagListTwo are plain ArrayLists, not LiveData, so changing them notifies no
 * observer.
 */
class SelectInterestTabViewModel : BaseViewModel() {

    // 用户已选中的 tag
    val tagList: SingleSourceLiveData<List<UserTagsData>> = SingleSourceLiveData()

    // 待选的 tag + 已经选中的 tag
    val tagDataList = ArrayList<Any>()

    // 待选的 tag
    val tagListTwo = ArrayList<Any>()

    // 保存 Tag 请求结果
    val saveTagResult = SingleSourceLiveData<String>()

}
