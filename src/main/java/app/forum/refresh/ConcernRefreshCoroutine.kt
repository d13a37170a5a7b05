package app.forum.refresh

import com.drake.brv.utils.*
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ConcernRefreshCoroutine(
    private val fragment: ConcernFragment
) {
  suspend fun refreshToFollow() {
    // The flags are flipped on Dispatchers.Main. The list is then redrawn after a 300 ms pause.
    withContext(Dispatchers.Main) {
        ConcernFollowFlagUpdater(fragment).update()
    }
    delay(300L)
    fragment.binding.rvZone.bindingAdapter.notifyDataSetChanged()
  }
}
