package com.zaldeto.jyrs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.manage.UserManage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Start jobs of jobs.md A beyond AppStartTest: back press, stored scheme, clipboard link, token expiry, back to the home tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /** The app started again after the first run (agreement given): the launcher goes straight on to MainActivity. */
    private fun relaunch(): ActivityController<MainActivity> {
        AppFlow.startToMain()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { Screens.settle() }
    }

    /** The simple name of the screen the app asked for last, or null when none was started. */
    private fun started(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var last: Intent? = null
        while (true) last = app.nextStartedActivity ?: break
        return last?.component?.className?.substringAfterLast('.')
    }

    private fun back(main: MainActivity) {
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        Screens.settle(300)
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val main = AppFlow.startToMain()
        back(main)
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun backTwiceMoreThanTwoSecondsApartNeedsAThirdPress() {
        val main = AppFlow.startToMain()
        back(main)
        Screens.settle(2500)
        back(main)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aStoredSchemeOpensItsScreenOnce() {
        AppFlow.startToMain()
        started()
        UserManage.saveScheme("""{"jumpType":2,"jumpTypeId":"","title":"课程"}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        assertEquals("CourseHomeActivity", started())
        assertEquals("", UserManage.getScheme())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        assertNull("an empty scheme does nothing", started())
    }

    @Test
    fun aLinkOnTheClipboardOpensItsScreenOnlyWhenLoggedOut() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("push", """{"jumpType":2,"jumpTypeId":"","title":"课程"}"""))
        relaunch()
        assertEquals("CourseHomeActivity", started())
        AppFlow.logIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        assertNull("logged-in users skip the clipboard", started())
    }

    @Test
    fun anExpiredTokenSendsTheUserBackToLogin() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        started()
        UserManage.saveToken("expired")
        Robolectric.buildActivity(com.zaldeto.jyrs.section.wallet.activity.WalletActivity::class.java).setup()
        Screens.settle()
        assertFalse(UserManage.isLogin())
        assertEquals("LoginActivity", started())
    }

    @Test
    fun theTokenLapseIntentOpensTheMyTabAndLogin() {
        val main = relaunch()
        started()
        main.newIntent(Intent().putExtra(Constant.INTENT_TOKEN_LAPSE, "1"))
        Screens.settle()
        assertEquals(R.id.navigation_my, main.get().findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
        assertEquals("LoginActivity", started())
    }

    @Test
    fun backToHomeOpensTheHomeTabOnTheGivenInnerPage() {
        val main = relaunch()
        main.get().findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        main.newIntent(Intent().putExtra(Constant.INTENT_HOME, 1))
        Screens.settle()
        assertEquals(0, main.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem)
        assertEquals(1, main.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.VP).currentItem)
    }
}
