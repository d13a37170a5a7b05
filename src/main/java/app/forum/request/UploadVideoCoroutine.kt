/*
 * Uploads one video to the same upload endpoint as a form field named "file", with a loading
 * dialog, and on success stores the returned ImageData in contentImage rather than coverImage.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.forum.viewmodel.PostViewModel
import java.io.File
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class UploadVideoCoroutine(private val viewModel: PostViewModel, private val videoFile: File) {
     suspend operator fun invoke() {
        // Write, connect and read timeouts are each 10 * 60 * 1000 = 600000 ms, which is ten
        // minutes.
        viewModel.launchWithProgress(
            showDialog = true,
            request =
        RxHttp.postForm("/resource/oss/upload")
                   .writeTimeout(10 * 60 * 1000L).connectTimeout(10 * 60 * 1000L).readTimeout(10 * 60 * 1000L)
                    .addFile("file", videoFile)
                    .toAwaitResponse<ImageData>(),
            onSuccess = { bean  ->

                viewModel.contentImage.value = bean

            },
            loadingMessage = "正在上传....."

        )
    }
}
