package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.my.viewmodel.PersonalInformationViewModel
import java.io.File
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class UploadImageCoroutine(private val viewModel: PersonalInformationViewModel,
                           private val uploadFile: File){
    suspend fun invokeSuspend() {
        // The dialog is shown before any request. Only the profile update below dismisses it.
        viewModel.loadingChange.showDialog.value=""
        RxHttp.postForm("/resource/oss/upload")
            .addFile("file",uploadFile)
            .toAwaitResponse<ImageData>()
            .await()
            .also { image ->
                // store the uploaded image id as the new avatar
                val await = RxHttp.postJson("/business/user/member/front/updateUserProfile")
                    .addAll(mapOf("avatar" to image.ossId))
                    .toAwaitResponse<String>()
                runCatching {
                    // A failing upload await above throws to the caller. Only this profile update
                    // is caught.
                    await.await()
                }.onSuccess {
                    // The avatar changes only after the profile update succeeds. The dialog is
                    // dismissed on both paths.
                    viewModel.avatar.value=image
                    viewModel.loadingChange.dismissDialog.value = true
                }.onFailure {
                    viewModel.loadingChange.dismissDialog.value = true
                }
            }
    }
}
