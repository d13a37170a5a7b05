/*
 * Queries the price list and parses it as the same ClassifyData of WikiClinicalGroupVo used for
 * clinical groups, storing it in wikiClinicalGroups. The addIndex parameters go in first, then the
 * caller's map, and the caller chooses whether a dialog is shown.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getTollContinuation(
    receiver: EncyclopediaViewMode,
    isShowDialog: Boolean,
    params:Map<String,String>
){
    val await = RxHttp.get("/business/prices/prices/front/queryList")
        .addIndex(receiver)
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<WikiClinicalGroupVo>>>()
    receiver.launchWithProgress(isShowDialog, await, showErrorToast = true) {
        receiver.wikiClinicalGroups.value = it
    }
}
