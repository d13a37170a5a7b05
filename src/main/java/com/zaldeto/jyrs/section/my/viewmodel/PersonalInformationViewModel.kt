/*
 * Backs the profile editor. requestPersonalInfo loads the full profile, updatePersonalInfo sends
 * changed fields, and uploadImage uploads a new avatar. Each runs one task object in
 * viewModelScope with this view model.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.ChangeInfoCoroutine
import app.my.coroutine.PersonalUserInfoCoroutine
import app.my.coroutine.UploadImageCoroutine
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import java.io.File

class PersonalInformationViewModel : BaseViewModel() {

    val avatar: SingleSourceLiveData<ImageData> = SingleSourceLiveData()

    val updateResult: SingleSourceLiveData<String> = SingleSourceLiveData()

    val personalInfo: SingleSourceLiveData<FullinfoVO> = SingleSourceLiveData()
    /**
     * Keys may be null; the map goes to ChangeInfoCoroutine as built, with its insertion order
     * kept.
     */
    fun updatePersonalInfo(data:LinkedHashMap<String?,String>) {
        viewModelScope.launch {
            ChangeInfoCoroutine (
                viewModel = this@PersonalInformationViewModel, params = data).doTask()
        }
    }

    /** Loads the user's full profile into [personalInfo]. */
    fun requestPersonalInfo(isShowDialog: Boolean, params: Map<String, String>) {
        viewModelScope.launch {
            // invokeSuspend is called directly inside launch, so it runs in viewModelScope and is
            // cancelled when the view model is cleared.
            PersonalUserInfoCoroutine(this@PersonalInformationViewModel, isShowDialog, params).invokeSuspend()
        }
    }

    /** Uploads [file] as the new avatar; [avatar] gets the image once the profile is updated. */
    fun uploadImage(file: File) {
        viewModelScope.launch { UploadImageCoroutine(this@PersonalInformationViewModel, file).invokeSuspend() }
    }
}
