/*
 * Shows meeting search results in a list and reloads them when the keyword changes. The keyword is
 * held in searchKeyword, and initData, the load-more listener and search each send it to the view
 * model as the searchValue entry. The observer then puts every emitted list into the adapter. Each
 * row opens the meeting detail screen through JumpMange.
 */
package com.zaldeto.jyrs.section.search.fragment

import app.search.task.loadMeetingList
import android.widget.ImageView
import android.widget.TextView
import app.binding.callbacks.loadImageWithPlaceholder
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.manage.JumpMange
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MeetingViewModel

/** 全局搜索-会议 fragment */
class SearchMeetingFragment : BaseVMFragment<FragmentRecyclerViewBinding, MeetingViewModel>() {

    /**
     * This is read at call time by initData and load-more, so a keyword stored by search before
     * the page has loaded is the one sent later.
     */
    var searchKeyword = ""

    override fun createObserver() {
        // The adapter gets the full data list of each emission, which replaces the rows already
        // shown.
        mViewModel.meetings.observe(viewLifecycleOwner) { binding.rvZone.models = it.data }
    }

    override fun initData() {
        mViewModel.loadMeetingList(mutableMapOf("searchValue" to this.searchKeyword))
    }

    /** 更新搜索关键字，已加载时从第一页重新搜索 */
    fun search(content: String) {
        searchKeyword = content
        if (isLoaded()) {
            mViewModel.resetIndex()
            mViewModel.loadMeetingList(mutableMapOf("searchValue" to content))
        }
    }

    override fun initListener() {

    }

    override fun initView() {
        // The listener reads searchKeyword when it fires, so paging always follows the latest
        // keyword.
        binding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.loadMeetingList(mutableMapOf("searchValue" to searchKeyword)) }
        binding.rvZone.linear().addItemDecoration(DefaultDecoration(binding.rvZone.context).apply {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor("#BCD3E6")
        })
        // Every model maps to item_search_meeting, and onBind and onClick read each one as
        // MeetingData, so the list must hold only that type.
        binding.rvZone.setup { addType<Any>(R.layout.item_search_meeting)
            onBind {
                val data = getModel<MeetingData>()
                findView<ImageView>(R.id.iv_cover).loadImageWithPlaceholder(data.squarePicIdStr)
                findView<TextView>(R.id.tv_title).text = data.title
                findView<TextView>(R.id.tv_time).text = data.meetingDate
                // The three parts are joined with no separator, so province A, city B and address
                // C show as ABC.
                findView<TextView>(R.id.tv_address).text = "${data.provinceCodeTitle}${data.cityCodeTitle}${data.address}"
            }
            // 打开会议详情(H5)
            onClick(R.id.item) {
                val data = getModel<MeetingData>()
                JumpMange.jumpActivity(requireActivity(), data.id, JumpTypeEnum.MEETING_DETAIL.type, data.title)
            }
        }
    }
}
