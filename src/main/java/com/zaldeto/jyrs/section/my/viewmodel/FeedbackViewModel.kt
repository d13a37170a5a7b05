package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FeedBackData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class FeedbackViewModel : BaseViewModel() {

    /**
     * These three hold plain values, not ClassifyData, so observers receive the value itself.
     */
    val imageUpload: SingleSourceLiveData<ImageData> = SingleSourceLiveData()
    val authentications: SingleSourceLiveData<List<AuthenticationData>> = SingleSourceLiveData()
    val submitResult: SingleSourceLiveData<String> = SingleSourceLiveData()
    /**
     * feedbackList, unlike the fields above, is wrapped in ClassifyData.
     */
    val feedbackList: SingleSourceLiveData<ClassifyData<List<FeedBackData>>> = SingleSourceLiveData()
}
