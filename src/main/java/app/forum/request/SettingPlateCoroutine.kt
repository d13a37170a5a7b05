/*
 * Saves plate settings for EditCategoryViewModel: dataMap, whose values can be of any type, is
 * posted as JSON behind a progress dialog, and an OnBindDispatcher handles success instead of a
 * lambda.
 */
package app.forum.request

import app.callback.OnBindDispatcher
import com.zaldeto.jyrs.section.forum.viewmodel.EditCategoryViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun EditCategoryViewModel.SettingPlateCoroutine(
    dataMap: MutableMap<String, Any>
) {
    launchWithProgress(
        showDialog = true,
        request = RxHttp.postJson("/business/forum/plate/front/settingMorePlate")
            .addAll(dataMap)
            .toAwaitResponse<String>(),
        // 保存成功: the forum page reloads its plates (OnBindDispatcher 21, SETTING_MORE_PLATE).
        onSuccess = OnBindDispatcher(21)
    )
}
