/*
 * Shows live replay search results page by page from a shared view model. The base class gets the
 * list view through getRecyclerView. setupViews switches off auto load-more. setupObservers passes
 * each replayListData result to finishRefreshOrLoadMore, which updates the paging state of the
 * refresh layout and then either replaces or extends the rows.
 */
package com.zaldeto.jyrs.section.search.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel

class LiveSearchFragment :
    BaseLiveFragment<FragmentRecyclerViewBinding, ReplayFragmentViewModel>() {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun setupViews() {
        // Load-more then starts only when the user pulls up. It does not start when the list end
        // is reached.
        binding.smartRefreshLayout.setEnableAutoLoadMore(false)
    }

    override fun setupObservers() {
        mViewModel.replayListData.observe(this) {
            finishRefreshOrLoadMore(it)
        }
    }

    /** Page 1 replaces the result list and later pages are appended; the refresh layout follows the paging. */
    private fun finishRefreshOrLoadMore(data: LiveClassifyData<List<LiveListData>>) {
        data.pagination(binding.smartRefreshLayout)
        // Example: a page 1 result with 10 items shows exactly those 10, and a page 2 result with
        // 10 more makes 20 rows.
        if (data.pageNum == 1) binding.rvZone.models = data.data else binding.rvZone.addModels(data.data)
    }
}
