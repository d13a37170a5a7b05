/*
 * Loads the forum plates and then one page of posts, both inside the caller's CoroutineScope. The
 * plates are copied into model.forumData. The post page is stored in model.plates and moves
 * model.pageIndex forward by one.
 */
package app.forum.request

import rxhttp.toAwaitResponse
import app.auth.GeneralUtils
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendationsViewModel
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toClass
import kotlinx.coroutines.CoroutineScope

class PageInformationCoroutine (
    private val model: ForumRecommendationsViewModel,
    private val params: Map<String, String>
) {
    suspend fun CoroutineScope.run() {
        val deferredPlates = RxHttp.get("/business/forum/plate/front/getPlate")
            .toAwaitResponse<ClassifyData<List<ForumPlateData>>>()
            .async(this)

        // runCatching absorbs a failed plate fetch, so the post request below is still sent. Only
        // a successful result touches forumData.
        runCatching { deferredPlates.await() }
            .onSuccess { GeneralUtils.copyDataToLiveData(it, model.forumData) }

        // The post page is requested only after the plates have been handled
        val deferredPosts = RxHttp.get("/business/forumpost/forum_post/front/getForumPostPage")
            .addIndex(model)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<ForumData>>>()
            .async(this)

        // If this fetch fails, neither pageIndex nor plates changes, so pageIndex moves forward
        // only after a page has actually arrived.
        runCatching { deferredPosts.await() }
            .onSuccess { forumData ->
                model.pageIndex ++
                model.plates.value = forumData
            }
    }
}
