/*
 * Search screen for a further showroom listing whose query, history and type all depend on the TAG
 * extra. Typed searches go to ShowroomSearchMoreFragment together with that tag. Hot searches from
 * loadHotSearchList reach searchData through hotSearchList. A non-empty "searchValue" extra
 * triggers a search on its own once the screen is set up.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.search.fragment.ShowroomSearchMoreFragment

class ShowroomSearchMoreActivity : BaseSearchActivity<ActivityBaseSearchBinding, ShowroomSearchViewModel, ShowroomHotSearch>() {

    private val showroomSearchMoreFragment by lazy { ShowroomSearchMoreFragment() }

    override fun setupRecyclerView(rv: RecyclerView?, dataList: List<ShowroomHotSearch>) {
        rv?.rvStyle()
        rv?.addItemDecoration(this.dividerHorizontal()
            .setDividerColor(getColor(R.color.c_FFFFFF)))
        rv?.setupSearchAdapter()

    }

    override fun onSearch(content: String) {
        showroomSearchMoreFragment.search(getIntentString(Constant.TAG),content,this){ _, _ ->

        }
    }

    override fun createObserver() {
        mViewModel.hotSearchList.observe(this) { searchData(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editSearch.hint = getString(R.string.txt_showroom_placeholder)
        mViewModel.loadHotSearchList()
        // Posted to editSearch, so it runs after initView returns; a missing or empty value starts
        // no search.
        intent.getStringExtra("searchValue")?.takeIf { it.isNotEmpty() }?.let { binding.editSearch.post { search(this, it) } }
    }

    override fun createFragment(): Fragment {
        return showroomSearchMoreFragment
    }

    override fun historyKeys(): Array<String> {
        // The tag is appended after a space, so each tag keeps its own history; for example, TAG
        // "1" gives the more-history key followed by " 1".
        return arrayOf("${Constant.SEARCH_SHOWROOM_MORE_HISTORY} ${getIntentString(Constant.TAG)}")
    }

    /** The search type: the TAG extra ("0" products, "1" brands), else the "type" extra. */
    val typeValue: Int
        get() = getIntentString(Constant.TAG).toIntOrNull() ?: intent.getIntExtra("type", 0)
}
