package helper

import android.app.Activity
import android.content.pm.ActivityInfo
import com.zaldeto.jyrs.common.base.BaseActivity

/** The page's top image runs under a transparent status bar (the app's ImmersionBar setup). */
fun BaseActivity<*>.setTranslucentForImageView() = setFitSystemForFullScreenTheme()

/** Keeps the page upright; its video plays inside the page rather than by turning the screen. */
fun Activity.setLand() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
