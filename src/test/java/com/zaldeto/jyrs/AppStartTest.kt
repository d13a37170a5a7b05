package com.zaldeto.jyrs

import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as a phone runs it, with Robolectric as the host and the backend replacement on loopback:
 * MyApplication, SplashActivity (agreement dialog, guide pages), then MainActivity and its five tabs.
 * Every screen shown is saved under target/screenshots (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    @Test
    fun firstStartAgreesWalksTheGuideAndShowsTheFiveTabs() {
        val main = AppFlow.startToMain(shots = true)
        val nav = main.findViewById<BottomNavigationView>(R.id.navView)
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        val tabs = listOf(R.id.navigation_home, R.id.navigation_forum, R.id.navigation_live, R.id.navigation_meeting, R.id.navigation_my)
        tabs.forEachIndexed { index, id ->
            nav.selectedItemId = id
            Screens.settle(3000) // the first start's home rows come from two requests
            assertEquals(index, pager.currentItem)
            Screens.shot(main, "%02d-main-%s".format(3 + index, main.resources.getResourceEntryName(id).removePrefix("navigation_")))
        }
    }
}
