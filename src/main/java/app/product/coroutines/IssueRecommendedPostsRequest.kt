/*
 * Loads a paged list of problem posts and hands the parsed ClassifyData of ForumData to
 * execCallbackSucceeded, with isPaging = true.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * isTip becomes showErrorToast. A map entry collection = "1" selects the user's collected
 * problems, while any other value or a missing key selects the general problem page. addIndex,
 * given the ViewModel, is applied before the map's entries.
 */
suspend inline fun IssueForumApplyViewModel.issueRecommendedPostsRequest(isTip: Boolean, map: Map<String, String>) {
    launchWithProgress(
        showErrorToast = isTip, isPaging = true,
        request = RxHttp.get(
            if (map["collection"] == "1")
                "/business/apparatus/problem/front/myApparatusProblemCollect"
            else
                "/business/apparatus/problem/front/getApparatusProblemPage"
        ).addIndex(this).addAll(map).toAwaitResponse<ClassifyData<List<ForumData>>>(),
        onSuccess = {
            this.execCallbackSucceeded(it)
        }
    )
}
