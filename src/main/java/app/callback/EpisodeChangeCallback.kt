package app.callback

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity

/**
 * Episode tab changes of the live details playback, by [kind] (0 is the only one): a tab the
 * viewer picks plays that episode of [models], whose order matches the tabs.
 */
class EpisodeChangeCallback(
    private val activity: LiveDetailsActivity,
    private val models: List<SuperPlayerModel>,
    private val kind: Int,
) : (Int, Int, Boolean, Boolean) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        // Reselecting the playing episode, or a change made by code (setCurrentItem), starts nothing.
        if (reselect || !fromUser || toIndex !in models.indices) return
        activity.binding.superplayerview.playWithModelListNeedLicence(models, false, toIndex)
    }
}
