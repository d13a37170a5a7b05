/*
 * Backs four feedback requests: the feedback types, the user's feedback list, submitting one
 * feedback and uploading an image. Each method launches one continuation in viewModelScope with
 * this view model. The class also holds four LiveData fields: imageUpload, authentications,
 * submitResult and feedbackList.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import java.io.File
import kotlinx.coroutines.launch
import app.my.coroutine.uploadImageContinuation
import app.my.coroutine.feedbackTypeContinuation
import app.my.coroutine.feedbackListContinuation
import app.my.coroutine.feedbackAddContinuation
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FeedBackData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class FeedbackViewModel : BaseViewModel() {

    val imageUpload: SingleSourceLiveData<ImageData> = SingleSourceLiveData()
    val authentications: SingleSourceLiveData<List<AuthenticationData>> = SingleSourceLiveData()
    val submitResult: SingleSourceLiveData<String> = SingleSourceLiveData()
    val feedbackList: SingleSourceLiveData<ClassifyData<List<FeedBackData>>> = SingleSourceLiveData()

    fun getFeedbackType() {
        viewModelScope.launch { feedbackTypeContinuation(this@FeedbackViewModel) }
    }

    /** Loads the first page of the user's feedback again. */
    fun getFeedbackList() {
        // This runs before the launch because the continuation gets only the view model, so any
        // page state it reads is the view model's own state, already reset here.
        resetIndex()
        viewModelScope.launch { feedbackListContinuation(this@FeedbackViewModel) }
    }

    /** Sends a feedback of [type] with its text and the ids of its uploaded images. */
    fun submitFeedback(content: String, type: String, images: List<String>, showLoading: Boolean) {
        val params = linkedMapOf("content" to content, "type" to type)
        // The images key is left out when the list is empty; ["a","b"] becomes "a,b". linkedMapOf
        // keeps content, type and images in that order.
        if (images.isNotEmpty()) params["images"] = images.joinToString(",")
        viewModelScope.launch { feedbackAddContinuation(this@FeedbackViewModel, params) }
    }

    fun uploadImage(file: File) {
        viewModelScope.launch { uploadImageContinuation(this@FeedbackViewModel, file) }
    }
}
