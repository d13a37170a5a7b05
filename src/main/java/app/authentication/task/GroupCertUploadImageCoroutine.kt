package app.authentication.task

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 说明: 上传文件
 */
@OptIn(ExperimentalStdlibApi::class)
object GroupCertUploadImageCoroutine {
    suspend operator fun invoke(
        viewModel: GroupCertificationViewModel,
        file: File
    ) {
        // The file is sent as a multipart form part named "file", and a custom loading message is
        // passed. The parsed ImageData is published through uploadResourceImage.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.postForm("/resource/oss/upload")
                .addFile("file", file)
                .toAwait(BaseRxHttp.wrapResponseParser<ImageData>(typeOf<ImageData>().javaType)),
            loadingMessage = "正在上传.....",
            onSuccess = {
                viewModel.response.uploadResourceImage.value = it
            }
        )
    }
}
