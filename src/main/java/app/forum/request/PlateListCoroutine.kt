/*
 * Requests the additional forum plates for EditCategoryViewModel with a GET that carries no
 * parameters and parses as ClassifyData of ForumMorePlateData; the success handler does nothing.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumMorePlateData
import com.zaldeto.jyrs.section.forum.viewmodel.EditCategoryViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun EditCategoryViewModel.PlateListCoroutine(
) {
    launchWithProgress(
        showDialog = true,
        request = RxHttp.get("/business/forum/plate/front/getMorePlate")
            .toAwaitResponse<ClassifyData<List<ForumMorePlateData>>>(),
        onSuccess = {

        }
    )
}
