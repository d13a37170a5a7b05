/*
 * Loads the list of available user tags for the interest selection view model and stores the list
 * unwrapped from the response in its record field on success.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.section.authentication.viewmodel.SelectInterestTabViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class TagListTask(
    private val viewModel: SelectInterestTabViewModel
) {
    suspend fun run() {
        RxHttp.get("/business/common/tag/front/listTag")
            .toAwaitResponse<ClassifyData<List<UserTagsData>>>()
            .run {
                // Unlike AddUserTagTask, which uses the same view model, this call passes true as
                // the first argument.
                viewModel.launchWithProgress(true, this, onSuccess = {
                    viewModel.record.setValue(it.data)
                })
            }
    }
}
