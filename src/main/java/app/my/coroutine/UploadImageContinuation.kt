/*
 * Uploads one image file as the multipart form field "file" and stores the returned ImageData in
 * imageUpload, showing progress with a custom loading message.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import java.io.File
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun uploadImageContinuation(receiver: FeedbackViewModel, file: File) {
    val await = RxHttp.postForm("/resource/oss/upload")
        .addFile("file",file)
        .toAwaitResponse<ImageData>()
    receiver.launchWithProgress(
        true,
        await,
        loadingMessage = "\u6b63\u5728\u4e0a\u4f20....."
    ) {
        receiver.imageUpload.value = it
    }
}
