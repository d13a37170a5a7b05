/*
 * Shows a paged list of survey papers with pull-to-refresh and load-more, using the category id
 * passed in the fragment arguments. Refresh and load-more both call getDataList on the view model.
 * Results come back through surveyPaperBanks, and the observer replaces or appends rows depending
 * on the page number. Each onResume starts a refresh, so the list reloads whenever the fragment
 * comes back.
 */
package com.zaldeto.jyrs.section.morphology.fragment

import com.zaldeto.jyrs.R
import adapters.AnswerListAdapter

import androidx.core.content.ContextCompat

import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.morphology.viewmodel.AnswerStateViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class AnswerFragment : BaseVMFragment<FragmentRecyclerViewBinding, AnswerStateViewModel>() {

    override fun initView() {
        arguments?.let {
            // A missing argument gives an empty id. An id of "1" makes the view model load the
            // user's own list.
            mViewModel.categoryId = it.getString(Constant.INTENT_ID, "")
        }
        binding.smartRefreshLayout.apply {
            setOnRefreshListener { mViewModel.getDataList(true) }
            setOnLoadMoreListener { mViewModel.getDataList(false) }
            setEnableRefresh(true)
        }
        binding.rvZone.linear().divider {
            // The divider is 16 thick, and the true flag makes BRV read the 16 as dp.
            setDivider(16, true)
            // There is no divider above the first row, but there is one below the last.
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(requireActivity(), R.color.color_divider_answer))
        }
        binding.rvZone.setup {
            // AnswerListAdapter registers the row types and their bindings on this adapter.
            AnswerListAdapter.bindItems(this, requireActivity())
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.surveyPaperBanks.observe(viewLifecycleOwner) {
            // The first page replaces the rows shown; each later page is added below them.
            if (it.pageNum == 1) {
                binding.rvZone.models = it.data
            } else {
                binding.rvZone.addModels(it.data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener above, so getDataList(true) runs on every resume,
        // including the first display.
        binding.smartRefreshLayout.autoRefresh()
        binding.rvZone.scrollToPosition(0)
    }
}
