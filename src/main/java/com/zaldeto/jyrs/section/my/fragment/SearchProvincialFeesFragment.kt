/*
 * A list screen over EncyclopediaViewMode: initView sets up the recycler and pull-to-refresh,
 * initData starts a load in the view model's scope, and createObserver hands each
 * wikiClinicalGroups value to a UiCallbackDispatcher. The searchAll argument picks the load:
 * getCollectionToll with an empty map, or getTollContinuation keyed by searchKey. A refresh reruns
 * initData, so it takes the same branch as the first load.
 */
package com.zaldeto.jyrs.section.my.fragment

import app.my.coroutine.getCollectionToll
import app.my.coroutine.getTollContinuation
import androidx.core.content.ContextCompat
import app.binding.callbacks.BindingHandler
import app.callback.UiCallbackDispatcher
import androidx.lifecycle.viewModelScope
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import androidx.core.os.bundleOf
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import kotlinx.coroutines.launch

class SearchProvincialFeesFragment() : BaseVMFragment<FragmentRecyclerViewBinding, EncyclopediaViewMode>() {
    // searchAll travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(searchAll: Boolean) : this() { arguments = bundleOf("searchAll" to searchAll) }
    val searchAll: Boolean get() = arguments?.getBoolean("searchAll") ?: false
    /**
     * Kept only in this field, not in the arguments; initData reads it on each call, so set it
     * before a load or refresh starts.
     */
    var searchKey: String = ""
    override fun createObserver() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // reaches a released binding.
        mViewModel.wikiClinicalGroups.observe(viewLifecycleOwner){
            UiCallbackDispatcher(this, 17)(it)
        }
    }

    override fun initListener() {
    }
    override fun initData() {
        if (searchAll){
            // With searchAll the request carries no filter, so the map stays empty.
            val map = LinkedHashMap<String, String>()
            mViewModel.viewModelScope.launch {
                getCollectionToll(mViewModel, false, map)
            }
        } else {
            mViewModel.viewModelScope.launch { getTollContinuation(mViewModel, false, linkedMapOf("searchKey" to searchKey)) }
        }
    }
    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        binding.rvZone.linear()

        binding.rvZone.addItemDecoration(
            DefaultDecoration(
                context = binding.rvZone.context,
            ).apply {
                setDivider(1)
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(requireActivity(), R.color.line_color))
            }
        )
        binding.rvZone.setup(BindingHandler(this, 2))

    }
}
