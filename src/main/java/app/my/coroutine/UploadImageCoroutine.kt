package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.my.viewmodel.PersonalInformationViewModel
import java.io.File
import kotlinx.coroutines.CancellationException
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class UploadImageCoroutine(private val viewModel: PersonalInformationViewModel,
                           private val uploadFile: File){
    suspend fun invokeSuspend() {
        // The dialog is shown before any request. It is dismissed whether the upload or the profile update ends it.
        viewModel.loadingChange.showDialog.value=""
        val uploaded = try {
            RxHttp.postForm("/resource/oss/upload")
                .addFile("file",uploadFile)
                .toAwaitResponse<ImageData>()
                .await()
        } catch (e: Throwable) {
            viewModel.loadingChange.dismissDialog.value = true
            if (e is CancellationException) throw e
            return
        }
        uploaded.also { image ->
                // store the uploaded image id as the new avatar
                val await = RxHttp.postJson("/business/user/member/front/updateUserProfile")
                    .addAll(mapOf("avatar" to image.ossId))
                    .toAwaitResponse<String>()
                runCatching {
                    // A failing upload above ends the call; this profile update failure is
                    // handled here.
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
