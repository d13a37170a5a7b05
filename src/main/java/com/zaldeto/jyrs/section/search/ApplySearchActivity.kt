/*
 * Specialises BaseSearchActivity for the application-experience search. The base draws the box and
 * the history. This class fills the recommendation list with products from applyPostList and sends
 * each search to the result fragment's own view model. The fragment reports back through
 * onRefreshResult, which switches the base screen between the no-data state and the results state.
 * A non-empty USER_TAG extra starts a search as soon as the screen is ready.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBindingLambda
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

/**
 * 应用心得搜索: products as the recommendation list; results (products and posts) in
 * [ProductPostsSearchFragment].
 */
class ApplySearchActivity : BaseSearchActivity<ActivityBaseSearchBinding, SearchViewModel, ApplyData>() {

    /**
     * Lazy and held in one field, so createFragment and onSearch always use the same fragment
     * instance.
     */
    private val resultFragment by lazy {
        ProductPostsSearchFragment().also { fragment ->
            // true: nothing found; false: results shown
            fragment.onRefreshResult = {
                updateSearchState(if (it) SearchState.SEARCH_NOT_DATA else SearchState.SEARCH_ING)
            }
        }
    }

    override fun setupRecyclerView(rv: RecyclerView?, dataList: List<ApplyData>) {
        rv?.linear(scrollEnabled = false)
        rv?.setup { AdapterBindingLambda(this@ApplySearchActivity, 6)(this, it) }
    }

    override fun onSearch(content: String) {
        // Goes to the fragment's view model, not this activity's mViewModel. The results therefore
        // arrive in the fragment.
        resultFragment.mViewModel.search(mapOf("keyword" to content))
    }

    override fun createObserver() {
        mViewModel.applyPostList.observe(this) { searchData(it.productListFrontVos) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editSearch.hint = getString(R.string.txt_search_placeholder)
        // Posting to the box runs the search after initView has returned, once the base class has
        // built the history and committed the fragment.
        intent.getStringExtra(Constant.USER_TAG)?.takeIf { it.isNotEmpty() }?.let { binding.editSearch.post { search(this, it) } }
    }

    override fun createFragment(): Fragment = resultFragment

    override fun historyKeys(): Array<String> = arrayOf(Constant.SEARCH_APPLY_HISTORY)
}
