/*
 * Exercises what MainActivity does at and around start-up: exiting on back press, stored schemes
 * and clipboard links, an expired token, returning to the home tabs, the update dialog and its
 * download, push banners and notifications, push registration, and the screen each link type
 * opens. Tests reach MainActivity through AppFlow.startToMain or relaunch. They then read which
 * screen the app asked for with started or startedIntent, which drain the application's queue of
 * started intents and keep only the last one. Because those helpers empty the queue, many tests
 * call started right after the start to throw away the start's own intents. Some helpers use
 * reflection to read a stored user from the test server or to change the android version it
 * reports, and put the version row back afterwards.
 */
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.widget.TextView
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.JsonObject
import com.king.app.dialog.AppDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.zaldeto.jyrs.section.push.TransparentActivity
import org.junit.Assert.assertNotNull

/**
 * Start jobs beyond AppStartTest: back press, stored scheme, clipboard link, token expiry, back to the home
 * tabs, the update check, push banners and notifications, push registration, the link types of JumpMange.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobTest {

    companion object {
        /**
         * Starts, or reuses, the one shared test server before this class's tests run.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /** The app started again after the first run (agreement given): the launcher goes straight on to MainActivity. */
    private fun relaunch(): ActivityController<MainActivity> {
        // startToMain covers the first run, agreement included; the MainActivity built next is the
        // repeat start the caller checks.
        AppFlow.startToMain()
        // Settles before returning, so the new activity's posted work has run when the caller
        // looks at it.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { Screens.settle() }
    }

    /** The simple name of the screen the app asked for last, or null when none was started. */
    private fun started(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var last: Intent? = null
        // Pops intents until nextStartedActivity gives null, leaving last on the newest. The queue
        // is empty afterwards, so a second call straight after returns null.
        while (true) last = app.nextStartedActivity ?: break
        // Keeps only the part after the last dot: a component ending in .CourseHomeActivity gives
        // CourseHomeActivity.
        return last?.component?.className?.substringAfterLast('.')
    }

    private fun back(main: MainActivity) {
        // Only a key-down event is sent; settle(300) then lets the toast or the finish take
        // effect.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        Screens.settle(300)
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val main = AppFlow.startToMain()
        back(main)
        // The first press only warns with 再按一次退出 and leaves the activity open.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun backTwiceMoreThanTwoSecondsApartNeedsAThirdPress() {
        val main = AppFlow.startToMain()
        back(main)
        // 2500 ms passes between the presses, so the second press counts as a new first press and
        // the activity stays open.
        Screens.settle(2500)
        back(main)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aStoredSchemeOpensItsScreenOnce() {
        AppFlow.startToMain()
        // Throws away the intents from the first start so they are not mistaken for the scheme's
        // screen.
        started()
        // jumpType 2 with an empty jumpTypeId is expected to open CourseHomeActivity.
        UserManage.saveScheme("""{"jumpType":2,"jumpTypeId":"","title":"课程"}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        assertEquals("CourseHomeActivity", started())
        // The scheme is cleared to an empty string once used, so the MainActivity built next
        // starts nothing.
        assertEquals("", UserManage.getScheme())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        assertNull("an empty scheme does nothing", started())
    }

    @Test
    fun aLinkOnTheClipboardOpensItsScreenOnlyWhenLoggedOut() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the same JSON link shape as a stored scheme.
        clipboard.setPrimaryClip(ClipData.newPlainText("push", """{"jumpType":2,"jumpTypeId":"","title":"课程"}"""))
        relaunch()
        assertEquals("CourseHomeActivity", started())
        AppFlow.logIn()
        // The same clipboard with a logged-in user: the new MainActivity must start nothing.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        assertNull("logged-in users skip the clipboard", started())
    }

    @Test
    fun ordinaryTextOnTheClipboardLeavesTheLoggedOutUserOnTheHomeScreen() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Plain text that is not a link, to check that reading it neither crashes nor opens a
        // screen.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "下午三点科室会议"))
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        // Keeps the thread's own handler so the finally block can put it back; otherwise later
        // tests would run under this filtering handler.
        val handler = thread.uncaughtExceptionHandler
        // screens left by earlier tests can fail on their own when this start's events reach them: only the home screen's count
        thread.setUncaughtExceptionHandler { _, e -> if (e.stackTrace.any { it.className.startsWith(MainActivity::class.java.name) }) crashes += e }
        try {
            val main = relaunch().get()
            // 1500 ms gives the start time to read the clipboard before crashes and started
            // screens are checked.
            Screens.settle(1500)
            assertEquals("the clipboard is read without a crash", emptyList<Throwable>(), crashes)
            assertNull(started())
            assertFalse(main.isFinishing)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun anExpiredTokenSendsTheUserBackToLogin() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        // Saves a token the server does not accept while the app still counts the user as logged
        // in.
        UserManage.saveToken("expired")
        // the my tab's 钱包 row: the wallet's first request is refused as not logged in
        val wallet: android.app.Activity = AppFlow.myMenu(main, "钱包")
        // The wallet itself opens first; its refused request then logs the user out and starts
        // LoginActivity.
        assertEquals("WalletActivity", wallet.javaClass.simpleName)
        assertFalse(UserManage.isLogin())
        assertEquals("LoginActivity", started())
    }

    @Test
    fun theTokenLapseIntentOpensTheMyTabAndLogin() {
        val main = relaunch()
        started()
        // Delivers INTENT_TOKEN_LAPSE = "1" to the running activity through newIntent rather than
        // building a new MainActivity.
        main.newIntent(Intent().putExtra(Constant.INTENT_TOKEN_LAPSE, "1"))
        Screens.settle()
        assertEquals(R.id.navigation_my, main.get().findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
        assertEquals("LoginActivity", started())
    }

    @Test
    fun backToHomeOpensTheHomeTabOnTheGivenInnerPage() {
        val main = relaunch()
        started()
        // the meeting page's script asks for the news page (toNewsIndex): the app brings MainActivity back with it
        AppFlow.pageCalls(main.get(), "toNewsIndex")
        // The intent the page call started must target MainActivity, and it is handed back to the
        // same running activity through newIntent.
        main.newIntent(startedIntent()!!.also { assertEquals(MainActivity::class.java.name, it.component!!.className) })
        Screens.settle()
        // The outer viewpager is on index 0, the home tab, and the inner VP is on index 1, the
        // page toNewsIndex asked for.
        assertEquals(0, main.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem)
        assertEquals(1, main.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.VP).currentItem)
    }

    /** The intent of the screen the app asked for last, or null when none was started. */
    private fun startedIntent(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var last: Intent? = null
        while (true) last = app.nextStartedActivity ?: break
        return last
    }

    /** A user of the backend replacement as it keeps it (fields starting with _ included). */
    private fun backendUser(phone: String): JsonObject {
        // Reads the server's private store field by reflection, because the server's public API
        // has no lookup by user.
        val store = server.BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(TestBackend.server)
        val byPhone = store.javaClass.getDeclaredMethod("userByPhone", String::class.java).apply { isAccessible = true }
        return byPhone.invoke(store, phone) as JsonObject
    }

    /** The text views showing [text] on the screen DialogX shows its dialogs on. */
    private fun dialogTexts(text: String): List<View> {
        val found = mutableListOf<View>()
        // Walks the view tree depth-first and collects every TextView whose text equals the given
        // text exactly.
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // DialogX dialogs are drawn into the top activity's window, so the search starts at that
        // window's decor view.
        walk(BaseDialog.getTopActivity().window.decorView)
        return found
    }

    /**
     * Runs [block] while the backend's config names [version] as the current android version (the app is version 1),
     * to be downloaded from the backend replacement.
     */
    private fun <T> withBackendVersion(version: String, block: () -> T): T {
        // Uses the same reflection as backendUser, then calls the store's table method for the
        // appVersions rows.
        val store = server.BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(TestBackend.server)
        @Suppress("UNCHECKED_CAST")
        val versions = store.javaClass.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
            .invoke(store, "appVersions") as List<JsonObject>
        // first throws if there is no row whose type is android.
        val android = versions.first { it.get("type").asString == "android" }
        // A full snapshot of the row, taken before it is edited, for the restore in finally.
        val before = android.deepCopy()
        android.addProperty("appversion", version)
        // The download URL follows the version, so version 2 points at host + /files/jyrs-2.apk on
        // the test server.
        android.addProperty("url", TestBackend.server.host() + "/files/jyrs-$version.apk")
        try {
            return block()
        } finally {
            // Restores the row in place: it clears the same JsonObject the store holds and copies
            // each snapshot entry back, even when block throws.
            android.entrySet().clear()
            before.entrySet().forEach { android.add(it.key, it.value) }
        }
    }

    @Test
    fun theUpdateCheckOffersANewVersionAndNotTodayKeepsItAway() {
        // a new process: no update dialog is left from before
        AppDialog.INSTANCE.dismissDialog()
        // 4500 ms after the start covers the delayed update check; with the backend's own version,
        // no dialog is made.
        AppFlow.startToMain()
        Screens.settle(4500)
        assertNull("the installed version is the backend's", AppDialog.INSTANCE.dialog)

        withBackendVersion("2") {
            // the next start (the agreement given): the launcher reads the config again and goes on to MainActivity
            val splash = Robolectric.buildActivity(com.zaldeto.jyrs.section.login.activity.SplashActivity::class.java).setup().get()
            Screens.settle()
            val main = AppFlow.next<MainActivity>(splash)
            Screens.settle(4500)
            val dialog = AppDialog.INSTANCE.dialog
            assertNotNull("the update check runs about 4 s after the resume", dialog)
            assertTrue(dialog.isShowing)
            val root = dialog.window!!.decorView
            assertNotNull("the backend's version notes", Screens.find(root) { it is TextView && it.text.toString() == "修复已知问题" })
            assertNotNull(Screens.find(root) { it is TextView && it.text.toString() == "升级" })
            // The cancel button belongs to the dialog library's layout, so its id is looked up by
            // resource name in the app's package.
            root.findViewById<View>(main.resources.getIdentifier("btnDialogCancel", "id", main.packageName)).performClick()
            Screens.settle(300)
            assertFalse(dialog.isShowing)

            Robolectric.buildActivity(MainActivity::class.java).setup()
            Screens.settle(4500)
            // `?.isShowing != true` passes whether no dialog exists or a dialog exists but is
            // hidden.
            assertTrue("not again today", AppDialog.INSTANCE.dialog?.isShowing != true)
        }
    }

    @Test
    fun upgradingStartsTheDownloadAndAFailedDownloadClosesItsProgressDialog() {
        AppDialog.INSTANCE.dismissDialog()
        withBackendVersion("2") {
            val app = RuntimeEnvironment.getApplication()
            // the system binds the updater's download service when the app asks for it
            val download = Robolectric.setupService(com.king.app.updater.service.DownloadService::class.java)
            // Registers this service's binder for the DownloadService component, so the app's
            // bindService call reaches the real service.
            shadowOf(app).setComponentNameAndServiceForBindService(
                android.content.ComponentName(app, com.king.app.updater.service.DownloadService::class.java),
                download.onBind(Intent(app, com.king.app.updater.service.DownloadService::class.java))
            )
            AppFlow.startToMain()
            Screens.settle(4500)
            val root = AppDialog.INSTANCE.dialog.window!!.decorView
            // 升级 closes the update dialog and asks for the APK the edited row names, a file the
            // server does not serve.
            Screens.find(root) { it is TextView && it.text.toString() == "升级" }!!.performClick()
            Screens.settle()
            assertFalse("the update dialog closes", AppDialog.INSTANCE.dialog?.isShowing == true)
            // the backend has no such file: the download fails, its progress dialog goes and the user is told
            assertEquals("下载失败，请稍后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            assertNull("the progress dialog", Screens.find(BaseDialog.getTopActivity().window.decorView) { it is TextView && it.text.toString() == "下载中" && it.isShown })
            // After the failed download, getEscalationState is false again.
            assertFalse("no update counts as downloading", UserManage.getEscalationState())
        }
    }

    @Test
    fun aPushMessageShowsItsBannerOnceAndATapOpensItsTarget() {
        AppFlow.startToMain()
        started()
        val app = RuntimeEnvironment.getApplication()
        // jumpType 3 with jumpTypeId 4101, which the tap is expected to turn into a
        // CourseDetailActivity for course 4101.
        val content = """{"content":"新课程上线了","jumpType":3,"jumpTypeId":"4101","title":"课程"}"""
        repeat(2) {
            // The same messageId, w1-push-1, is delivered twice. deliverMessage must return 1 each
            // time, yet only one banner may appear.
            assertEquals(1, MessageReceiver.deliverMessage(app, CPushMessage("w1-push-1", "检验人声", content)))
            Screens.settle(300)
        }
        Screens.settle()
        val banners = dialogTexts("新课程上线了")
        assertEquals("the same messageId is shown once", 1, banners.size)
        Screens.tapper(banners[0]).performClick()
        Screens.settle()
        val target = startedIntent()!!
        assertEquals("CourseDetailActivity", target.component!!.className.substringAfterLast('.'))
        // The link's jumpTypeId reaches the target as its INTENT_COURSE_ID extra.
        assertEquals("4101", target.getStringExtra(Constant.INTENT_COURSE_ID))
        // MessageHandler holds each message for 5 s before it takes the next: let that pass, so a later push is taken
        Screens.settle(4000)
    }

    @Test
    fun aSystemNotificationOpensItsTarget() {
        AppFlow.startToMain()
        started()
        // In a notification the extras are strings: jumpType is "9" here, where JSON links carry a
        // number.
        val opened = Intent(RuntimeEnvironment.getApplication(), TransparentActivity::class.java)
            .putExtra("title", "检验人声").putExtra("summary", "血常规复检规则讨论")
            .putExtra("jumpType", "9").putExtra("jumpTypeId", "2001")
        val transparent = Robolectric.buildActivity(TransparentActivity::class.java, opened).setup().get()
        Screens.settle()
        // TransparentActivity finishes itself once it has passed the notification's target on.
        assertTrue("it shows nothing itself", transparent.isFinishing)
        val target = startedIntent()!!
        assertEquals("PostDetailsActivity", target.component!!.className.substringAfterLast('.'))
        assertEquals("2001", target.getStringExtra(Constant.INTENT_FORUM_ID))
    }

    @Test
    fun loggingInRegistersTheDeviceForPush() {
        val main = AppFlow.startToMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.navView)
        nav.selectedItemId = R.id.navigation_my
        Screens.settle()
        // With no one logged in, the layer_info header on the my tab opens the login screen.
        Screens.click(main, R.id.layer_info)
        val login = AppFlow.next<com.zaldeto.jyrs.section.login.activity.LoginActivity<*, *>>(main)
        login.binding.etPhone.setText("13800000001")
        Screens.click(login, R.id.tvSendCode)
        login.binding.etCode.setText(TestBackend.server.lastSmsCode("13800000001"))
        // The agreement box is ticked before login, as the login screen requires.
        Screens.click(login, R.id.tvAgreement)
        Screens.click(login, R.id.btnLogin)
        Screens.settle()
        // After login the test moves back to the home tab before reading the stored user.
        nav.selectedItemId = R.id.navigation_home
        Screens.settle()
        // The server's stored _deviceId must equal the push service's device id.
        assertEquals(PushServiceFactory.getCloudPushService().deviceId, backendUser("13800000001").get("_deviceId")?.asString)
    }

    @Test
    fun aLinkOpensTheScreenOfItsTypeAndAnUnknownTypeNothing() {
        AppFlow.startToMain()
        started()
        // Each link is paired with the simple name of the screen it should open, or null for an
        // unknown jumpType.
        val links = listOf(
            """{"jumpType":1,"jumpTypeId":"/h5/#/activity","title":"活动"}""" to "JSHtmlActivity",
            """{"jumpType":9,"jumpTypeId":"2001","title":""}""" to "PostDetailsActivity",
            """{"jumpType":20,"jumpTypeId":"5101","title":""}""" to "LiveDetailsActivity",
            """{"jumpType":37,"jumpTypeId":"","title":""}""" to "WalletActivity",
            """{"jumpType":999,"jumpTypeId":"1","title":""}""" to null,
        )
        for ((link, screen) in links) {
            UserManage.saveScheme(link)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            Screens.settle(300)
            // The link is the failure message, so a failing assertion names the link that went
            // wrong.
            assertEquals(link, screen, started())
        }
    }
}
