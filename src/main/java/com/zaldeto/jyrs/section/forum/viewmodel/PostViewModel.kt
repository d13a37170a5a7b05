package com.zaldeto.jyrs.section.forum.viewmodel

import androidx.lifecycle.viewModelScope
import app.forum.request.UploadImageCoroutine
import app.forum.request.UploadVideoCoroutine
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import java.io.File
import kotlinx.coroutines.launch

class PostViewModel : BaseViewModel() {

    /**
     * Cover and content images use separate live data, so their results never mix.
     */
    val coverImage      = SingleSourceLiveData<ImageData>()
    val contentImage    = SingleSourceLiveData<ImageData>()

    /** Uploads an image picked for the page; the stored file's address arrives in coverImage (the page's editorAddImage). */
    fun uploadImage(file: File) {
        viewModelScope.launch { UploadImageCoroutine(this@PostViewModel, file)() }
    }

    /** Uploads a video picked for the page; the stored file's address arrives in contentImage (the page's editorAddVideo). */
    fun uploadVideo(file: File) {
        viewModelScope.launch { UploadVideoCoroutine(this@PostViewModel, file)() }
    }
}
