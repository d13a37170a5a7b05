package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
suspend fun uploadImageContinuation(receiver: FeedbackViewModel, file: File) {
    // postForm plus addFile sends a multipart form whose file part is named "file".
    val await = RxHttp.postForm("/resource/oss/upload")
        .addFile("file",file)
        .toAwait(BaseRxHttp.wrapResponseParser<ImageData>(typeOf<ImageData>().javaType))
    // A custom progress message is passed, and showDefaultError is left at its default.
    receiver.launchWithProgress(
        true,
        await,
        loadingMessage = "\u6b63\u5728\u4e0a\u4f20....."
    ) {
        receiver.imageUpload.value = it
    }
}
