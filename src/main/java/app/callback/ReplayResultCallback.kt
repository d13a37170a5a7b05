package app.callback

import app.auth.GeneralUtils
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.live.viewmodel.LiveReplayViewMode

/**
 * Success block of the live-replay page's requests; [kind] 3: the slides that arrived (a ClassifyData)
 * go to [model]'s slideData.
 */
class ReplayResultCallback(val model: LiveReplayViewMode, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        GeneralUtils.copyDataToLiveData(p1 as ClassifyData<*>, model.slideData)
    }
}
