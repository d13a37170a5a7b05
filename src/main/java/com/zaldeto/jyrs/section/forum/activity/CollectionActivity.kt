/*
 * Hosts the bookmark screen as a tab strip over a ViewPager2 of eight fragments, and each fragment
 * loads its own data. initView wires the pager once: the adapter gets the fragments list, the text
 * tabs are added in the same order, and ViewPager2Delegate links the tabs to the pages. Swiping is
 * disabled, so pages change only through the tabs.
 */
package com.zaldeto.jyrs.section.forum.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.databinding.ActivityCollectionBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.my.fragment.BookmarkApplyFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkEncyclopediaFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkExhibitionHallFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkForumFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkInformationFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkLiveFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkMeetingFragment

/**
 * 我的->收藏
 * 外壳+Tab（数据由各子Fragment加载）
 */
class CollectionActivity : BaseVMActivity<ActivityCollectionBinding, BaseViewModel>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    private val historyKey = Constant.SEARCH_COURSE_HISTORY

    /**
     * The fragments are held in fields, so the page callback calls the same instances that are
     * handed to the pager adapter.
     */
    private val coursesFragment = BookmarkCoursesFragment(true)
    private val forumFragment = BookmarkForumFragment(true)
    private val encyclopediaFragment = BookmarkEncyclopediaFragment(true)
    private val applyFragment = BookmarkApplyFragment()

    /** 用于搜索 */
    private val keyword: String = ""

    private val liveFragment = BookmarkLiveFragment()
    private val meetingFragment = BookmarkMeetingFragment()

    /**
     * Page order must match the tab titles added in initViewPager2: index 0 is the forum tab and
     * index 7 is the courses tab. Reordering one list without the other puts the wrong title on a
     * page.
     */
    private val fragments = arrayListOf<Fragment>(
        forumFragment,
        applyFragment,
        liveFragment,
        BookmarkInformationFragment(0),
        encyclopediaFragment,
        BookmarkExhibitionHallFragment(0),
        meetingFragment,
        coursesFragment
    )

    override fun createObserver() {}

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager2()
    }

    override fun initData() {}

    /**
     * 绑定ViewPager2
     */
    private fun initViewPager2() {
        binding.vp2.apply {
            // Keeps up to four pages on each side of the current page alive, so nearby tabs are
            // not recreated when the user switches to them.
            offscreenPageLimit = 4
            adapter = ViewPager2Adapter(this@CollectionActivity,
                fragments)
        }

        // Adds eight titles, one for each entry in fragments, in the same order.
        binding.dslTabLayout.addTextView(this, arrayListOf("社区",
            "应用心得", "直播", "资讯", "检验百科", "仪器参数", "会议", "公开课"))

        // Called after the adapter and the tabs are set up, so tab selection and pager position
        // stay linked.
        ViewPager2Delegate.install(binding.vp2, binding.dslTabLayout)
        binding.vp2.isUserInputEnabled = false // 禁用滑动
        binding.vp2.registerOnPageChangeCallback(object  : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The search dispatch runs only when keyword is non-empty. Positions 0 to 3 pass
                // the keyword to the fragment named in each branch, and positions 4 to 7 do
                // nothing.
                if (keyword == "") return
                when (position) {
                    0 -> {
                        coursesFragment.load(keyword)
                    }
                    1 -> {
                        forumFragment.search(keyword)
                    }
                    2 -> {
                        encyclopediaFragment.search(keyword)
                    }
                    3 -> {
                        applyFragment.search(keyword)
                    }
                }
            }
        })
    }

}
