package com.zaldeto.jyrs.section.search.fragment

import android.graphics.Color
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import extensions.setOnItemClickListener
import extensions.setupLayout

class ComprehensiveSearchFragment : BaseVMFragment<FragmentRecyclerViewBinding, SearchViewModel>() {
    val wholeSearchLazy = lazy { getFragmentByHost<WholeSearchFragment>(holderId = id) }
    val wholeSearchFragment by wholeSearchLazy

    override fun isShareVM() = true

    override fun initView() {
        binding.smartRefreshLayout.setBackgroundColor(Color.parseColor(""))
        with(binding.rvZone) {
            setupLayout(false, 15)
            setOnItemClickListener { _, view, _ ->
            }
        }
    }

    override fun createObserver() {
        mViewModel.searchResult.observe(this, ComprehensiveSearchObserver {

        })
    }

    override fun initListener() = Unit

    override fun initData() = Unit
}
