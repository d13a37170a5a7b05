/*
 * For every ForumData row in the concern list whose author id equals the fragment's userId, this
 * flips the follow flag between "1" and "0". Other model types are skipped, and the list is not
 * redrawn here.
 */
package app.forum.refresh

import com.drake.brv.utils.*
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment

class ConcernFollowFlagUpdater(
    private val fragment: ConcernFragment
) {
    fun update() {
        val adapter = fragment.binding.rvZone.bindingAdapter
        // A null or empty model list makes this a no-op.
        if (!adapter.models.isNullOrEmpty()) {
            adapter.models!!.forEach {
                if (it is ForumData) {
                    if (fragment.userId == it.userBaseAppVo.userId) {
                        // Any flag other than "1", including an empty one, becomes "1".
                        it.userBaseAppVo.followerFlag = if (it.userBaseAppVo.followerFlag == "1") "0" else "1"
                    }
                }
            }
        }
    }
}
