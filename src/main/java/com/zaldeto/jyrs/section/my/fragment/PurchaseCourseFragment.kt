/*
 * Shows the logged-in user's courses under two tab rows, purchased/gifted and studying/finished,
 * above a divided list. A state-layout refresh or a change on either tab row resets the view
 * model's paging index and reloads with courseType. The first load happens in initData, and only
 * for a logged-in user. Login events switch between the content and empty states. Results from
 * popularCourses or purchasedCourses only close the refresh indicators here.
 */
package com.zaldeto.jyrs.section.my.fragment

import com.drake.brv.utils.*
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.DefaultDecoration
import com.drake.channel.receiveEventLive
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.FragmentPurchaseCourseBinding
import com.zaldeto.jyrs.section.my.viewmodel.PurchaseCourseViewModel

/**
 *已购课程
 */
class PurchaseCourseFragment : BaseVMFragment<FragmentPurchaseCourseBinding, PurchaseCourseViewModel>() {
    var tabIndex = 0
    var dataLoaded = false

    /** 课程类型 */
    var courseType = "0"

    var keyword = ""

    /**
     * Every reload path below calls resetIndex before loadPopularCourses, so a refresh or tab
     * change starts the list from its first page instead of appending.
     */
    override fun initView() {
        binding.dslTabLayout.addTextView(requireActivity(), arrayListOf("已购课程","赠送课程"))
        binding.dslTabLayout1.addTextView(requireActivity(), arrayListOf("学习中","已学完"))

        // 重新加载数据
        binding.stateLayout1.onRefresh {
            mViewModel.resetIndex()
            mViewModel.loadPopularCourses(mapOf("type" to courseType))
        }

        //监听已购课程切换
        binding.dslTabLayout.observeIndexChange { _, _, _, _ ->
            mViewModel.resetIndex()
            mViewModel.loadPopularCourses(mapOf("type" to courseType))
        }
        //监听学习中和已学完
        binding.dslTabLayout1.observeIndexChange { _, _, _, _ ->
            mViewModel.resetIndex()
            mViewModel.loadPopularCourses(mapOf("type" to courseType))
        }

        binding.rvCourses.run {
            this.linear(scrollEnabled = false)

            val lineItemDecoration = DefaultDecoration(context)
            lineItemDecoration.setDivider()
            // The divider is drawn after each item, including the last one, but never above the
            // first.
            lineItemDecoration.startVisible = false
            lineItemDecoration.endVisible = true
            lineItemDecoration.setColor(ContextCompat.getColor(requireActivity(), R.color.color_eeeeee))
            addItemDecoration(lineItemDecoration)
            this.setup { }
        }
    }

    /**
     * The first request always sends type "0". Without a login, no request is made and the empty
     * state is shown instead.
     */
    override fun initData() {
        dataLoaded = true
        if (UserManage.isLogin()) {
            mViewModel.resetIndex()
            mViewModel.loadPopularCourses(mapOf("type" to "0"))
        } else {
            binding.stateLayout1.showEmpty()
        }
    }

    override fun initListener() {
    }

    override fun createObserver() {
        // 登录状态变化后刷新页面
        viewLifecycleOwner.receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS) { isLogin ->
            if (isLogin) {
                // On login, the index is reset and both tab layouts return to tab 0. This branch
                // does not call loadPopularCourses itself.
                binding.stateLayout1.showContent()
                mViewModel.resetIndex()
                binding.dslTabLayout.setCurrentItem(0)
                binding.dslTabLayout1.setCurrentItem(0)
            } else {
                binding.stateLayout1.showEmpty()
            }
        }
        // Both result streams only end the refresh and load-more animations. This observer does
        // nothing else with the data.
        mViewModel.popularCourses.observe(viewLifecycleOwner) {
            dismissSmartRefreshLayout()
        }
        mViewModel.purchasedCourses.observe(viewLifecycleOwner) {
            dismissSmartRefreshLayout()
        }
    }

    override fun dismissSmartRefreshLayout() {
        // The base dismissal runs first, then whichever header or footer of smartRefreshLayout is
        // still open is closed.
        super.dismissSmartRefreshLayout()
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun showError() {
        val activity = requireActivity() as MainActivity
    }

    /** The type sent when the gifted tab's filter changes: "0" studying, "1" finished. */
    var secondType = "0"
}
