/*
 * Hosts three search result pages (hot articles, videos and subscription accounts) in a ViewPager2
 * tied to a DslTabLayout, and passes one keyword to all three. The child fragments are declared
 * lazy, but building the fragments list at construction creates all three at once. As a result,
 * search() reaches the same instances the pager adapter shows. initView adds one tab view per
 * title, sets the adapter and then links pager and tabs through ViewPager2Delegate, so the order
 * of the titles must match the order of the fragments list.
 */
package com.zaldeto.jyrs.section.search.fragment

import F2.SearchTabChangeListener

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.putParamsIntent
import com.zaldeto.jyrs.databinding.FragmentTabRecyclerViewBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

/**
 *全局搜索页信息fragment
 */
class GlobalSearchInformationFragment :
    BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {

    //热文fragment
    private val hotFragment by lazy {
        // Both information tabs reuse SearchInformationFragment; the INTENT_TYPE argument set here
        // is what that fragment reads in initView as its newsType.
        SearchInformationFragment().putParamsIntent(Constant.INTENT_TYPE, Constant.NEW_TYPE_1)
    }

    //视频fragment
    private val videoFragment by lazy {
        SearchInformationFragment().putParamsIntent(Constant.INTENT_TYPE, Constant.TYPE_2)
    }

    //订阅号fragment
    private val accountsFragment by lazy {
        SearchAccountsFragment().putParamsIntent(Constant.INTENT_TYPE, Constant.TYPE_1)
    }

    /**
     * fragment集合
     */
    private val fragments = arrayListOf<Fragment>(hotFragment, videoFragment, accountsFragment)

    override fun createObserver() {

    }
    override fun initListener() {

    }


    override fun initView() {
        // The first tab gets a margin of 0 and each later tab a 16 dp left margin, so the spacing
        // appears only between tabs, never before the first one.
        arrayListOf("热文" ,"视频" ,"订阅号").forEachIndexed { index, content ->
            if (index == 0) {
                binding.dslTabLayout.addView(
                    createTabView(0).apply {
                        findViewById<TextView>(R.id.tab_text).text = content
                    }
                )
            } else {
                binding.dslTabLayout.addView(
                    createTabView(16).apply {
                        findViewById<TextView>(R.id.tab_text).text = content
                    }
                )
            }

        }
        binding.dslTabLayout.configTabLayoutConfig {
            onSelectViewChange = SearchTabChangeListener(9)
        }

        binding.vp2.adapter = ViewPager2Adapter(requireActivity(), fragments)
        // Swiping is disabled, so pages change only by selecting a tab.
        binding.vp2.isUserInputEnabled = false
        //vp2绑定tl
        ViewPager2Delegate.install(binding.vp2, binding.dslTabLayout)

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
    }

    /**
     * Inflates one tab item and sets the given dp value as the left margin of its tab_text view;
     * the cast requires that view's layout params to be LinearLayout.LayoutParams.
     */
    private fun createTabView(dp: Int): View {
        val inflate = View.inflate(requireActivity(), R.layout.item_layout_category_item, null)
        val layoutParams = inflate.findViewById<TextView>(R.id.tab_text).layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = dp.dp
        return inflate
    }
    override fun initData() {

    }

    /** 热文、视频、订阅号三个子页按关键字搜索 */
    fun search(content: String) {
        // Each child decides for itself whether to query now or only store the keyword until it is
        // loaded.
        hotFragment.search(content)
        videoFragment.search(content)
        accountsFragment.search(content)
    }
}
