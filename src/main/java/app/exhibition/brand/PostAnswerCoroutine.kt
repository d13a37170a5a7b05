/*
 * Submits the chosen answers for brandId and publishes the returned AnswerResult, tagged with the
 * first answer, to answerResult.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.AnswerResult
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 提交调研答案
 *
 */
suspend fun BrandDetailsViewModel.PostAnswerCoroutine(answers: List<String>) {
    launchWithProgress(
        true,
        RxHttp.postJson("/business/exhibition/manufacturer/front/anwser")
            .add("id", brandId)
            .add("answer", answers)
            .toAwaitResponse<AnswerResult>(),
        onlyException = false,
        onSuccess = {
            it?.let { result ->
                // 需要把答案加进去
                result.lastIndex = answers.firstOrNull() ?: ""
                // lastIndex gets the first answer, or "" when answers is empty; for example,
                // ["A","C"] gives "A". A null result leaves answerResult unchanged.
                answerResult.value = result
            }
        }
    )
}
