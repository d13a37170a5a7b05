package app.forum.refresh

import B4.l
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import e4.V
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ConcernRefreshCoroutine(
    private val fragment: ConcernFragment
) {
  suspend fun refreshToFollow() {
    // The flags are flipped on V.b. The list is then redrawn after a 300 ms pause.
    withContext(V.b) {
        ConcernFollowFlagUpdater(fragment).update()
    }
    delay(300L)
    l.n(fragment.binding.rvZone).notifyDataSetChanged()
  }
}
