/*
 * Drives the home tab from an app start under Robolectric, against a backend started once for the
 * class, and checks what each tap, swipe or scroll shows or opens. Tests start the main screen
 * through AppFlow, sometimes after a login, and then use the private helpers. swipeTo moves the
 * inner pager and checks that the tab bar follows, scrollToShow walks a zone list row by row, and
 * loadedUrl reads the address a page's WebView last requested. Screens opened by a tap are read
 * off the activity shadow's queue of started intents.
 */
package com.zaldeto.jyrs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.home.fragment.HelpCenterActivity
import com.zaldeto.jyrs.section.home.fragment.HomeDirectorFragment
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.inspection.activity.ZoneFragmentActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.search.SearchActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Home tab jobs from the app's start: the header's search/messages/help, the recommended feed, the inner tabs, the zones. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Swipes the home tab's inner pager to [page]: the tab above follows; returns that page. */
    private fun HomeFragment.swipeTo(page: Int): Fragment {
        // The page changes with smooth scroll, as a swipe would, and the tab index is checked only
        // after the settle that follows.
        binding.VP.setCurrentItem(page, true)
        Screens.settle()
        assertEquals("the tab follows the page", page, binding.dslTabLayout.currentItemIndex)
        // The fragment is taken from the adapter by position, so callers cast it themselves, as
        // the mass spectrometry test does with page 3.
        return (binding.VP.adapter as FragmentPagerAdapter<*>).getItem(page)
    }

    /** Whether a shown text view of this page contains [text]. */
    private fun Fragment.shows(text: String) =
        Screens.find(requireView()) { it is TextView && it.text.toString().contains(text) && it.isShown } != null

    /** The user scrolls the 推荐 page down past the header rows to the posts. */
    /** The user scrolls the list down row by row until it shows [text]; false when no row does. */
    private fun Fragment.scrollToShow(text: String): Boolean {
        val list = requireView().findViewById<RecyclerView>(R.id.rv_zone)
        // any stops at the first row after which the text shows, leaving the list scrolled there,
        // and an empty adapter gives an empty range and false. Example: with 10 rows and the text
        // first shown at row 3, rows 0 to 3 are visited and rows 4 to 9 never are.
        return (0 until list.adapter!!.itemCount).any { row ->
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(row, 0)
            // After the settle, shows may match the text in any row then on screen, not only in
            // this one.
            Screens.settle(300)
            shows(text)
        }
    }

    private fun Fragment.loadedUrl(): String = shadowOf(requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun theHeaderOpensSearchMessagesAndHelp() {
        // Reading nextStartedActivity removes that intent from the shadow's queue, so each check
        // sees only the screen its own tap opened.
        val main = AppFlow.startToMain()
        listOf(
            R.id.tv_search to SearchActivity::class.java,
            R.id.iv_msg to MessageActivity::class.java,
            R.id.iv_help to HelpCenterActivity::class.java,
        ).forEach { (id, screen) ->
            Screens.click(main, id)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theRecommendedFeedShowsPostsAndARedDotForUnreadMessages() {
        // The login comes before the main screen starts, so the red dot checked next belongs to
        // this account.
        AppFlow.logIn("13800000401")
        val main = AppFlow.startToMain()
        assertEquals("index2 counts the user's unread message", View.VISIBLE, main.findViewById<View>(R.id.iv_red_dots).visibility)
        val feed = main.homeFeed()
        assertTrue("the feed shows the recommended posts", feed.scrollToShow("血常规复检规则讨论"))
        assertTrue(feed.scrollToShow("血培养阳性报警后的处理"))
    }

    @Test
    fun swipingTheInnerTabsShowsSubscriptionsAndNews() {
        val main = AppFlow.startToMain()
        assertEquals("no red dot: nothing unread when logged out", View.GONE, main.findViewById<View>(R.id.iv_red_dots).visibility)
        val home = main.home()
        // The inner tabs open on index 2, so pages 1 and 0 are reached by going back from the
        // recommended page.
        assertEquals("推荐 first", 2, home.binding.dslTabLayout.currentItemIndex)
        assertEquals(ApiCon.NEWEST, home.swipeTo(1).loadedUrl())
        val follow = home.swipeTo(0)
        assertTrue(follow is JSHtmlFragment)
        // The subscriptions page loads MY_NEWEST with ?type=1 appended, while the news page loads
        // NEWEST as it stands.
        assertEquals(ApiCon.MY_NEWEST + "?type=1", follow.loadedUrl())
    }

    @Test
    fun theMassSpectrometryTabShowsItsZone() {
        val main = AppFlow.startToMain()
        val zone = main.home().swipeTo(3) as HomeMassSpectrometryFragment
        // models can be null before the sections arrive, and ?: 0 turns that into a failed check
        // instead of a NullPointerException.
        assertTrue("the zone's sections", (zone.headAdapter.models?.size ?: 0) > 0)
        assertTrue("the zone's guides", zone.scrollToShow("临床质谱检测指南"))
        assertTrue("the zone's posts: its plate's", zone.scrollToShow("血培养阳性报警后的处理"))
        // scrollToShow returns false only after every row has been visited, so this check walks
        // the whole list.
        assertTrue("not another plate's", !zone.scrollToShow("血常规复检规则讨论"))
    }

    @Test
    fun theHeaderShowsTheBackendsRowsAndACourseRowOpensItsCourse() {
        val main = AppFlow.startToMain()
        val feed = main.homeFeed()
        // Exact counts are expected: two slides in the feed's course banner and one in the home
        // fragment's top banner.
        assertEquals("the banner's slides", 2, feed.courseSlideBanner.adapter.itemCount)
        assertEquals("the top banner's slide", 1, main.home().bannerViewPager!!.adapter.itemCount)
        listOf("直播", "形态学专区", "临床意义", "血细胞分析复检专家共识", "北京", "血细胞形态学入门")
            .forEach { assertTrue(it, feed.scrollToShow(it)) }
        Screens.tapInRow(main, "血细胞形态学入门", R.id.ll_zone_container)
        val course = AppFlow.next<CourseDetailActivity>(main)
        assertEquals("血细胞形态学入门", course.binding.tvTitle.text.toString())
    }

    @Test
    fun aGuestLogsInToLikeOrFollowAndALikeCountsAtOnce() {
        // The feed is scrolled first so that the post's row, with its like and follow views, is
        // laid out for the taps.
        val main = AppFlow.startToMain().also { it.homeFeed().scrollToShow("血培养阳性报警后的处理") }
        listOf(R.id.tv_number_support, R.id.tv_follow).forEach {
            Screens.tapInRow(main, "血培养阳性报警后的处理", it)
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            Screens.settle()
        }
        // back from the login, the user likes the post
        AppFlow.logIn()
        fun likes() = (Screens.inRow(main, "血培养阳性报警后的处理", R.id.tv_number_support) as TextView).text.toString()
        // The count must go from 0 to 1 straight after one tap, with no reload in between.
        assertEquals("0", likes())
        Screens.tapInRow(main, "血培养阳性报警后的处理", R.id.tv_number_support)
        Screens.settle()
        // null means the logged-in tap started no activity at all.
        assertEquals("no login asked", null, shadowOf(main).nextStartedActivity)
        assertEquals("1", likes())
    }

    @Test
    fun aZoneLinkOpensTheInspectionZone() {
        val main = AppFlow.startToMain()
        // the home header's diamond area: 形态学专区 (JumpType 48)
        Screens.tapInRow(main, "形态学专区", R.id.ll_zone_container)
        val zone = AppFlow.next<ZoneFragmentActivity>(main)
        Screens.settle()
        val page = zone.supportFragmentManager.fragments.filterIsInstance<HomeMorphologyFragment>().single()
        assertTrue(Screens.shows(zone, "形态学专区"))
        assertTrue("the zone's posts: its plate's", page.scrollToShow("血常规复检规则讨论"))
    }

    @Test
    fun theDirectorZoneReloadsOnAPullToRefresh() {
        val main = AppFlow.startToMain()
        // Opens the zone by jump type directly, with empty strings for the other arguments.
        JumpMange.jumpActivity(main, "", JumpTypeEnum.DIRECTOR_INDEX.type, "")
        val zone = AppFlow.next<ZoneFragmentActivity>(main)
        val refresh = zone.supportFragmentManager.fragments.filterIsInstance<HomeDirectorFragment>().single().binding.smartRefreshLayout
        // autoRefresh starts a refresh as a pull would, and after 1000 ms of settle the layout
        // must have left the Refreshing state.
        refresh.autoRefresh()
        Screens.settle(1000)
        assertTrue("the reloaded zone ends the refresh", refresh.state != RefreshState.Refreshing)
    }
}
