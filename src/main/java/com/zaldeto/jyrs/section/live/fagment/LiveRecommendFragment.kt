/*
 * Shows a divided list backed by LiveDetailsViewModel in the base class's shared mode. The list is
 * requested once in initData, and setupSearchAdapter builds its rows.
 */
package com.zaldeto.jyrs.section.live.fagment

import com.zaldeto.jyrs.R
import app.actions.setupSearchAdapter
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecommendBinding
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel

class LiveRecommendFragment : BaseVMFragment<FragmentRecommendBinding, LiveDetailsViewModel>() {

    override fun isShareVM(): Boolean {
        return true
    }

    override fun initView() {
        // A 16 divider is drawn before the first row but not after the last one.
        binding.rvZone.linear().divider {
            setDivider(16, true)
            startVisible = true
            endVisible = false
            setColor(ContextCompat.getColor(requireActivity(), R.color.color_divider_course))
        }.setup {
            setupSearchAdapter(this, requireActivity())
        }
    }

    override fun createObserver() {
        mViewModel.liveListData.observe(viewLifecycleOwner) {

        }
    }

    override fun initData() {
        // Requests the list with true and an empty parameter map.
        mViewModel.requestLiveListData(true, LinkedHashMap())
    }

    override fun initListener() {

    }


}
