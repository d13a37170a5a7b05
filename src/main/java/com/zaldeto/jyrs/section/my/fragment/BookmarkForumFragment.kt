/*
 * Hosts two bookmarked-content lists, posts first and questions second, as pages of a ViewPager2
 * driven by a DslTabLayout whose tabs are built in initView. Both child fragments are created
 * along with this fragment and get the same collection argument, which is "1" only when isQuestion
 * is true. Swiping is disabled, so only tab selection changes the page. search hands one keyword
 * to both children at once.
 */
package com.zaldeto.jyrs.section.my.fragment

import app.adapter.AdapterSetupAction
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.databinding.FragmentTabRecyclerViewBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

/**
 * 收藏-论坛
 * @param isQuestion Boolean
 * @constructor
 */
class BookmarkForumFragment(isQuestion: Boolean = false) :
    BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {


    /**
     * Held as a field rather than looked up from the pager, so search can call it directly.
     */
    private val questionsFragment = QuestionsAnswersFragment(
        collection = if (isQuestion) "1" else ""
    )
    // The collected posts, like the collected questions beside them.
    private val postsFragment = ListPostsFragment.newInstance(
        collection = if (isQuestion) "1" else ""
    )

    /**
     * List order sets page order: index 0 is posts and index 1 is questions, matching the tab that
     * initView creates for each index.
     */
    private val fragments = arrayListOf<Fragment>(postsFragment, questionsFragment)


    override fun initView() {
        // One tab per page; index 0 gets no left margin and index 1 gets 16, which sets the second
        // tab apart from the first.
        arrayListOf("", "").forEachIndexed { index, title ->
            val tabItemView = createTabView(if (index == 0) 0 else 16)
            tabItemView.findViewById<TextView>(R.id.tab_text).text = title
            binding.dslTabLayout.addView(tabItemView)
        }

        binding.dslTabLayout.configTabLayoutConfig {
            onGetTextStyleView = { view, _ -> view.findViewById<TextView>(R.id.tab_text) }
        }

        binding.vp2.apply {
            // A limit of 4 is more than the two pages, so neither page is dropped while the other
            // is shown.
            offscreenPageLimit = 4
            adapter = ViewPager2Adapter(requireActivity(), fragments)
        }
        binding.vp2.isUserInputEnabled = false
        // Installed after the tabs and the adapter exist, so tab i maps to page i.
        ViewPager2Delegate.install(binding.vp2, binding.dslTabLayout)

        // Set page change callback
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    // Inflates a tab item whose text view is shifted by the given left margin (in dp)
    fun createTabView(leftMargin: Int): View {
        // The cast requires the parent of tab_text in item_layout_category_item to be a
        // LinearLayout; any other parent throws ClassCastException.
        val view = View.inflate(requireActivity(), R.layout.item_layout_category_item, null)
        (view.findViewById<TextView>(R.id.tab_text).layoutParams as LinearLayout.LayoutParams).leftMargin =
            leftMargin.dp
        return view
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun initListener() {
    }

    /** Searches the collected posts and questions by keyword. */
    fun search(keyword: String) {
        // The callbacks are empty, so results are not handled here.
        postsFragment.search(keyword) {}
        questionsFragment.search(keyword) {}
    }
}
