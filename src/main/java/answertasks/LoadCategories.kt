package answertasks

import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.section.morphology.viewmodel.AnswerStateViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Loads the answer (survey paper) categories into [AnswerStateViewModel.categoryList]; [params] go along
 * as query parameters.
 */
suspend fun loadCategories(viewModel: AnswerStateViewModel, params: MutableMap<String, Any?>) {
    val request = RxHttp.get("/business/survey/surveyCategory/front/list").addAll(params)
        .toAwaitResponse<List<CategoryLiveData>>()
    viewModel.launchWithProgress(true, request, onSuccess = { viewModel.categoryList.value = it })
}
