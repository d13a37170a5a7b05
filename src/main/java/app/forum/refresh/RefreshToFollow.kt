/*
 * Toggles the follow flag on every list item, whether a post or a user entry, that belongs to the
 * fragment's userId, then redraws the whole list.
 */
package app.forum.refresh

import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ListPostsFragment.refreshToFollow() {
    withContext(Dispatchers.Main) {
        // The models are changed on the main thread, and this throws if the adapter has no models.
        binding.rvZone.bindingAdapter.models!!.forEach {
            if (it is ForumData) {
                if (userId == it.userBaseAppVo.userId) {
                    // "1" becomes "0", and any other value, including null, becomes "1"; the user
                    // branch below gives the same result.
                    it.userBaseAppVo.followerFlag =
                        if (it.userBaseAppVo.followerFlag == "1") "0" else "1"
                }
            }

            if (it is UserBaseAppVo) {
                if (userId == it.userId) {
                    it.followerFlag = if (it.followerFlag == null || it.followerFlag != "1") "1" else "0"
                }
            }
        }
    }
    // Waits 300 ms before the redraw, and notifyDataSetChanged then runs on the caller's
    // dispatcher, not on the main one.
    delay(300)
    binding.rvZone.bindingAdapter.notifyDataSetChanged()
}
