/*
 * Shows a refreshable list backed by EncyclopediaViewMode and passes each wikiClinicalGroups value
 * to a UiCallbackDispatcher. When searchAll is set, initData launches getCollectionSignificance
 * with an empty map. Otherwise it calls loadEncyclopedia with searchKey, and that method launches
 * its own coroutine in the view model. Pulling to refresh runs initData again.
 */
package com.zaldeto.jyrs.section.my.fragment

import app.my.coroutine.getCollectionSignificance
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

class SearchSignificanceFragment() : BaseVMFragment<FragmentRecyclerViewBinding, EncyclopediaViewMode>() {
    // searchAll travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(searchAll: Boolean) : this() { arguments = bundleOf("searchAll" to searchAll) }
    val searchAll: Boolean get() = arguments?.getBoolean("searchAll") ?: false
    /**
     * Sent as the searchKey entry on each load without searchAll; a change takes effect on the
     * next initData or refresh.
     */
    var searchKey: String = ""
    override fun createObserver() {
        mViewModel.wikiClinicalGroups.observe(viewLifecycleOwner) {
            UiCallbackDispatcher(this, 18)(it)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        if (searchAll) {
            val map = LinkedHashMap<String, String>()
            mViewModel.viewModelScope.launch {
                getCollectionSignificance(mViewModel, false, map)
            }
        } else {
            // There is no launch here because loadEncyclopedia starts the coroutine itself; for
            // example, searchKey "abc" sends {searchKey=abc}.
            mViewModel.loadEncyclopedia(linkedMapOf("searchKey" to searchKey))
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
                // A divider of width 1 is drawn after every row, the last one included, but not
                // above the first.
                setDivider(1)
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(requireActivity(), R.color.line_color))
            }
        )
        binding.rvZone.setup(BindingHandler(this, 3))
    }
}
