package com.zaldeto.jyrs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import android.view.View
import android.webkit.WebView
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import org.json.JSONObject
import wendu.dsbridge.DWebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import org.junit.Assert.assertEquals
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.toAwaitResponse

/** The app's start as a user goes through it, for the job tests: launcher, agreement, guide, main tabs. */
object AppFlow {

    /** Starts SplashActivity, agrees, swipes the guide to its last page and taps complete; returns MainActivity. */
    fun startToMain(shots: Boolean = false): MainActivity {
        stopEarlierScreens()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.settle()
        if (shots) Screens.shot(splash, "01-splash-agreement")
        // an earlier test's splash screen can leave its agreement dialog on this window too: every shown one is agreed to
        val agree = mutableListOf<View>()
        Screens.find(splash.window.decorView) { if (it.id == R.id.btn_pro_agree && it.isShown) agree += it; false }
        agree.forEach { it.performClick() }
        Screens.settle(300)
        assertEquals("agreeing uncovers the guide", View.GONE, splash.findViewById<View>(R.id.iv_splash).visibility)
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

    /** The screens of the test under way; [stopEarlierScreens] watches each test's app once. */
    private val screens = mutableListOf<Activity>()
    private var watched: Application? = null

    /**
     * Robolectric leaves the screens of earlier tests resumed: their observers would act on this test's app (a late "not
     * logged in" answer logging it out). They are stopped, as screens in the background are; destroying them would not
     * take their windows away, which still lay out.
     */
    fun stopEarlierScreens() {
        val app = RuntimeEnvironment.getApplication()
        if (watched === app) return
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in screens) {
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: continue
            try {
                if (state == Lifecycle.State.RESUMED) instrumentation.callActivityOnPause(activity)
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            } catch (e: Throwable) {
            }
        }
        screens.clear()
        watched = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Taps the guide's complete button and opens what it starts. */
    fun <T : Activity> completeGuide(splash: SplashActivity): T {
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

    /** The my tab of [main], then its menu row [name] (MyViewModel's menu) tapped; returns the screen it opens. */
    fun <T : Activity> myMenu(main: MainActivity, name: String): T {
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        val grid = main.findViewById<RecyclerView>(R.id.rv_nav)
        val at = (grid.adapter as BindingAdapter).models!!.indexOfFirst { (it as MenuData).name == name }
        grid.scrollToPosition(at)
        Screens.settle()
        grid.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        Screens.settle()
        return next(main)
    }

    /** The meeting tab's page of [main] calls [method] with [data] through its bridge, as the page's script does. */
    fun pageCalls(main: MainActivity, method: String, data: Map<String, String> = emptyMap()) {
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_meeting
        Screens.settle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<JSHtmlFragment>().first()
        val bridge = shadowOf(page.requireView().findViewById<WebView>(R.id.webview)).getJavascriptInterface("_dsbridge") as DWebView.Bridge
        bridge.call(method, JSONObject().put("data", JSONObject(data).toString()).toString())
        Screens.settle(300)
    }
}

/** Logs a seeded user in with the backend replacement's password login and stores the result as the app does on success. */
fun AppFlow.logIn(phone: String = "13800000001", password: String = "abc12345"): com.zaldeto.jyrs.common.entity.LoginData =
    kotlinx.coroutines.runBlocking {
        stopEarlierScreens()
        rxhttp.RxHttp.postJson("/auth/front/login")
            .add("grantType", "frontpassword").add("username", phone).add("password", password)
            .toAwaitResponse<com.zaldeto.jyrs.common.entity.LoginData>().await()
    }.also { com.zaldeto.jyrs.common.utils.SPUtil.unlockLogin(it, false) }

/** The home tab's 推荐 page: its header (banner, diamond area, guide card, courses) above the recommended posts. */
fun MainActivity.homeFeed(): NewHomeHotFragment<*, *> =
    supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        .childFragmentManager.fragments.single { it.javaClass == NewHomeHotFragment::class.java } as NewHomeHotFragment<*, *>
