/*
 * Requests posts from the getApparatusProblemByUserId endpoint, sending the caller's params as
 * query fields, and decodes the body as ClassifyData of ForumData.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun MyCentreFragmentViewModel.getMyApplyPostCoroutine(params: Map<String, String?>) {
    launchWithProgress(
        false,
        RxHttp.get("/business/apparatus/problem/front/getApparatusProblemByUserId")
            .addIndex(this)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<ForumData>>>(),
        showErrorToast = true)
    {
        // Unlike the ask and forum-post loaders, this fills forumFeatured rather than forumPosts,
        // so its result never replaces theirs.
        forumFeatured.value = it
    }
}
