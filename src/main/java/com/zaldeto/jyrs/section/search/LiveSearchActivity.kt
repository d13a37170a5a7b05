/*
 * Live-stream search screen: typed queries go straight to the ReplayFragmentViewModel as a status
 * plus a search value, not through the hosted fragment. Two observers split the results.
 * recommendSearchData fills the suggestion list via searchData, while replayListData decides
 * between SEARCH_NOT_DATA and SEARCH_ING. initView starts a recommend list load with an empty
 * parameter map.
 */
package com.zaldeto.jyrs.section.search

import app.actions.setupSearchAdapter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import com.zaldeto.jyrs.section.search.fragment.LiveSearchFragment

class LiveSearchActivity : BaseSearchActivity<ActivityBaseSearchBinding, ReplayFragmentViewModel, LiveListData>() {

    override fun setupRecyclerView(rv: RecyclerView?, dataList: List<LiveListData>) {
        rv?.linear()
        rv?.divider {
            setDivider(16, true)
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(this@LiveSearchActivity, R.color.c_F2F2F2))
        }
        rv?.adapter = BindingAdapter().also { setupSearchAdapter(it, this) }
    }

    override fun onSearch(content: String) {
        mViewModel.resetIndex()
        // A missing "live" extra yields -1, so the request then carries status -1.
        val id = intent.getIntExtra("live", -1)
        mViewModel.getRecommendSearch(true,
            hashMapOf("status" to id,
                "searchValue" to content))
    }

    override fun createObserver() {
        mViewModel.recommendSearchData.observe(this) {
            searchData(it.moreLive)
        }

        mViewModel.replayListData.observe(this) {
            // Unlike the forum screens, emptiness here comes from the replay list data; for
            // example, an empty data list shows SEARCH_NOT_DATA.
            updateSearchState(if (it.data.isEmpty()) SearchState.SEARCH_NOT_DATA else SearchState.SEARCH_ING)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editSearch.hint = ContextCompat.getString(this, R.string.txt_search_placeholder)
        mViewModel.getRecommendList(true, LinkedHashMap())
    }

    override fun createFragment(): Fragment {
        // A new LiveSearchFragment is returned on each call and no reference is kept, since
        // onSearch works through the view model instead.
        return LiveSearchFragment()
    }

    override fun historyKeys(): Array<String> {
        return arrayOf(Constant.SEARCH_LIVE_HISTORY)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
