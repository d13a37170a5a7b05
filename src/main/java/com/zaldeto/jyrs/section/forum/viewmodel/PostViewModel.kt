package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class PostViewModel : BaseViewModel() {

    /**
     * Cover and content images use separate live data, so their results never mix.
     */
    val coverImage      = SingleSourceLiveData<ImageData>()
    val contentImage    = SingleSourceLiveData<ImageData>()
}
