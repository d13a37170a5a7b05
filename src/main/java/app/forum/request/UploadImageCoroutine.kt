/*
 * Uploads one image as a multipart form field named "file" through the view model's progress
 * launcher, showing a loading dialog, and on success stores the returned ImageData in coverImage.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.forum.viewmodel.PostViewModel
import java.io.File
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class UploadImageCoroutine(private val viewModel: PostViewModel, private val file: File) {
      suspend operator fun invoke() {   viewModel.launchWithProgress(
          showDialog = true,
          request = RxHttp.postForm("/resource/oss/upload")
              .addFile("file", file)
              .toAwaitResponse<ImageData>(),
          onSuccess = { bean ->

              viewModel.coverImage.value = bean

          },
          loadingMessage = "正在上传....."
      )
    }
}
