/*
 * Lists bookmarked meetings. initView prepares rvZone with a linear layout, a divider and the item
 * setup. initData calls getMeeting, and each meetingsAlias emission replaces the list's models.
 */
package com.zaldeto.jyrs.section.my.fragment

import app.actions.ItemActionHandler
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MeetingViewModel

class BookmarkMeetingFragment : BaseVMFragment<FragmentRecyclerViewBinding, MeetingViewModel>() {

    override fun initData() {
        mViewModel.getMeeting()
    }

    override fun createObserver() {
        mViewModel.meetingsAlias.observe(viewLifecycleOwner, Observer {
            // Relies on the setup in initView having run first, because bindingAdapter needs the
            // adapter that BRV created there.
            binding.rvZone.bindingAdapter.models = it.data
        })
    }

    override fun initListener() {
    }

    override fun initView() {
        val rvZone = binding.rvZone
        rvZone.linear()
        rvZone.divider {
            setDivider(1)
            // No divider is drawn before the first item, and one is drawn after the last.
            startVisible = false
            endVisible = true
            setColor("#BCD3E6")
        }
        rvZone.setup(ItemActionHandler(this, 5))

    }


}
