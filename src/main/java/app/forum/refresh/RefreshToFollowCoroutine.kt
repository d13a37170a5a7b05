package app.forum.refresh

import com.drake.brv.utils.*
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a follow change in a post list: flips followerFlag ("1" becomes "0", any other value "1")
 * for every post by the fragment's userId, then redraws the list once.
 */
class RefreshToFollowCoroutine(
    private val fragment: ListPostsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            fragment.dataList.forEach {
                if (it is ForumData && fragment.userId == it.userBaseAppVo.userId) {
                    it.userBaseAppVo.followerFlag = if (it.userBaseAppVo.followerFlag == "1") "0" else "1"
                }
            }
        }
        fragment.binding.rvZone.bindingAdapter.notifyDataSetChanged()
    }
}
