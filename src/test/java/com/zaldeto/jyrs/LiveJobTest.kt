/*
 * Exercises the live-broadcast screens under Robolectric against a backend started once for the
 * class. It covers the 直播 tab's list, a live's details page, collecting, booking, invitation codes
 * and episodes, and comments sent through the IM SDK's group messages. It also covers sharing,
 * following a speaker and search. Tests reach a live in one of two ways: openLive logs in and
 * saves a pending jump of type 20 before the main screen starts, while openFromLiveTab taps a
 * title in the tab's list with no login of its own. Results are checked on screen and, for what
 * should persist, by reading the backend back through get.
 */
package com.zaldeto.jyrs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.LiveUrlData
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import com.zaldeto.jyrs.section.search.fragment.LiveSearchFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse

/** Live broadcast jobs, from the app's start: the 直播 tab, live details, comments. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveJobTest {
    companion object {
        /**
         * Runs once before the class's first test; JUnit needs this method to be static.
         */
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
    }

    /** Row [position] as a phone's screen lays it out. */
    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView that was never measured has no view holders, so it is measured and laid
        // out at exactly 1080 by 1920 first. A row beyond that area still has no holder, and the
        // !! then fails the test.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int, id: Int) {
        // If the row has no view with that id, findViewById gives null and the click throws.
        row(position).findViewById<View>(id).performClick()
        Screens.settle(300)
    }

    /** A tap on the live tab's own view (the other tabs have views of the same ids). */
    private fun LiveHomeFragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        Screens.settle(300)
    }

    /**
     * Every model is cast to LiveListData, so a list holding another row type throws, and null
     * models give an empty list.
     */
    private fun titles(rv: RecyclerView) = rv.models.orEmpty().map { (it as LiveListData).title }

    /** The main screen on its 直播 tab. */
    private fun liveTab(main: MainActivity = AppFlow.startToMain()): Pair<MainActivity, LiveHomeFragment> {
        // Setting selectedItemId acts like a tap on that bottom item, and single then needs
        // exactly one LiveHomeFragment.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_live
        Screens.settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<LiveHomeFragment>().single()
    }

    /** A logged-in start with a pending live link (JumpType 20): MainActivity consumes it and opens the live. */
    private fun openLive(id: String): Pair<MainActivity, LiveDetailsActivity> {
        AppFlow.logIn()
        // The scheme is saved before startToMain because the main screen reads it as it starts;
        // the live's id goes in as jumpTypeId.
        UserManage.saveScheme("""{"jumpType":20,"jumpTypeId":"$id","title":"直播"}""")
        val main = AppFlow.startToMain()
        return main to AppFlow.next<LiveDetailsActivity>(main).also { Screens.settle() }
    }

    /** The live titled [title], tapped in the 直播 tab's list. */
    private fun openFromLiveTab(title: String): LiveDetailsActivity {
        val (main, tab) = liveTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_zone)
        // indexOf gives -1 for a title not in the list, and row(-1) has no holder, so a missing
        // live fails at the !!.
        list.tap(titles(list).indexOf(title), R.id.cl_container)
        return AppFlow.next(main)
    }

    /** The comments page of an open live, as the user swipes to it. */
    private fun LiveDetailsActivity.comments(): RecyclerView {
        binding.vpZone.currentItem = 1
        Screens.settle()
        // commentsFragment is read only after the settle, and the !! fails the test if it is still
        // null.
        return commentsFragment!!.binding.rvZone
    }

    private fun contents(rv: RecyclerView) = rv.models.orEmpty().map { (it as LiveInfoMsg).content }

    private fun LiveDetailsActivity.send(text: String) {
        binding.editReply.setText(text)
        Screens.click(this, R.id.tvSend)
        Screens.settle()
    }

    /**
     * Blocks on an RxHttp GET with each pair added as a parameter and decodes the answer as Any,
     * so callers compare it through toString. T is erased, so the cast is unchecked, and a wrong T
     * shows up only where the value is used.
     */
    private fun <T> get(path: String, vararg params: Pair<String, String>): T = kotlinx.coroutines.runBlocking {
        rxhttp.RxHttp.get(path).apply { params.forEach { add(it.first, it.second) } }.toAwaitResponse<Any>().await()
    } as T

    @Test
    fun browsesLivesOnTheLiveTabAndOpensOne() {
        AppFlow.logIn()
        val (main, tab) = liveTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_zone)
        // containsAll lets more lives appear, in any order, besides these three.
        assertTrue(titles(list).containsAll(listOf("血液病形态学病例分享", "质谱仪日常维护", "凝血功能检测答疑")))
        assertEquals("直播中", tab.requireView().findViewById<TextView>(R.id.tv_liveHot).text.toString())
        list.tap(0, R.id.cl_container)
        assertEquals(LiveDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun watchesALiveTheRefusedPlayerLicenceLeavesTheScreenAndCollectsIt() {
        val (_, detail) = openLive("5801")
        assertEquals("凝血功能检测答疑", detail.binding.tvTitle.text.toString())
        // The pager has two pages, and comments() relies on index 1 being the comments page.
        assertEquals(2, detail.binding.vpZone.adapter!!.itemCount)
        // the play address came (code 0): the overlays go; the licence refusal (onError) changes nothing else
        assertEquals(View.GONE, detail.binding.clTransparent.visibility)
        assertEquals(View.GONE, detail.binding.mPswEditText.visibility)
        assertFalse(detail.isWatchingLive)
        assertFalse(detail.isFinishing)

        // isDrawable compares the view's background with a mipmap, so the collected state is read
        // as the icon shows it.
        assertTrue("not collected yet", Screens.isDrawable(detail.binding.ivCollections.background, R.mipmap.ic_no_collected))
        Screens.click(detail, R.id.iv_Collections)
        Screens.settle()
        assertTrue("the collected icon", Screens.isDrawable(detail.binding.ivCollections.background, R.mipmap.ic_collected))
        // opened again, the live comes back collected: the backend kept it
        val again = Robolectric.buildActivity(LiveDetailsActivity::class.java, detail.intent).setup().get().also { Screens.settle() }
        // The new instance was built from the same intent with setup, which takes it through
        // create, start and resume, so its icon comes from its own load.
        assertTrue(Screens.isDrawable(again.binding.ivCollections.background, R.mipmap.ic_collected))
    }

    @Test
    fun booksALiveAndSeesItInMyBookings() {
        val (main, detail) = openLive("5804")
        assertEquals("预约", detail.binding.tvState.text.toString())
        Screens.click(detail, R.id.tvState)
        Screens.settle()
        assertEquals("已预约", detail.binding.tvState.text.toString())

        // back on the main screen, its 直播 tab: 预约 lists all lives, whose 预约 lists mine
        detail.onBackPressed()
        // The same main activity is reused, so its 直播 tab is selected again after Back.
        val (_, tab) = liveTab(main)
        tab.tap(R.id.tvBooking)
        val all = AppFlow.next<LiveHomepageActivity>(main)
        Screens.click(all, R.id.tvBooking)
        val mine = AppFlow.next<LiveAppointmentsActivity>(all)
        // This uses equality, not containment, so the bookings list must hold exactly this one
        // title.
        assertEquals(listOf("流式细胞术进阶"), titles(mine.findViewById(R.id.rv_zone)))
        // a pull to refresh on either list loads its first page again
        for (list in listOf(mine, all)) {
            val before = titles(list.findViewById(R.id.rv_zone))
            assertTrue(before.isNotEmpty())
            list.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
            Screens.settle()
            assertEquals(before, titles(list.findViewById(R.id.rv_zone)))
        }
    }

    @Test
    fun unlocksAReplayWithItsInvitationCodeAndKeepsTheWatchedEpisode() {
        val (_, detail) = openLive("5803")
        assertEquals("请输入邀请码", detail.binding.tvPromptInformation.text.toString())
        assertEquals(View.VISIBLE, detail.binding.mPswEditText.visibility)

        // Entering the code is enough; no button is tapped, so the check follows the text change.
        detail.binding.mPswEditText.setText("123456")
        Screens.settle()
        assertTrue("the refusal's message shows", Screens.shows(detail, "邀请码不存在"))
        assertEquals(View.VISIBLE, detail.binding.mPswEditText.visibility)

        Screens.settle(3000)
        detail.binding.mPswEditText.setText("580358")
        Screens.settle()
        assertEquals(View.GONE, detail.binding.mPswEditText.visibility)
        // Episode labels are read from each child's tv_tag, in child order.
        val episodes = (0 until detail.binding.dslAssemble.childCount).map {
            detail.binding.dslAssemble.getChildAt(it).findViewById<TextView>(R.id.tv_tag).text.toString()
        }
        assertEquals(listOf("第1集", "第2集"), episodes)
        assertTrue(detail.isWatchingLive)
        // collecting reloads the details and the play address: the episode tabs stay two
        Screens.click(detail, R.id.iv_Collections)
        Screens.settle()
        assertEquals(2, detail.binding.dslAssemble.childCount)

        // the user picks 第2集; Back while watching reports the position before the screen closes
        detail.binding.dslAssemble.getChildAt(1).performClick()
        // Child 1, labelled 第2集, is the episode that reads back below as episodesNum 1.
        Screens.settle()
        detail.onBackPressed()
        Screens.settle()
        assertTrue(detail.isFinishing)
        // The play address is fetched straight from the backend, where currentViewTime holds the
        // episode reported on Back.
        val url = kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/live/index/front/videoUrl").add("liveId", "5803").toAwaitResponse<LiveUrlData>().await()
        }
        assertEquals(1, url.currentViewTime.episodesNum)
    }

    @Test
    fun aCommentShowsAndReachesTheRoomAndOtherMembersMessagesShow() {
        val (_, detail) = openLive("5801")
        val list = detail.comments()
        val heard = mutableListOf<String>()
        val member = object : V2TIMSimpleMsgListener() {   // another member's screen in the room
            override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, info: V2TIMGroupMemberInfo?, data: ByteArray?) {
                // Only group 5801's messages are kept, decoded as UTF-8, and the !! fails on a
                // message without data.
                if (groupID == "5801") heard += String(data!!, Charsets.UTF_8)
            }
        }
        // The listener is added before the send and removed in finally, so a failing check does
        // not leave it on the shared manager for later tests.
        V2TIMManager.getInstance().addSimpleMsgListener(member)
        try {
            detail.send("凝血四项怎么复查")
            assertTrue(contents(list).contains("凝血四项怎么复查"))
            assertEquals("", detail.binding.editReply.text.toString())
            // single needs exactly one message to the room, and the heard list serves as the
            // failure message.
            assertTrue(heard.toString(), heard.single().contains("凝血四项怎么复查"))
        } finally {
            V2TIMManager.getInstance().removeSimpleMsgListener(member)
        }
        // The stored comments are compared as one string, so the text may appear in any field of
        // the answer.
        val stored = get<Any>("/business/live/comment/front/pageComment", "liveId" to "5801", "rootId" to "0").toString()
        assertTrue(stored, stored.contains("凝血四项怎么复查"))

        // a message another member sends to the room shows in the list
        assertTrue(V2TIMManager.getInstance().deliverGroupCustomMessage("5801", "1002",
            """{"content":"已复查","createTime":"","ipAddress":"","releaseTimeStr":"","authorReplyFlag":0}""".toByteArray()))
        // The delivered payload is a comment in JSON from member 1002, and the settle lets it
        // reach the list.
        Screens.settle()
        assertTrue(contents(list).contains("已复查"))
    }

    @Test
    fun aRefusedCommentToastsAndIsNotShown() {
        val (_, detail) = openLive("5802")
        val list = detail.comments()
        detail.send("能看到吗")
        assertEquals("无权限评论", ShadowToast.getTextOfLatestToast())
        assertFalse(contents(list).contains("能看到吗"))
        val stored = get<Any>("/business/live/comment/front/pageComment", "liveId" to "5802", "rootId" to "0").toString()
        assertFalse(stored, stored.contains("能看到吗"))
    }

    @Test
    fun sharesALiveThroughTheWeChatMenu() {
        val detail = openFromLiveTab("质谱仪日常维护")
        Screens.click(detail, R.id.iv_share)
        Screens.settle()
        assertTrue("the share menu offers 微信 and 朋友圈", Screens.shows(detail, "微信") && Screens.shows(detail, "朋友圈"))
        // The search starts at the decor view, so the share menu's views are found along with the
        // page's own.
        var weChat = Screens.find(detail.window.decorView) { it is TextView && it.text == "微信" }!!
        // Climbs from the label to the ancestor with id R.id.item, which is the view that takes
        // the click. With no such ancestor, the cast fails once the climb passes the root.
        while (weChat.id != R.id.item) weChat = weChat.parent as View
        weChat.performClick()
        Screens.settle()
        // WeChat's stand-in is not installed: nothing opens
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun aGuestIsSentToLoginAndOnceLoggedInFollowsASpeaker() {
        val detail = openFromLiveTab("质谱仪日常维护")
        // This is the speaker list on the live's info page, and row 0 is the first speaker.
        val speakers = detail.supportFragmentManager.fragments.filterIsInstance<LiveInfoFragment>().single().binding.rvZone
        assertEquals("林教授", speakers.row(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("+关注", speakers.row(0).findViewById<TextView>(R.id.tvConcern).text.toString())
        speakers.tap(0, R.id.tv_attention_doctor)
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        // The login happens while the details page stays open, and the same row is tapped again
        // afterwards.
        AppFlow.logIn("13800059002")
        Screens.settle()
        speakers.tap(0, R.id.tv_attention_doctor)
        Screens.settle()
        assertEquals("已关注", speakers.row(0).findViewById<TextView>(R.id.tvConcern).text.toString())
        // The account's followed users, read from the backend, must include the speaker.
        val following = get<Any>("/business/user/member/front/userAttention").toString()
        assertTrue(following, following.contains("林教授"))

        speakers.tap(0, R.id.cl_item)
        assertEquals(UserInformationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchesLivesFromTheLiveTab() {
        AppFlow.logIn()
        val (main, tab) = liveTab()
        tab.tap(R.id.tv_search)
        val search = AppFlow.next<LiveSearchActivity>(main)
        search.binding.editSearch.setText("凝血")
        // Acts as the keyboard's search key; the query text is set just before it.
        search.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        assertEquals(View.VISIBLE, search.binding.flSearchIng.visibility)
        val results = search.supportFragmentManager.fragments.filterIsInstance<LiveSearchFragment>().single()
        assertEquals(listOf("凝血功能检测答疑"), titles(results.binding.rvZone))
    }
}
