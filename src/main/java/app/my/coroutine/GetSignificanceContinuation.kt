/*
 * Lists clinical groups for the EncyclopediaViewMode by combining the addIndex parameters with the
 * caller's map, then publishes the wrapped list to wikiClinicalGroups.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getSignificanceContinuation(
    receiver: EncyclopediaViewMode,
    isShowDialog: Boolean,
    params:Map<String,String>
){
    val await = RxHttp.get("/business/clinical/clinicalGroup/front/list")
        .addIndex(receiver)
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<WikiClinicalGroupVo>>>()
    receiver.launchWithProgress(isShowDialog, await, showErrorToast = true) {
        // getTollContinuation writes this same field with the same type, so whichever response is
        // delivered last replaces the other.
        receiver.wikiClinicalGroups.value = it
    }
}
