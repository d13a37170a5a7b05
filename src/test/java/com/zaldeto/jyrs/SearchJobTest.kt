package com.zaldeto.jyrs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.section.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Search jobs from the app's start: the home search bar, history, clearing it, the result tabs. */
@RunWith(RobolectricTestRunner::class)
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
        Screens.click(main, R.id.tv_search)
        return AppFlow.next(main)
    }

    private fun SearchActivity.type(word: String) {
        binding.editSearch.setText(word)
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
    }

    private fun SearchActivity.history() =
        (0 until binding.flowList.childCount).map { (binding.flowList.getChildAt(it) as TextView).text.toString() }

    @Test
    fun searchesFromTheHomeBarAndSwitchesResultTabs() {
        val search = openSearch()
        search.type("血常规")
        assertEquals(listOf("血常规"), search.history())
        assertEquals(View.VISIBLE, search.binding.fragmentcontainerview.visibility)
        Screens.clickText(search, "社区")
        Screens.settle()
        Screens.shot(search, "search-forum")
        val results = Screens.find(search.binding.fragmentcontainerview) { it is RecyclerView && it.isShown && ((it as RecyclerView).adapter?.itemCount ?: 0) > 0 }
        assertTrue("the 社区 tab shows results", results != null)
    }

    @Test
    fun aBlankQueryIsRefusedAndHistoryClears() {
        val search = openSearch()
        search.type("   ")
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), search.history())
        search.type("血常规")
        search.type("仪器")
        assertEquals(listOf("仪器", "血常规"), search.history())
        Screens.click(search, R.id.tvEmptyHistory)
        assertEquals(emptyList<String>(), search.history())
        assertEquals(View.VISIBLE, search.binding.tvNoHistory.visibility)
    }
}
