/*
 * Fetches one page of collected clinical entries and stores it in wikiClinicalGroups.
 * getCollectionToll fills the same field, so calls on one view model instance overwrite each
 * other's result.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getCollectionSignificance(
    mViewModel: EncyclopediaViewMode,
    showDialog: Boolean,
    map: MutableMap<String, String>
) {
    // showDialog decides the first launchWithProgress argument, and an error toast is always
    // requested.
    mViewModel.launchWithProgress(
        showDialog,
        RxHttp.get("/business/clinical/clinical/front/myCollectPageList")
            .addIndex(mViewModel).addAll(map)
            .toAwaitResponse<ClassifyData<List<WikiClinicalGroupVo>>>(),
        showErrorToast = true
    ) {
        mViewModel.wikiClinicalGroups.value = it
    }
}
