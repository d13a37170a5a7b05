/*
 * Uploads one file as multipart form data under the part name "file" and, on success, publishes
 * the returned image URL through the view model's uploadedImage field.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import java.io.File
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class ImageUploadTask(
    private val viewModel: PersonalCertificationViewModel,
    private val file: File
) {
    suspend fun run() {
        RxHttp.postForm("/resource/oss/upload")
            .addFile("file", file)
            .toAwaitResponse<ImageData>()
            .run {
                // A custom loading message is passed here, and only the url of the ImageData
                // result is kept.
                viewModel.launchWithProgress(true, this, loadingMessage = "正在上传.....", onSuccess = {
                    (viewModel as PersonalCertificationViewModel).uploadedImage.setValue(it.url)
                })
            }
    }
}
