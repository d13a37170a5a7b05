/*
 * Fetches one page of collected price entries into wikiClinicalGroups. They are parsed as the same
 * WikiClinicalGroupVo list that getCollectionSignificance uses.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getCollectionToll(
    mViewModel: EncyclopediaViewMode,
    showDialog: Boolean,
    map: MutableMap<String, String>
) {
    mViewModel.launchWithProgress(
        showDialog,
        RxHttp.get("/business/prices/prices/front/myCollectPageList")
            .addIndex(mViewModel).addAll(map)
            .toAwaitResponse<ClassifyData<List<WikiClinicalGroupVo>>>(),
        showErrorToast = true
    ) {
        // getCollectionSignificance shares this field, so whichever callback runs last determines
        // its value.
        mViewModel.wikiClinicalGroups.value = it
    }
}
