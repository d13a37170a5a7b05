/*
 * Uploads one image file as a multipart form for group certification and hands the decoded
 * ImageData to response.uploadResourceImage.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import rxhttp.RxHttp
import java.io.File
import rxhttp.toAwaitResponse

/**
 * 说明: 上传文件
 */
object GroupCertUploadImageCoroutine {
    suspend operator fun invoke(
        viewModel: GroupCertificationViewModel,
        file: File
    ) {
        // The file is attached under the form field named file, and a custom loading message
        // replaces the default one while the upload runs.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.postForm("/resource/oss/upload")
                .addFile("file", file)
                .toAwaitResponse<ImageData>(),
            loadingMessage = "正在上传.....",
            onSuccess = {
                viewModel.response.uploadResourceImage.value = it
            }
        )
    }
}
