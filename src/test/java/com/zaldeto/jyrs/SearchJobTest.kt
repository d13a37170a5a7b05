/*
 * Drives the search screen through Robolectric against a backend started once per class, and
 * checks what the screen shows. Each test reaches SearchActivity from the main screen, types a
 * query and fires the keyboard's search action, then reads the history chips, the result tabs, or
 * the rows held by the result fragments. The result pages sit in nested fragment managers, so the
 * helpers walk the whole fragment tree and keep the resumed pages. A row tap is checked through
 * the Intent it starts, not the H5 page itself.
 */
package com.zaldeto.jyrs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.section.search.SearchActivity
import com.zaldeto.jyrs.section.search.fragment.SearchAccountsFragment
import com.zaldeto.jyrs.section.search.fragment.SearchInformationFragment
import com.zaldeto.jyrs.section.search.fragment.SearchMeetingFragment
import com.zaldeto.jyrs.section.search.fragment.GlobalExhibitionHallFragment
import com.zaldeto.jyrs.section.search.fragment.GlobalSearchForumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search jobs from the app's start: the home search bar, history, clearing it, the result tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    private fun openSearch(): SearchActivity {
        val main = AppFlow.startToMain()
        Screens.clickText(main, "搜索")
        // Returns the activity that the tap on "搜索" started, as a SearchActivity.
        return AppFlow.next(main)
    }

    private fun SearchActivity.type(word: String) {
        binding.editSearch.setText(word)
        // Firing IME_ACTION_SEARCH on the field runs the same search as the keyboard key, and the
        // settle lets the backend's answer reach the main looper.
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
    }

    /**
     * Reads each history chip in child order; the tests expect the newest query first.
     */
    private fun SearchActivity.history() =
        (0 until binding.flowList.childCount).map { (binding.flowList.getChildAt(it) as TextView).text.toString() }

    /** Whether the result page of type [T] shows a list with items. */
    private inline fun <reified T : Fragment> SearchActivity.showsResults(): Boolean {
        // Looks only one level down, in each top fragment's child manager; single() fails the test
        // when there is no page of type T or more than one.
        val page = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().single()
        return Screens.find(page.requireView()) { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 } != null
    }

    @Test
    fun searchesFromTheHomeBarAndSwitchesResultTabs() {
        val search = openSearch()
        search.type("血")
        assertEquals(listOf("血"), search.history())
        // A successful search makes the result container visible.
        assertEquals(View.VISIBLE, search.binding.fragmentcontainerview.visibility)
        Screens.clickText(search, "社区")
        // The tap itself settles for only 300 ms, so this longer settle gives the new tab time to
        // load.
        Screens.settle()
        assertTrue("the 社区 tab shows the posts found", search.showsResults<GlobalSearchForumFragment>())
        Screens.clickText(search, "仪器参数")
        Screens.settle()
        Screens.shot(search, "search-exhibition")
        assertTrue("the 仪器参数 tab shows the products found", search.showsResults<GlobalExhibitionHallFragment>())
    }

    @Test
    fun aBlankQueryIsRefusedAndHistoryClears() {
        val search = openSearch()
        // A query of spaces only must be refused with a toast and must leave the history empty.
        search.type("   ")
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), search.history())
        search.type("血常规")
        search.type("仪器")
        // The later query "仪器" comes before "血常规".
        assertEquals(listOf("仪器", "血常规"), search.history())
        // Taps the clear-history control on screen, after which the empty-history label must be
        // visible.
        Screens.click(search, R.id.tvEmptyHistory)
        assertEquals(emptyList<String>(), search.history())
        assertEquals(View.VISIBLE, search.binding.tvNoHistory.visibility)
    }

    /**
     * Collects every fragment depth first, each parent before its children, so pages at any
     * nesting depth are found.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The rows that the shown page of type [T] lists. */
    private inline fun <reified T : Fragment> SearchActivity.rows(): List<Any?> =
        fragments(supportFragmentManager).filterIsInstance<T>().filter { it.isResumed }
            .flatMap { page -> (Screens.find(page.requireView()) { it is RecyclerView } as RecyclerView).models ?: emptyList() }

    /** Taps a tab whose label is a text inside the tab's own view. */
    private fun SearchActivity.tapTab(label: String) {
        // A label that is missing or hidden fails the test here.
        var tab = Screens.find(window.decorView) { it is TextView && it.text.toString() == label && it.isShown }!!
        // Climbs from the label to the ancestor whose parent is the DslTabLayout, which is the
        // view that takes the tab click.
        while ((tab.parent as View).javaClass.simpleName != "DslTabLayout") tab = tab.parent as View
        tab.performClick()
        Screens.settle()
    }

    /** Taps the row titled [title] of the shown page of type [T]; returns the address of the H5 page it opens. */
    private inline fun <reified T : Fragment> SearchActivity.openRow(title: String, id: Int): String {
        // Only the resumed page counts, since tabs keep their other pages alive; exactly one must
        // match.
        val page = fragments(supportFragmentManager).filterIsInstance<T>().single { it.isResumed }
        val list = Screens.find(page.requireView()) { it is RecyclerView } as RecyclerView
        // The list gets an exact 1080 by 1920 size and layout so that it attaches its row views as
        // children, which the search for a row below needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Exactly one laid-out row must carry the given title in its tvTitle.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvTitle).text == title }
        row.findViewById<View>(id).performClick()
        // The tap does not open the page in the test; it records the Intent, which the shadow of
        // this activity hands back.
        val opened = shadowOf(this).nextStartedActivity
        assertEquals(JSHtmlActivity::class.java.name, opened.component!!.className)
        return opened.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL)!!
    }

    // the encyclopedia tab's three pages list what the keyword finds; a row opens its H5 page
    @Test
    fun searchesTheEncyclopediaAndOpensAResult() {
        val search = openSearch()
        search.type("血")
        Screens.clickText(search, "检验百科")
        Screens.settle()
        // The guideline page lists one match for "血", and its row opens the guideline detail with
        // id 8001.
        assertEquals(listOf("血细胞分析复检专家共识"), search.rows<SearchGuideFragment>().map { (it as RecommendGuide).title })
        assertEquals("${ApiCon.ENCYCLOPEDIA_GUIDELINE_DETAIL}?id=8001", search.openRow<SearchGuideFragment>("血细胞分析复检专家共识", R.id.btnOptionRightText1))
        search.tapTab("临床意义")
        assertEquals(listOf("贫血"), search.rows<SearchSignificanceFragment>().map { (it as WikiClinicalGroupVo).title })
        // The row title appears percent-encoded in the query.
        assertEquals("${ApiCon.ENCYCLOPEDIA_SIGNIFICANCE}?id=8101&title=%E8%B4%AB%E8%A1%80", search.openRow<SearchSignificanceFragment>("贫血", R.id.cl_pick_item))
        search.tapTab("各省收费")
        assertEquals(listOf("血常规"), search.rows<SearchProvincialFeesFragment>().map { (it as WikiClinicalGroupVo).title })
        // For a fee row both groupId and id carry the same value, 8201.
        assertEquals("${ApiCon.ENCYCLOPEDIA_CHARGE}?groupId=8201&id=8201&title=%E8%A1%80%E5%B8%B8%E8%A7%84", search.openRow<SearchProvincialFeesFragment>("血常规", R.id.cl_pick_item))
    }

    // the reader (5001) has collected the news 五号检验快讯 on its H5 page (seed marks)
    @Test
    fun searchesNewsAndSubscriptionAccounts() {
        // Logs in the reader whose collected items the seed data holds.
        AppFlow.logIn("13800005001")
        val search = openSearch()
        search.type("五号")
        Screens.clickText(search, "资讯")
        Screens.settle()
        Screens.shot(search, "search-news")
        assertEquals(listOf("五号检验快讯"), search.rows<SearchInformationFragment>().map { (it as NewsVideo).title })
        // Switching to the 订阅号 tab keeps the query "五号" and lists the matching account.
        search.tapTab("订阅号")
        assertEquals(listOf("五号检验号"), search.rows<SearchAccountsFragment>().map { (it as AllOfficialAccountsData).accountsTitle })
    }

    // the reader's collected meetings that match
    @Test
    fun searchesMeetings() {
        AppFlow.logIn("13800005001")
        val search = openSearch()
        search.type("沙龙")
        Screens.clickText(search, "会议")
        Screens.settle()
        assertEquals(listOf("五号检验沙龙"), search.rows<SearchMeetingFragment>().map { (it as MeetingData).title })
        // A new query replaces the old one while the 会议 tab stays shown, so the rows below answer
        // "大会".
        search.type("大会")
        assertEquals("a meeting not collected is not found", emptyList<Any?>(), search.rows<SearchMeetingFragment>())
    }
}
