package com.zaldeto.jyrs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.home.fragment.HelpCenterActivity
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.inspection.activity.ZoneFragmentActivity
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home tab jobs from the app's start: the header's search/messages/help, the recommended feed, the inner tabs, the zones. */
@RunWith(RobolectricTestRunner::class)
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
        binding.VP.setCurrentItem(page, true)
        Screens.settle()
        assertEquals("the tab follows the page", page, binding.dslTabLayout.currentItemIndex)
        return (binding.VP.adapter as FragmentPagerAdapter<*>).getItem(page)
    }

    /** Whether a shown text view of this page contains [text]. */
    private fun Fragment.shows(text: String) =
        Screens.find(requireView()) { it is TextView && it.text.toString().contains(text) && it.isShown } != null

    private fun Fragment.loadedUrl(): String = shadowOf(requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun theHeaderOpensSearchMessagesAndHelp() {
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
        AppFlow.logIn("13800000401")
        val main = AppFlow.startToMain()
        assertEquals("index2 counts the user's unread message", View.VISIBLE, main.findViewById<View>(R.id.iv_red_dots).visibility)
        val feed = main.home().childFragmentManager.fragments.single { it.javaClass == NewHomeHotFragment::class.java }
        // the user scrolls down past the header rows to the posts
        val list = feed.requireView().findViewById<RecyclerView>(R.id.rv_zone)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Screens.settle()
        assertTrue("the feed shows the recommended posts", feed.shows("血常规复检规则讨论"))
        assertTrue(feed.shows("血培养阳性报警后的处理"))
    }

    @Test
    fun swipingTheInnerTabsShowsSubscriptionsAndNews() {
        val main = AppFlow.startToMain()
        assertEquals("no red dot: nothing unread when logged out", View.GONE, main.findViewById<View>(R.id.iv_red_dots).visibility)
        val home = main.home()
        assertEquals("推荐 first", 2, home.binding.dslTabLayout.currentItemIndex)
        assertEquals(ApiCon.NEWEST, home.swipeTo(1).loadedUrl())
        val follow = home.swipeTo(0)
        assertTrue(follow is JSHtmlFragment)
        assertEquals(ApiCon.MY_NEWEST + "?type=1", follow.loadedUrl())
    }

    @Test
    fun theMassSpectrometryTabShowsItsZone() {
        val main = AppFlow.startToMain()
        val zone = main.home().swipeTo(3) as HomeMassSpectrometryFragment
        assertTrue("the zone's sections", (zone.headAdapter.models?.size ?: 0) > 0)
        assertTrue("the zone's posts: its plate's", zone.shows("血培养阳性报警后的处理"))
        assertTrue("not another plate's", !zone.shows("血常规复检规则讨论"))
    }

    @Test
    fun aZoneLinkOpensTheInspectionZone() {
        UserManage.saveScheme("""{"jumpType":48,"jumpTypeId":"","title":"形态学专区"}""")
        val main = AppFlow.startToMain()
        val zone = AppFlow.next<ZoneFragmentActivity>(main)
        Screens.settle()
        val page = zone.supportFragmentManager.fragments.filterIsInstance<HomeMorphologyFragment>().single()
        assertTrue(Screens.shows(zone, "形态学专区"))
        assertTrue("the zone's posts: its plate's", page.shows("血常规复检规则讨论"))
    }
}
