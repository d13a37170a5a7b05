/*
 * Showroom search screen for products or brands: launch puts the chosen SearchKeyType value into
 * the "type" extra. The hosted SearchShowroomFragment receives the whole set of intent extras as
 * its arguments. Hot searches from loadHotSearchList arrive through hotSearchList and go straight
 * to searchData, while typed queries are passed to the fragment along with this activity.
 */
package com.zaldeto.jyrs.section.search

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment

class ShowroomSearchActivity : BaseSearchActivity<ActivityBaseSearchBinding, ShowroomSearchViewModel, ShowroomHotSearch>() {

    /**
     * Copies intent.extras as arguments, so the "type" set by launch reaches the fragment; being
     * lazy keeps one instance for both createFragment and onSearch.
     */
    val showroomSearchFragment by lazy { SearchShowroomFragment().apply { arguments = intent.extras } }

    override fun setupRecyclerView(rv: RecyclerView?, dataList: List<ShowroomHotSearch>) {
        rv?.rvStyle()
        rv?.addItemDecoration(this.dividerHorizontal()
            .setDividerColor(getColor(R.color.c_FFFFFF)))
        rv?.setupSearchAdapter()

    }

    override fun onSearch(content: String) {
        // The callback ignores both values, so this screen never calls updateSearchState.
        showroomSearchFragment.search(content,this){ _, _ ->

        }
    }

    override fun createObserver() {
        mViewModel.hotSearchList.observe(this) { searchData(it) }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editSearch.hint = getString(R.string.txt_showroom_placeholder)
        mViewModel.loadHotSearchList()
    }

    override fun createFragment(): Fragment {
        return showroomSearchFragment
    }

    override fun historyKeys(): Array<String> {
        return arrayOf(Constant.SEARCH_SHOWROOM_HISTORY)
    }

    /** 搜索的对象, sent as the "type" extra: 0 products, 1 brands */
    enum class SearchKeyType(val value: Int) {
        PRODUCT_SEARCH_KEY(0), BRAND_SEARCH_KEY(1);

        /**
         * fromValue scans entries in order; for example, 1 gives BRAND_SEARCH_KEY.
         */
        companion object {
            /** null for any other value */
            fun fromValue(value: Int): SearchKeyType? = entries.firstOrNull { it.value == value }
        }
    }

    companion object {
        /**
         * requireContext throws if the fragment is not attached; for example, BRAND_SEARCH_KEY
         * sends type 1.
         */
        fun launch(fragment: Fragment, type: SearchKeyType) {
            fragment.startActivity(Intent(fragment.requireContext(), ShowroomSearchActivity::class.java).putExtra("type", type.value))
        }
    }
}
