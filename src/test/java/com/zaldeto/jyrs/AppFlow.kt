package com.zaldeto.jyrs

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.toAwaitResponse

/** The app's start as a user goes through it, for the job tests: launcher, agreement, guide, main tabs. */
object AppFlow {

    /** Starts SplashActivity, agrees, swipes the guide to its last page and taps complete; returns MainActivity. */
    fun startToMain(shots: Boolean = false): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.settle()
        if (shots) Screens.shot(splash, "01-splash-agreement")
        Screens.click(splash, R.id.btn_pro_agree)
        val guide = splash.findViewById<ViewPager2>(R.id.vp_guide_pager)
        val complete = splash.findViewById<View>(R.id.btn_guide_complete)
        for (page in 1 until guide.adapter!!.itemCount) {
            assertEquals("the complete button shows only on the last page", View.INVISIBLE, complete.visibility)
            // a swipe: the pager settles on the next page and reports it idle
            guide.setCurrentItem(page, true)
            Screens.settle(1000)
        }
        assertEquals(View.VISIBLE, complete.visibility)
        if (shots) Screens.shot(splash, "02-guide-last-page")
        return completeGuide(splash)
    }

    /**
     * Taps the guide's complete button and opens what it starts. Screens of earlier tests stay alive under Robolectric
     * and may have queued starts of their own meanwhile: those are dropped first.
     */
    fun <T : Activity> completeGuide(splash: SplashActivity): T {
        while (shadowOf(splash).nextStartedActivity != null) Unit
        splash.findViewById<View>(R.id.btn_guide_complete).performClick()
        return next(splash)
    }

    /** Creates and resumes the activity that [from] (or, when null, the application) started last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity? = null): T {
        val intent = (if (from != null) shadowOf(from).nextStartedActivity else null)
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { Screens.settle() }
    }
}

/** Logs a seeded user in with the backend replacement's password login and stores the result as the app does on success. */
fun AppFlow.logIn(phone: String = "13800000001", password: String = "abc12345"): com.zaldeto.jyrs.common.entity.LoginData =
    kotlinx.coroutines.runBlocking {
        rxhttp.RxHttp.postJson("/auth/front/login")
            .add("grantType", "frontpassword").add("username", phone).add("password", password)
            .toAwaitResponse<com.zaldeto.jyrs.common.entity.LoginData>().await()
    }.also { com.zaldeto.jyrs.common.utils.SPUtil.unlockLogin(it, false) }

/** The home tab's 推荐 page: its header (banner, diamond area, guide card, courses) above the recommended posts. */
fun MainActivity.homeFeed(): NewHomeHotFragment<*, *> =
    supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        .childFragmentManager.fragments.single { it.javaClass == NewHomeHotFragment::class.java } as NewHomeHotFragment<*, *>
