package app.forum.request

import com.zaldeto.jyrs.common.entity.IssueData
import com.zaldeto.jyrs.section.forum.viewmodel.ProblemHelpViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Fetches a page of the unAskList with the given query map and publishes it to issueDetail;
 * null when the request fails.
 */
suspend fun ProblemHelpViewModel.helpList(load: Boolean, map: Map<String, String>) {
    launchWithProgress(
        load,
        RxHttp.get("/business/ask/front/unAskList").addAll(map).toAwaitResponse<IssueData>(),
        isPaging = true,
        onError = { issueDetail.value = null }
    ) { issueDetail.value = it }
}
