/*
 * Covers the my tab through Robolectric, starting from the app's launch. The tests cover the
 * profile and its counters, profile edits, interest tags, and other users' homepages reached
 * through the meeting tab's page script. They also cover following, collections, feedback and
 * real-name verification. Checks read both the screen and the backend: call and myProfile send
 * RxHttp requests as the logged-in user, so a test can set state before it opens a screen and
 * confirm afterwards what the screen stored. Page scripts are imitated by calling the dsbridge
 * object registered on a WebView. The picture picker is driven by clearing its double-open guard
 * and handing its result listener a file.
 */
package com.zaldeto.jyrs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.forum.activity.CollectionActivity
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse
import java.io.File

/** My page jobs (M1–M11) from the app's start; users 30xx of the seed are this class's own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPageJobTest {

    /**
     * The backend starts once for the class, so state one test leaves on it can still be there for
     * the next. Tests that need a known starting point set it through call.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }

        /**
         * ME is the phone number the editing and following tests log in as. OTHER_ID is the user
         * id of the account they follow and visit.
         */
        const val ME = "13800030001"
        const val OTHER_ID = "3002"
    }

    /**
     * Selecting the bottom bar item by id switches tabs as a tap would. The method does not log
     * in, so the logged-out test relies on calling it without AppFlow.logIn.
     */
    private fun openMyTab(): MainActivity {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        return main
    }

    /**
     * Searches the whole window for the on-screen view with [id] and reads its text. Views with
     * that id that are not on screen are skipped. If nothing matches, the cast to TextView fails.
     */
    private fun Activity.text(id: Int) = (Screens.find(window.decorView) { it.id == id && Screens.onScreen(it) } as TextView).text.toString()

    /** A request of the logged-in user to the backend replacement, answered as text. */
    private fun call(path: String, vararg params: Pair<String, String>, get: Boolean = false): String = runBlocking {
        // With get the params are added to a GET request; otherwise postJson sends them in a JSON
        // body.
        val request = if (get) rxhttp.RxHttp.get(path) else rxhttp.RxHttp.postJson(path)
        params.forEach { (k, v) -> request.add(k, v) }
        // The response is parsed as Any and turned back into text, so callers can only check it
        // with contains.
        request.toAwaitResponse<Any>().await().toString()
    }

    private fun myProfile(): FullinfoVO = runBlocking {
        // Reads the stored profile, so edits are checked against what the backend kept rather than
        // what the screen shows.
        rxhttp.RxHttp.get("/business/user/member/front/fullinfo").toAwaitResponse<FullinfoVO>().await()
    }

    /** Calls a native method as a page script does (window._dsbridge.call). */
    private fun WebView.pageCalls(method: String, data: Map<String, String> = emptyMap()) {
        // dsbridge registers its bridge object under the name _dsbridge, and the shadow WebView
        // keeps it, so the test can call it without a script engine.
        val bridge = shadowOf(this).getJavascriptInterface("_dsbridge") as wendu.dsbridge.DWebView.Bridge
        // The bridge's argument is a JSON object whose data field is itself a JSON string. For
        // example, the map id→3002 becomes {"data":"{\"id\":\"3002\"}"}.
        bridge.call(method, JSONObject().put("data", JSONObject(data).toString()).toString())
        Screens.settle(300)
    }

    /** The meeting tab's page, whose scripts open users' homepages (toUserIndex). */
    private fun meetingPage(): Pair<MainActivity, WebView> {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_meeting
        Screens.settle()
        // The meeting tab hosts a JSHtmlFragment, and its WebView carries the bridge the page
        // scripts call. first throws if the tab shows no such fragment.
        return main to main.supportFragmentManager.fragments.filterIsInstance<com.zaldeto.jyrs.common.js.JSHtmlFragment>()
            .first().requireView().findViewById(R.id.webview)
    }

    private fun openHomepage(userId: String): UserInformationActivity {
        val (main, web) = meetingPage()
        // toUserIndex starts the homepage from the main activity, which is why next is asked to
        // look on main.
        web.pageCalls("toUserIndex", mapOf("id" to userId))
        return AppFlow.next(main)
    }

    /**
     * Taps a view that opens the picture picker. The picker ignores a second opening within 600 ms of the
     * last (a static time, which the clock of a new test can be behind), so that time is cleared first.
     */
    private fun openPicker(activity: Activity, id: Int) {
        // The field is private and static, so reflection opens it and setLong is given null as the
        // instance.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        Screens.click(activity, id)
    }

    /** Hands the picture picker (PictureSelector) its result: one image file, as the gallery would. */
    private fun pickPicture() {
        // createTempFile gives a fresh file on each call, so repeated picks in one run do not
        // share a path.
        val file = File.createTempFile("pick", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // path, realPath and cutPath all point at the same file and isCut is set, so whichever of
        // them the screen reads, it finds this file.
        val media = LocalMedia().apply { path = file.path; realPath = file.path; cutPath = file.path; isCut = true }
        // The listener is the one the screen set when it opened the picker, so pickPicture has to
        // follow openPicker.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        Screens.settle()
    }

    /**
     * A list with no adapter counts as 0 rows rather than failing.
     */
    private fun RecyclerView.rows() = adapter?.itemCount ?: 0

    /**
     * Takes the first fragment of type F from the activity's own manager. Child managers are not
     * searched, and first throws when there is none.
     */
    private inline fun <reified F> Activity.fragment(): F =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()

    @Test
    fun myPageShowsMyProfileAndCounters() {
        AppFlow.logIn()
        val main = openMyTab()
        Screens.shot(main, "my-tab-logged-in")
        assertEquals("李医生", main.text(R.id.tv_name))
        assertEquals("1", main.text(R.id.tvNumberOfPosts))
        assertEquals("0", main.text(R.id.tvNumberOfFollowers))
        assertTrue("menu rows show their labels", Screens.shows(main, "我的收藏") && Screens.shows(main, "消息中心"))
    }

    @Test
    fun loggedOutMyPageAsksToLogIn() {
        val main = openMyTab()
        assertEquals("点击登录", main.text(R.id.tv_name))
        assertEquals("0", main.text(R.id.tvNumberOfPosts))
    }

    @Test
    fun editsMyProfileAvatarNicknameIntroAndGender() {
        AppFlow.logIn(ME)
        val main = openMyTab()
        Screens.click(main, R.id.tvPersonalCenter)
        val profile = AppFlow.next<PersonalInformationActivity>(main)

        openPicker(profile, R.id.iv_avatar)
        pickPicture()
        // The stored avatar url contains /files/, which shows the backend kept an uploaded file
        // and not the picked local path.
        assertTrue("the avatar is uploaded and kept", myProfile().userBase!!.avatarUrl!!.contains("/files/"))

        Screens.click(profile, R.id.ll_nick_name)
        // The nickname dialog's box is found by type and visibility, not by id.
        Screens.find(profile.window.decorView) { it is EditText && it.isShown }.let { (it as EditText).setText("周老师") }
        Screens.clickText(profile, "确定")
        Screens.settle()
        assertEquals("周老师", profile.text(R.id.tv_nick_name))

        Screens.click(profile, R.id.ll_introduction)
        val intro = Screens.find(profile.window.decorView) { it is EditText && it.isShown } as EditText
        // Six repeats of the four-character text give 24 characters.
        intro.setText("微生物室".repeat(6))
        // The box keeps 20 characters, which is five repeats of the text. This matches the intro
        // checked on the backend at the end.
        assertEquals("the intro is capped at 20 characters", 20, intro.text.length)
        Screens.clickText(profile, "确定")
        Screens.settle()

        Screens.click(profile, R.id.ll_gender)
        // The gender row opens a wheel OptionPicker dialog. ShadowDialog returns the latest dialog
        // shown, and its wheel data lists the two choices.
        val picker = ShadowDialog.getLatestDialog() as com.github.gzuliyujiang.wheelpicker.OptionPicker
        assertEquals(listOf("男", "女"), picker.wheelLayout.data)
        // Confirming without turning the wheel keeps the first entry, which the next check
        // expects.
        Screens.clickText(picker, "确定")
        Screens.settle()
        assertEquals("男", profile.text(R.id.tv_gender))

        val base = myProfile().userBase!!
        assertEquals("周老师", base.nickName)
        assertEquals("微生物室".repeat(5), base.intro)
    }

    @Test
    fun picksMyInterestTagsFromTheProfile() {
        AppFlow.logIn(ME)
        val main = openMyTab()
        Screens.click(main, R.id.tvPersonalCenter)
        val profile = AppFlow.next<PersonalInformationActivity>(main)
        Screens.click(profile, R.id.ll_label)
        val tags = AppFlow.next<SelectInterestTabActivity>(profile)
        // Each tag is tapped by its label, with a settle between taps. After the submit, the
        // backend holds the ids 1 to 5.
        listOf("临床检验", "微生物", "形态学", "质谱", "免疫").forEach { Screens.clickText(tags, it); Screens.settle(1000) }
        Screens.click(tags, R.id.btnSubmit)
        Screens.settle()
        // A finishing tags screen is how the test sees the return to the profile.
        assertTrue("back to the profile", tags.isFinishing)
        assertEquals("1,2,3,4,5", myProfile().userBase!!.userTagIds)
    }

    @Test
    fun changeIdentityFromTheProfileOpensTheIdentityChoiceWithBack() {
        AppFlow.logIn(ME)
        val main = openMyTab()
        Screens.click(main, R.id.tvPersonalCenter)
        val profile = AppFlow.next<PersonalInformationActivity>(main)
        Screens.click(profile, R.id.tv_change_identity)
        val identity = AppFlow.next<IdentityActivity>(profile)
        // Reached from the profile, the identity screen hides its skip link, which leaves back as
        // the way out.
        assertEquals(View.GONE, identity.findViewById<View>(R.id.tvSkip).visibility)
    }

    @Test
    fun aUsersHomepageShowsTheirProfileAndContentTabs() {
        AppFlow.logIn(ME)
        val (main, web) = meetingPage()
        web.pageCalls("toUserIndex", mapOf("id" to "0"))
        // Robolectric's nextStartedActivity is null when nothing was started since it was last
        // read, so the id 0 call opened no screen.
        assertNull("an id of 0 opens nothing", shadowOf(main).nextStartedActivity)
        web.pageCalls("toUserIndex", mapOf("id" to "1001"))
        val page = AppFlow.next<UserInformationActivity>(main)
        assertEquals("李医生", page.binding.include.tvName.text.toString())
        listOf("课程", "指南", "帖子", "问答").forEach { assertTrue(it, Screens.shows(page, it)) }
        // Seen by another account, this homepage shows no 应用心得 tab; the own-homepage test below
        // does see it.
        assertTrue("another user's page has no 应用心得 tab", !Screens.shows(page, "应用心得"))
        Screens.clickText(page, "帖子")
        Screens.settle()
        assertEquals("李医生's one post", 1, page.fragment<MyPostFragment>().binding.rvZone.rows())
    }

    @Test
    fun followsAndUnfollowsAUserFromTheirHomepage() {
        AppFlow.logIn(ME)
        // Status 0 undoes a follow that another test on the shared backend may have left, so the
        // button starts at +关注.
        call("/business/forumpost/forum_post/front/addUserFollower", "toUserId" to OTHER_ID, "status" to "0")
        val page = openHomepage(OTHER_ID)
        assertEquals("+关注", page.binding.include.tvPersonalCenter.text.toString())
        Screens.click(page, R.id.tvPersonalCenter)
        Screens.settle()
        assertEquals("已关注", page.binding.include.tvPersonalCenter.text.toString())
        // userAttention lists the accounts the user follows, so the followed name in the raw
        // response shows the follow reached the backend.
        assertTrue(call("/business/user/member/front/userAttention", get = true).contains("孙药师"))
        Screens.settle(3000)
        Screens.click(page, R.id.tvPersonalCenter)
        Screens.settle()
        assertEquals("+关注", page.binding.include.tvPersonalCenter.text.toString())
        assertTrue(!call("/business/user/member/front/userAttention", get = true).contains("孙药师"))
    }

    @Test
    fun aUsersHomepageComesBackWithItsTabsWhenTheSystemRecreatesIt() {
        val page = openHomepage(OTHER_ID)
        // Robolectric builds a new homepage from the same intent, and recreate destroys and
        // rebuilds it as a configuration change does. The restored course fragment must still
        // carry the user id.
        val again = Robolectric.buildActivity(UserInformationActivity::class.java, page.intent).setup().recreate().get()
        Screens.settle()
        assertEquals(OTHER_ID, again.fragment<MyCourseFragment>().userId)
    }

    @Test
    fun myFollowListIsSearchedAndItsFollowIconUnfollows() {
        AppFlow.logIn(ME)
        // Status 1 follows the other account up front, so the follow list opens with exactly one
        // row.
        call("/business/forumpost/forum_post/front/addUserFollower", "toUserId" to OTHER_ID, "status" to "1")
        val main = openMyTab()
        Screens.click(main, R.id.layer_my_follower)
        val fans = AppFlow.next<FansActivity>(main)
        assertEquals("我的关注", fans.binding.titleBar.title.text.toString())
        val list = fans.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(1, list.rows())
        fans.findViewById<EditText>(R.id.edit_search).setText("无此人")
        Screens.settle(3000) // the search waits 300 ms, then asks the backend
        assertEquals(0, list.rows())
        fans.findViewById<EditText>(R.id.edit_search).setText("孙")
        Screens.settle(3000)
        assertEquals(1, list.rows())
        // getChildAt(0) is the first laid-out row, the only one left after searching for 孙. Its
        // follow icon unfollows.
        list.getChildAt(0).findViewById<View>(R.id.iv_focus).performClick()
        Screens.settle()
        assertTrue(!call("/business/user/member/front/userAttention", get = true).contains("孙药师"))
    }

    @Test
    fun myCollectionsShowACollectedPostUnderCommunity() {
        AppFlow.logIn(ME)
        // Collects post 2002 through the API so that the 社区 tab has a row to show.
        call("/business/forumpost/forum_post/front/favoriteForumPost", "forumPostId" to "2002", "status" to "1")
        val main = openMyTab()
        Screens.clickText(main, "我的收藏")
        val collection = AppFlow.next<CollectionActivity>(main)
        listOf("社区", "应用心得", "直播", "资讯", "检验百科", "仪器参数", "会议", "公开课").forEach { assertTrue(it, Screens.shows(collection, it)) }
        val posts = collection.supportFragmentManager.fragments.filterIsInstance<ListPostsFragment>()
        // The check looks for any ListPostsFragment with one row rather than a fixed one among the
        // tabs' fragments.
        assertTrue("the 社区 tab lists the one collected post", posts.any { it.binding.rvZone.rows() == 1 })
    }

    @Test
    fun myCollectedEncyclopediaListsStayTheCollectedOnesWhenTheSystemRecreatesThem() {
        AppFlow.logIn(ME)
        val main = openMyTab()
        Screens.clickText(main, "我的收藏")
        // The collection screen is built by hand from the intent that main started, so the test
        // holds its controller and can call recreate on it.
        val collection = Robolectric.buildActivity(CollectionActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        Screens.settle()
        Screens.clickText(collection.get(), "检验百科")
        collection.recreate()
        Screens.settle()
        val lists = collection.get().supportFragmentManager.fragments
        // After recreation, each of the encyclopedia tab's three lists must come back with its
        // flag set: loadOnInit for the guide list, searchAll for the other two. A list that is
        // missing after the rebuild shortens the combined list, and the check fails.
        assertEquals(listOf(true, true, true), lists.filterIsInstance<SearchGuideFragment>().map { it.loadOnInit } +
            lists.filterIsInstance<SearchProvincialFeesFragment>().map { it.searchAll } + lists.filterIsInstance<SearchSignificanceFragment>().map { it.searchAll })
    }

    /** On a taller phone: the homepage's header leaves the default screen's pager no room for a row. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun myOwnHomepageListsMyPostsAndExperiences() {
        AppFlow.logIn()
        val page = openHomepage("1001")
        // The edit button shows only on the viewer's own homepage; the homepage check opened by
        // another account asserts only the name and tabs.
        assertEquals(View.VISIBLE, page.binding.include.tvEdit.visibility)
        Screens.clickText(page, "帖子")
        Screens.settle()
        assertEquals(1, page.fragment<MyPostFragment>().binding.rvZone.rows())
        Screens.clickText(page, "应用心得")
        Screens.settle()
        assertEquals("my one experience", 1, page.fragment<MyApplyPostFragment>().binding.rvZone.rows())
        assertTrue("the experience row shows its title", Screens.shows(page, "WBC散点图异常"))
    }

    @Test
    fun myHomepageShowsTheNameEditedFromIt() {
        AppFlow.logIn(ME)
        val page = openHomepage("3001")
        page.binding.include.tvEdit.performClick()
        // The profile is built from the intent that the edit button started. Keeping its
        // controller lets the test pause and stop it as leaving the screen would.
        val profile = Robolectric.buildActivity(PersonalInformationActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        Screens.settle()
        Screens.click(profile.get(), R.id.ll_nick_name)
        (Screens.find(profile.get().window.decorView) { it is EditText && it.isShown } as EditText).setText("周教授")
        Screens.clickText(profile.get(), "确定")
        Screens.settle()
        // back to the homepage: the system stops the profile
        profile.pause().stop()
        Screens.settle()
        // The homepage is not recreated here, so it has to refresh its name when the profile
        // closes.
        assertEquals("周教授", page.binding.include.tvName.text.toString())
    }

    /** My tab 意见反馈 -> the feedback page (H5), whose script opens the native form (feedbackAdd). */
    private fun openFeedback(): FeedbackActivity {
        val main = openMyTab()
        Screens.click(main, R.id.tv_feedback)
        val page = AppFlow.next<JSHtmlActivity>(main)
        // The my tab's feedback row opens JSHtmlActivity on the H5 base url plus lrzFeedback,
        // passed in the intent.
        assertEquals(BuildConfig.H5_URL + "lrzFeedback", page.intent.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL))
        page.findViewById<WebView>(R.id.webview).pageCalls("feedbackAdd")
        return AppFlow.next(page)
    }

    @Test
    fun submitsFeedbackOfAType() {
        AppFlow.logIn(ME)
        val form = openFeedback()
        // The form opens on 功能建议 as its type.
        assertEquals("功能建议", form.issueContent)
        Screens.click(form, R.id.btnConfirm)
        Screens.settle()
        assertEquals("an empty description is refused", "请填写反馈内容", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.editIssue).setText("消息页打不开")
        // The counter shows the six typed characters against the limit of 300.
        assertEquals("6/300", form.text(R.id.tvNum))
        // a tab is the text's row in the tab strip
        (Screens.find(form.window.decorView) { it is TextView && it.text.toString() == "问题反馈" }!!.parent as View).performClick()
        assertEquals("问题反馈", form.issueContent)
        Screens.settle(3000)
        Screens.click(form, R.id.btnConfirm)
        Screens.settle()
        // A finishing form shows the submit went through; the feedback list read from the backend
        // then holds the text.
        assertTrue(form.isFinishing)
        assertTrue(call("/business/common/userFeedback/front/list", get = true).contains("消息页打不开"))
    }

    @Test
    fun feedbackHistoryListsMyFeedback() {
        AppFlow.logIn(ME)
        // Adding a type 1 feedback through the API first means the history has a record, whichever
        // tests ran before.
        call("/business/common/userFeedback/front/add", "content" to "希望增加夜间模式", "type" to "1")
        val form = openFeedback()
        Screens.click(form, R.id.tvFeedbackRecords)
        val records = AppFlow.next<FeedbackRecordActivity>(form)
        assertEquals("反馈历史", records.binding.titleBar.title.text.toString())
        assertTrue(records.findViewById<RecyclerView>(R.id.rv_zone).rows() >= 1)
    }

    @Test
    fun realNameVerificationOpensItsPage() {
        AppFlow.logIn(ME)
        val main = openMyTab()
        Screens.click(main, R.id.iv_authentication)
        val page = AppFlow.next<JSHtmlActivity>(main)
        // The shadow's lastLoadedUrl records the url that was loaded into the WebView.
        assertEquals(BuildConfig.H5_URL + "cleanAuth", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
