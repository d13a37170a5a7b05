package com.zaldeto.jyrs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H5 pages and the calls their scripts make through the DSBridge (window._dsbridge.call), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class H5JobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    private fun meetingTab(): Pair<MainActivity, WebView> {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_meeting
        Screens.settle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<JSHtmlFragment>().first()
        return main to page.requireView().findViewById(R.id.webview)
    }

    /** Calls a native method as a page script does: window._dsbridge.call(name, JSON {data}); returns the answer's data. */
    private fun WebView.pageCalls(method: String, data: Map<String, String> = emptyMap()): String {
        val bridge = shadowOf(this).getJavascriptInterface("_dsbridge") as wendu.dsbridge.DWebView.Bridge
        val answer = JSONObject(bridge.call(method, JSONObject().put("data", JSONObject(data).toString()).toString()))
        Screens.settle(300)
        assertEquals("$method answered", 0, answer.getInt("code"))
        return answer.getString("data")
    }

    @Test
    fun theMeetingTabLoadsItsPageFromTheBackendHost() {
        val (_, web) = meetingTab()
        assertEquals(ApiCon.MEETING + "?index=1", shadowOf(web).lastLoadedUrl)
        assertTrue(ApiCon.MEETING.startsWith(TestBackend.server.host() + "/h5/"))
    }

    @Test
    fun isAppTellsThePageTheLoginToken() {
        val (_, web) = meetingTab()
        assertEquals("", JSONObject(web.pageCalls("isApp")).getString("token"))
        val login = AppFlow.logIn()
        val app = JSONObject(web.pageCalls("isApp"))
        assertEquals(login.access_token, app.getString("token"))
        assertEquals("in MainActivity", "1", app.getString("index"))
    }

    @Test
    fun jumpUrlOpensThePageInANewWindowWhichCloseWindowCloses() {
        val (main, web) = meetingTab()
        web.pageCalls("jumpUrl", mapOf("url" to ApiCon.HELP_CENTER_INFO, "title" to "帮助中心"))
        val help = AppFlow.next<JSHtmlActivity>(main)
        val helpWeb = help.findViewById<WebView>(R.id.webview)
        assertEquals(ApiCon.HELP_CENTER_INFO, shadowOf(helpWeb).lastLoadedUrl)
        helpWeb.pageCalls("closeWindow")
        assertTrue(help.isFinishing)
    }

    @Test
    fun jumpUrlWithAnOpenFlagGoesToTheBrowser() {
        val (main, web) = meetingTab()
        web.pageCalls("jumpUrl", mapOf("url" to "https://example.org/a", "openFlag" to "1"))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/a", intent.dataString)
    }

    @Test
    fun loginAsksForTheLoginScreen() {
        val (main, web) = meetingTab()
        web.pageCalls("login")
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun phoneCallDialsOnlyWhenADialerIsThere() {
        val (main, web) = meetingTab()
        web.pageCalls("phoneCall", mapOf("phone" to "4001234567"))
        assertNull("no dialer app: nothing", shadowOf(main).nextStartedActivity)
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        shadowOf(main.packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        web.pageCalls("phoneCall", mapOf("phone" to "4001234567"))
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:4001234567"), dial.data)
    }
}
