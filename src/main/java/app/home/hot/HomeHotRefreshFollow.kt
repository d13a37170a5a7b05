package app.home.hot

import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HomeHotRefreshFollow(private val fragment: HomeHotFragment) {

    /**
     * Following an author from one post updates every post by that author.
     */
    suspend fun refreshFollow() {
        // flip the follow flag on every post by the selected user
        withContext(Dispatchers.Main) {
            val rv = fragment.binding.rvForum
            // The adapter's r list must be set here, or !! throws.
            val list = rv.bindingAdapter.models!!
            for (item in list) {
                if (item is ForumData) {
                    if (fragment.selectedUserId == item.userBaseAppVo.userId) {
                        item.userBaseAppVo.followerFlag =
                            if (item.userBaseAppVo.followerFlag == "1") "0" else "1"
                    }
                }
            }
        }
        // The redraw happens after withContext returns, 100 ms after the loop ends.
        delay(100L)
        val rv = fragment.binding.rvForum
        rv.bindingAdapter.notifyDataSetChanged()
    }
}
