/*
 * Fills the aggregate search screen in the base activity's steps. initView wires the search box, a
 * four-column grid of section menu entries and the popular-search list. initData starts the
 * hot-word fetch, and initListener wires the cancel button. createObserver passes each hot-word
 * list to a click handler. The menu grid takes its models directly from the view model's menuList
 * when the screen is set up.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.adapter.AdapterBindingLambda
import app.binding.callbacks.AdapterSetupHandler
import app.binding.callbacks.DispatchingCallback
import app.handler.SearchEditorActionListener
import app.search.task.fetchHotSearchWord
import adapter.ClickHandler
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.databinding.ActivityAggregateSearchBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import kotlinx.coroutines.launch

/**
 * 聚合搜索 (opened from home): the search box, one menu entry per section (each opens that
 * section's search with the typed text) and the hot search words.
 */
class AggregateSearchActivity : BaseVMActivity<ActivityAggregateSearchBinding, SearchViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.editSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.rvClassify.grid(4).setup { AdapterBindingLambda(this@AggregateSearchActivity, 5)(this, it) }
        binding.rvClassify.models = mViewModel.menuList
        binding.rvPopularSearches.linear().setup { AdapterSetupHandler(this@AggregateSearchActivity, 6)(this, it) }
    }

    override fun initData() {
        // Runs in the activity's lifecycleScope, so leaving the screen cancels the fetch. The
        // empty map adds no parameters.
        lifecycleScope.launch { mViewModel.fetchHotSearchWord(false, mapOf()) }
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener { DispatchingCallback(this, 26)(it) }
    }

    override fun createObserver() {
        mViewModel.hotSearchList.observe(this) { ClickHandler(this, 4)(it) }
    }
}
