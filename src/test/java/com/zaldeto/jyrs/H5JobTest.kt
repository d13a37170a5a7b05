/*
 * Robolectric tests that start the app, reach its H5 screens and call native bridge methods the
 * way page scripts do, then check what the app did: the URL a WebView loaded, the activity it
 * started, a dialog it showed or a window setting it changed. The helpers meetingTab, homeWebTab
 * and openMyTab reach a screen, pageCalls invokes the WebView's registered "_dsbridge" object, and
 * openedUrl reads the started intent. waitShows, waitGone and awaitHandlerCall poll while
 * Screens.settle advances app time. The backend is started once for the class, and every test
 * begins the app anew through AppFlow, so the test URLs built from TestBackend.server.host() point
 * at it.
 */
package com.zaldeto.jyrs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.home.fragment.HelpCenterActivity
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse
import java.io.File
import java.io.RandomAccessFile

/** H5 pages and the calls their scripts make through the DSBridge (window._dsbridge.call), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class H5JobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /**
     * Setting selectedItemId fires the bottom bar's selection listener as a tap would. settle lets
     * the fragment transaction finish before the fragment list is searched.
     */
    private fun meetingTab(): Pair<MainActivity, WebView> {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_meeting
        Screens.settle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<JSHtmlFragment>().first()
        return main to page.requireView().findViewById(R.id.webview)
    }

    /** Calls a native method as a page script does: window._dsbridge.call(name, JSON {data}); returns the answer's data. */
    private fun WebView.pageCalls(method: String, data: Map<String, String> = emptyMap()): String {
        // Robolectric records each addJavascriptInterface call, so the object the app registered
        // under "_dsbridge" can be fetched and called directly; the cast throws if something else
        // was registered under that name.
        val bridge = shadowOf(this).getJavascriptInterface("_dsbridge") as wendu.dsbridge.DWebView.Bridge
        // The data map is nested as a JSON string, not an object: mapOf("phone" to "4001234567")
        // becomes {"data":"{\"phone\":\"4001234567\"}"}, the shape bridge.call receives from a
        // page.
        val answer = JSONObject(bridge.call(method, JSONObject().put("data", JSONObject(data).toString()).toString()))
        // Gives work the handler posts, such as starting an activity or showing a dialog, time to
        // run before the caller inspects the screen.
        Screens.settle(300)
        // Any code other than 0 fails the test, with the method name as the message.
        assertEquals("$method answered", 0, answer.getInt("code"))
        // getString throws if the answer has no data; callers such as isApp parse this text again
        // as JSON.
        return answer.getString("data")
    }

    /** The URL of the H5 screen [from] started last (JSHtmlActivity's extra), or the URL it was asked to open. */
    private fun openedUrl(from: Activity): String {
        // The activity's own started intents are checked first, then the application's, so screens
        // started from either context are found. Reading nextStartedActivity removes that intent,
        // so each call returns the next one.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
        // The intent must name a component explicitly, or the !! throws.
        assertEquals(JSHtmlActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL)!!
    }

    /** Polls (app time) until a shown text on [activity] contains [text]. */
    private fun waitShows(activity: Activity, text: String, millis: Long = 30000): Boolean {
        // The default 30000 ms gives 300 rounds of 100 ms, and 1500 ms gives 15; a value under 100
        // gives no rounds and only the final check.
        repeat((millis / 100).toInt()) {
            if (Screens.shows(activity, text)) return true
            Screens.settle(100)
        }
        // One last look after the final settle, so text that appears during the last round still
        // counts.
        return Screens.shows(activity, text)
    }

    private fun openMyTab(): MainActivity {
        val main = AppFlow.startToMain()
        // Same tab switch as meetingTab, with settle for the fragment to attach.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        return main
    }

    /** Taps the my page's menu cell named [name] (its cells show their icons, not their names). */
    private fun MainActivity.tapMyMenu(name: String) {
        // The cells show icons, so the target cell is located by the name in the adapter's models.
        val nav = findViewById<RecyclerView>(R.id.rv_nav)
        val adapter = nav.adapter as com.drake.brv.BindingAdapter
        // indexOfFirst gives -1 when no model has that name; findViewHolderForAdapterPosition then
        // returns null and the !! below throws, as it also does for a cell not laid out on screen.
        val position = adapter.models!!.indexOfFirst { (it as MenuData).name == name }
        // The click goes to the ll_root view inside the cell, not to itemView.
        nav.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        Screens.settle()
    }

    /** The home tab's page under the inner tab [title] (我的关注 / 资讯), after tapping that tab. */
    private fun homeWebTab(main: MainActivity, title: String): WebView {
        // single() throws unless exactly one HomeFragment is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The inner tab is found by its visible text.
        Screens.find(home.binding.dslTabLayout) { it is TextView && it.text == title }!!.performClick()
        Screens.settle()
        val pages = home.binding.VP.adapter as com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter<*>
        // Reads the page at the pager's current item, which the tab click is expected to have
        // moved to.
        val page = pages.getItem(home.binding.VP.currentItem) as JSHtmlFragment
        return page.requireView().findViewById(R.id.webview)
    }

    /** Waits (app time) for the app to call the page handler [method] (DSBridge's window._handleMessageFromNative): its first argument. */
    private fun WebView.awaitHandlerCall(method: String): JSONObject {
        // 300 rounds of 100 ms, so up to 30 s of app time.
        repeat(300) {
            // Only the latest evaluated script is checked, so a wanted call followed within the
            // same round by another evaluation is missed.
            val script = shadowOf(this).lastEvaluatedJavascript.orEmpty()
            if (script.contains("\"method\":\"$method\"")) {
                // The script has the form window._handleMessageFromNative({...}): substringAfter
                // drops the prefix and removeSuffix the closing parenthesis. The message's data is
                // JSON array text, and its first element is again JSON text, parsed into the
                // returned object.
                val message = JSONObject(script.substringAfter("_handleMessageFromNative(").removeSuffix(")"))
                return JSONObject(JSONArray(message.getString("data")).getString(0))
            }
            Screens.settle(100)
        }
        // error throws IllegalStateException with the last script, to show what the app did
        // evaluate.
        error("the page's $method was not called; last: " + shadowOf(this).lastEvaluatedJavascript)
    }

    /** A picture file the user picks. */
    private fun picture(): File = File.createTempFile("pick", ".png").apply {
        // A 40 by 30 PNG; the quality argument has no effect for PNG.
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Polls (app time) until no shown text on [activity] contains [text]. */
    private fun waitGone(activity: Activity, text: String, millis: Long = 30000): Boolean {
        repeat((millis / 100).toInt()) {
            if (!Screens.shows(activity, text)) return true
            Screens.settle(100)
        }
        return !Screens.shows(activity, text)
    }

    /** [file] uploaded as the logged-in user, as the site's pages hold images: its address. */
    private fun uploaded(file: File): String = kotlinx.coroutines.runBlocking {
        // runBlocking holds the test thread until the upload answers. The path is relative, so it
        // is resolved by the app's own RxHttp setup, and the upload uses that client's session,
        // which is why callers log in first.
        rxhttp.RxHttp.postForm("/resource/oss/upload").addFile("file", file)
            .toAwaitResponse<com.zaldeto.jyrs.common.entity.ImageData>().await()
    }.url

    /** The user picks [file] in the picture selector the page's call opened. */
    private fun pick(from: Activity, file: File) {
        // Checks by package prefix that the picture selector was started, which also consumes that
        // intent. The result is then handed straight to the selector's result listener, as if the
        // user had confirmed, without running the selector screen; only realPath is set on the
        // media.
        assertTrue(shadowOf(from).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.absolutePath }))
    }

    @Test
    fun theMeetingTabLoadsItsPageFromTheBackendHost() {
        val (_, web) = meetingTab()
        // The tab adds index=1 to the page address.
        assertEquals(ApiCon.MEETING + "?index=1", shadowOf(web).lastLoadedUrl)
        assertTrue(ApiCon.MEETING.startsWith(TestBackend.server.host() + "/h5/"))
    }

    @Test
    fun isAppTellsThePageTheLoginToken() {
        val (_, web) = meetingTab()
        // Before login the token is an empty string, not missing.
        assertEquals("", JSONObject(web.pageCalls("isApp")).getString("token"))
        val login = AppFlow.logIn()
        val app = JSONObject(web.pageCalls("isApp"))
        assertEquals(login.access_token, app.getString("token"))
        // The page learns it is inside MainActivity through index "1".
        assertEquals("in MainActivity", "1", app.getString("index"))
    }

    @Test
    fun jumpUrlOpensThePageInANewWindowWhichCloseWindowCloses() {
        val (main, web) = meetingTab()
        web.pageCalls("jumpUrl", mapOf("url" to ApiCon.HELP_CENTER_INFO, "title" to "帮助中心"))
        val help = AppFlow.next<JSHtmlActivity>(main)
        val helpWeb = help.findViewById<WebView>(R.id.webview)
        assertEquals(ApiCon.HELP_CENTER_INFO, shadowOf(helpWeb).lastLoadedUrl)
        // closeWindow from the new window's own WebView finishes that JSHtmlActivity.
        helpWeb.pageCalls("closeWindow")
        assertTrue(help.isFinishing)
    }

    @Test
    fun jumpUrlWithAnOpenFlagGoesToTheBrowser() {
        val (main, web) = meetingTab()
        // With openFlag "1" the URL goes out as an ACTION_VIEW intent instead of a new
        // JSHtmlActivity.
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
        // Robolectric's package manager resolves nothing by default, so the first call starts no
        // activity.
        web.pageCalls("phoneCall", mapOf("phone" to "4001234567"))
        assertNull("no dialer app: nothing", shadowOf(main).nextStartedActivity)
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        shadowOf(main.packageManager).apply {
            addActivityIfNotPresent(dialer)
            // Implicit startActivity only matches filters carrying CATEGORY_DEFAULT, so the
            // category is needed together with ACTION_DIAL and the tel scheme for the dial intent
            // to resolve.
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        web.pageCalls("phoneCall", mapOf("phone" to "4001234567"))
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:4001234567"), dial.data)
    }

    @Test
    fun myMeetingsOpenFromTheMyMenuWithTheToken() {
        val login = AppFlow.logIn()
        val main = openMyTab()
        main.tapMyMenu("我的会议")
        val page = AppFlow.next<JSHtmlActivity>(main)
        // The menu page gets the access token appended as a query parameter.
        assertEquals(ApiCon.MY_MEETING + "?token=" + login.access_token, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun theNewsTabAndItsNewsLinks() {
        val main = AppFlow.startToMain()
        val news = homeWebTab(main, "资讯")
        assertEquals(ApiCon.NEWEST, shadowOf(news).lastLoadedUrl)
        // Each entry maps a bridge method to (data sent, URL expected). openedUrl takes one intent
        // per call, so a method starting more than one screen would misalign the later checks.
        // Uri.encode percent-encodes the search value as UTF-8.
        mapOf(
            "newsIndex" to (emptyMap<String, String>() to ApiCon.NEWEST),
            "newsHot" to (mapOf("type" to "1") to "${ApiCon.NEWS_HOT}?type=1"),
            "newsSubject" to (emptyMap<String, String>() to ApiCon.NEWS_SUBJECT),
            "newsSubjectDetail" to (mapOf("id" to "7") to "${ApiCon.NEWS_SUBJECT_DETAIL}?id=7"),
            "newsListVideo" to (mapOf("id" to "1") to "${ApiCon.NEWS_VIDEO_LIST}?id=1"),
            "newsDetail" to (mapOf("id" to "8301") to "${ApiCon.NEWS_DETAIL}?id=8301"),
            "newsSearch" to (mapOf("searchValue" to "质谱") to "${ApiCon.NEWEST_SEARCH}?searchValue=${Uri.encode("质谱")}"),
        ).forEach { (method, call) ->
            news.pageCalls(method, call.first)
            assertEquals(method, call.second, openedUrl(main))
        }
        // Unlike the loop, which only reads intents, this call is followed into the started
        // JSHtmlActivity to check that its WebView loaded the URL.
        news.pageCalls("newsDetail", mapOf("id" to "8302"))
        val detail = AppFlow.next<JSHtmlActivity>(main)
        assertEquals("${ApiCon.NEWS_DETAIL}?id=8302", shadowOf(detail.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun subscriptionsAndTheNewsApplicationFromTheFollowTab() {
        val login = AppFlow.logIn()
        val main = AppFlow.startToMain()
        val follow = homeWebTab(main, "我的关注")
        val token = "token=" + login.access_token
        // The follow tab opens with type=1; newsSubscriptionMy with type "2" changes only that
        // parameter.
        assertEquals("${ApiCon.MY_NEWEST}?type=1&$token", shadowOf(follow).lastLoadedUrl)
        follow.pageCalls("newsSubscriptionList")
        assertEquals("${ApiCon.SUBSCRIPTION_LIST}?$token", openedUrl(main))
        follow.pageCalls("newsSubscriptionDetail", mapOf("id" to "8401"))
        assertEquals("${ApiCon.SUBSCRIPTION_DETAIL}?id=8401&$token", openedUrl(main))
        follow.pageCalls("newsSubscriptionMy", mapOf("type" to "2"))
        assertEquals("${ApiCon.MY_NEWEST}?type=2&$token", openedUrl(main))
        follow.pageCalls("newsApply")
        assertEquals("${ApiCon.NEWS_APPLY}?$token", openedUrl(main))
    }

    @Test
    fun encyclopediaLinksOpenItsPagesAndThePdfViewer() {
        val main = AppFlow.startToMain()
        // the home header's diamond area: 临床意义 (JumpType 38)
        Screens.tapInRow(main, "临床意义", R.id.ll_zone_container)
        val page = AppFlow.next<JSHtmlActivity>(main)
        val web = page.findViewById<WebView>(R.id.webview)
        assertEquals(ApiCon.ENCYCLOPEDIA_SIGNIFICANCE_HOME, shadowOf(web).lastLoadedUrl)
        // A file served by the test backend.
        val file = "${TestBackend.server.host()}/files/guide-8001.pdf"
        web.pageCalls("pdfviewer", mapOf("url" to file, "title" to "血细胞分析复检专家共识"))
        val pdf = shadowOf(page).nextStartedActivity
        // PDF_URL is prefixed to the file address as it stands, with no encoding, e.g. PDF_URL +
        // "<host>/files/guide-8001.pdf".
        assertEquals(ApiCon.PDF_URL + file, pdf.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL))
        assertEquals("血细胞分析复检专家共识", pdf.getStringExtra(Constant.INTENT_JS_TITLE))
    }

    @Test
    fun theHelpCenterOpensFromTheHomeHeaderAndTheMyPage() {
        AppFlow.logIn()
        val main = AppFlow.startToMain()
        // The expected URL comes from the same UrlUtils helper the app uses, so the test does not
        // depend on which parameters it adds.
        val url = UrlUtils.buildUrlWithParams(ApiCon.HELP_CENTER_INFO)
        Screens.click(main, R.id.iv_help)
        val help = AppFlow.next<HelpCenterActivity>(main)
        // HelpCenterActivity finishes at once after starting the H5 screen, which is read from it
        // next.
        assertTrue(help.isFinishing)
        val page = AppFlow.next<JSHtmlActivity>(help)
        assertTrue(Screens.shows(page, "帮助中心"))
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        Screens.clickText(main, "更多解决方案请至帮助中心")
        // The my page link must open the same address as the header entry.
        assertEquals(url, openedUrl(main))
    }

    @Test
    fun invitingFriendsOpensTheInvitePageWhoseShareOffersWeChat() {
        val login = AppFlow.logIn()
        val main = openMyTab()
        Screens.click(main, R.id.iv_invite)
        Screens.settle()
        val invite = AppFlow.next<JSHtmlActivity>(main)
        val web = invite.findViewById<WebView>(R.id.webview)
        assertEquals("${ApiCon.PROMOTION_INVITE}?token=${login.access_token}", shadowOf(web).lastLoadedUrl)
        // The img value is an address returned by the backend's upload endpoint, so the image
        // field holds a real file on the test server.
        web.pageCalls("share", mapOf("title" to "邀请您加入", "content" to "检验人的社区", "url" to ApiCon.PROMOTION_INVITE, "img" to uploaded(picture())))
        assertTrue("the share sheet offers 微信", waitShows(invite, "微信"))
        assertTrue(Screens.shows(invite, "朋友圈"))
        // The clickable R.id.item lives in the parent of the 微信 label.
        val weChat = Screens.find(invite.window.decorView) { it is TextView && it.text == "微信" }!!.parent as View
        weChat.findViewById<View>(R.id.item).performClick()
        // WeChat's stand-in answers "not installed": the app hands the page on and closes the sheet
        assertTrue("the sheet closes", waitGone(invite, "朋友圈"))
    }

    @Test
    fun anUncertifiedUserIsAskedToCertifyBeforeInviting() {
        // Logs in with a specific account that this test expects to be uncertified.
        AppFlow.logIn("13800000401")
        val main = openMyTab()
        Screens.click(main, R.id.iv_invite)
        assertTrue(waitShows(main, "认证提醒"))
        // The application's started activities are checked as well, so no invite page was opened
        // from either context.
        assertNull("no invite page", shadowOf(main.application).nextStartedActivity)
    }

    @Test
    fun authFromAPageAsksForCertificationAndLeadsToIdentity() {
        val (main, web) = meetingTab()
        web.pageCalls("auth")
        assertTrue(waitShows(main, "认证提醒"))
        assertTrue(Screens.shows(main, "前往认证"))
        Screens.click(main, R.id.hint_bt_layout)
        assertEquals(IdentityActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun pagesOpenNativeScreens() {
        val (main, web) = meetingTab()
        // Calls the method, takes the next intent started from main and asserts its target class,
        // with the method name as the message.
        fun opened(method: String, data: Map<String, String>, screen: Class<*>): Intent {
            web.pageCalls(method, data)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(method, screen.name, intent.component!!.className)
            return intent
        }
        assertEquals("5101", opened("openLive", mapOf("liveId" to "5101"), LiveDetailsActivity::class.java).getStringExtra(Constant.INTENT_ID))
        assertEquals("1002", opened("toUserIndex", mapOf("id" to "1002"), UserInformationActivity::class.java).getStringExtra(Constant.INTENT_USER_ID))
        assertEquals("3301", opened("toExhibitionManufacturerDetail", mapOf("id" to "3301"), BrandDetailActivity::class.java).getStringExtra("id"))
        opened("feedbackAdd", emptyMap(), FeedbackActivity::class.java)
        val picker = opened("selectProduct", emptyMap(), ProductCategorySelectionActivity::class.java)
        // getIntExtra returns the default 0 when the extra is absent, so 1 shows the page call set
        // it.
        assertEquals(1, picker.getIntExtra(Constant.INTENT_JS_PRODUCT, 0))
        // Starts the picker with the captured intent; setup runs it through create, start and
        // resume so its views exist.
        val selection = org.robolectric.Robolectric.buildActivity(ProductCategorySelectionActivity::class.java, picker).setup().get()
        assertTrue("a picker for a page offers feedback", Screens.shows(selection, "点此反馈"))
    }

    @Test
    fun theEditorUploadsAPickedImageAndVideoButRefusesAHugeVideo() {
        AppFlow.logIn()
        val (main, web) = meetingTab()
        web.pageCalls("uploadImage")
        pick(main, picture())
        assertTrue(web.awaitHandlerCall("editorAddImage").getString("url").startsWith(TestBackend.server.host() + "/files/"))
        // Lets the first upload's follow-up work finish before the next pick.
        Screens.settle(3000)
        // setLength makes a 100 × 1024 × 1024 = 104857600-byte file without writing data; the
        // expected toast shows that a file of exactly this size is refused.
        val huge = File.createTempFile("huge", ".mp4").apply { RandomAccessFile(this, "rw").use { it.setLength(100L * 1024 * 1024) }; deleteOnExit() }
        web.pageCalls("uploadVideo")
        pick(main, huge)
        // The refusal is shown as a toast, and the test does not wait for an editorAddVideo call.
        assertEquals("请上传小于100M的视频", ShadowToast.getTextOfLatestToast())
        huge.delete()
        Screens.settle(3000)
        web.pageCalls("uploadVideo")
        // A 2048-byte file, far below the limit, is accepted and uploaded even though it is not a
        // real video.
        pick(main, File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) })
        assertTrue(web.awaitHandlerCall("editorAddVideo").getString("url").startsWith(TestBackend.server.host() + "/files/"))
    }

    @Test
    fun saveImageShowsTheSavedHint() {
        AppFlow.logIn()
        val (main, web) = meetingTab()
        // The image to save is first uploaded so the app has a real address to download.
        web.pageCalls("saveImage", mapOf("url" to uploaded(picture())))
        assertTrue(waitShows(main, "保存成功"))
        assertTrue(Screens.shows(main, "请在相册中查看"))
        // With 1500 ms the hint must be gone within 15 rounds of 100 ms.
        assertTrue("the hint closes after a second", waitGone(main, "保存成功", 1500))
    }

    @Test
    fun setStatusBarTintsTheBar() {
        val (main, web) = meetingTab()
        web.pageCalls("setStatusBar", mapOf("color" to "#FF3366"))
        // parseColor reads "#FF3366" as the opaque color 0xFFFF3366.
        assertEquals(Color.parseColor("#FF3366"), main.window.statusBarColor)
    }

    @Test
    fun downloadsGoToTheBrowserAndVideosPlayFullScreen() {
        val (main, web) = meetingTab()
        // Calls the download listener the app registered directly, with empty user agent and
        // content disposition, a PDF MIME type and a length of 10.
        shadowOf(web).downloadListener.onDownloadStart("${TestBackend.server.host()}/files/manual.pdf", "", "", "application/pdf", 10)
        val download = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("${TestBackend.server.host()}/files/manual.pdf", download.dataString)
        var hidden = false
        // The lambda is the CustomViewCallback; hidden turns true only when the app calls
        // onCustomViewHidden.
        shadowOf(web).webChromeClient.onShowCustomView(View(main)) { hidden = true }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        assertEquals(View.GONE, web.visibility)
        // The back button is found next to the WebView, in its parent.
        val back = (web.parent as View).findViewById<View>(R.id.backButton)
        back.performClick()
        // Gives the exit from full screen time to run before orientation and visibility are
        // checked.
        Screens.settle(300)
        assertTrue("the player is told the full-screen view is gone", hidden)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        assertEquals(View.VISIBLE, web.visibility)
    }
}
