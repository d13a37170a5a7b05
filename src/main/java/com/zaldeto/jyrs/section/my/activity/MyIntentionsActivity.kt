/*
 * Shows intention types as tabs and a paged list of search results for the selected tab. The
 * intentionTypes observer rebuilds the tabs. A tab change, a pull-to-refresh and a load-more all
 * call getInterestProductsSearch with the selected tab index, and the first two call resetIndex
 * first. Results with pageNum 1 replace the list, while later pages append to it. Both observers
 * are registered in initData, and createObserver stays empty.
 */
package com.zaldeto.jyrs.section.my.activity

import android.os.Bundle
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.databinding.ActivityMyIntentionsBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyIntentionsViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zaldeto.jyrs.common.ext.dp

class MyIntentionsActivity : BaseVMActivity<ActivityMyIntentionsBinding, MyIntentionsViewModel>() {
    /**
     * Index of the selected tab, 0 until the tab row reports a change; every search call uses it.
     */
    var selectedTab: Int = 0

    override fun initData() {
        mViewModel.intentionTypes.observe(this) {
            binding.dslTabLayout.apply {
                // Removing the old tabs first keeps them from duplicating when the types are
                // emitted again.
                removeAllViews()
                it.forEach { item ->
                    addView(TextView(this@MyIntentionsActivity).apply { text = item.typeName })
                }
            }
        }

        mViewModel.intentionSearchResults.observe(this) {
            // For example, a refresh yields pageNum 1 and replaces the list, and a following
            // load-more with pageNum 2 adds its items below.
            if (it.pageNum == 1) binding.rvCourses.models = it.data else binding.rvCourses.addModels(it.data)
        }
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.dslTabLayout.observeIndexChange { _, toIndex, _, _ ->
            selectedTab = toIndex
            // Resets paging before the search, so the new tab starts from its first page instead
            // of continuing the old tab's page.
            mViewModel.resetIndex()
            mViewModel.getInterestProductsSearch(selectedTab)
        }
        binding.rvCourses.apply {
            // Puts 7dp of space between rows, set with the horizontal divider orientation.
            dividerSpace(7f.dp, DividerOrientation.HORIZONTAL)
            linear()
            setup(app.adapter.AdapterSetup(this@MyIntentionsActivity, 0))
        }

        // Both refresh callbacks run the search for the current tab: a refresh from the first page,
        // load-more from the next one.
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.resetIndex()
            mViewModel.getInterestProductsSearch(selectedTab)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getInterestProductsSearch(selectedTab)
        }
    }

    override fun initListener() {
        binding.apply {
            titleBar.setOnBackPressListener {
                finish()
            }
        }

    }
}
