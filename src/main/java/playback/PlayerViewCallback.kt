package playback

import com.tencent.liteav.demo.superplayer.SuperPlayerView

/**
 * Player callback for slide pages in ImageVideoPagerAdapter. The pager hides the full-screen,
 * back and PIP controls, so none of the player's events needs handling there.
 */
class PlayerViewCallback : SuperPlayerView.OnSuperPlayerViewCallback {
    override fun onStartFullScreenPlay() {
    }

    override fun onStopFullScreenPlay() {
    }

    override fun onClickFloatCloseBtn() {
    }

    override fun onStartFloatWindowPlay() {
    }

    override fun onPlaying() {
    }

    override fun onPlayEnd() {
    }

    override fun onError(code: Int) {
    }

    override fun onShowCacheListClick() {
    }

    override fun playIndex(index: Int) {
    }
}
