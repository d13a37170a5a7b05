/*
 * Lists courses under two rows of tabs and reloads them on resume when flagged. Two view-model
 * LiveData streams feed handler objects, and each tab layout reports index changes to its own
 * handler. The recycler view is a vertical list with dividers. onResume reads currentTab,
 * needsReload, courseType and studyStatus to choose which of the view model's two loads to run.
 */
package com.zaldeto.jyrs.section.my.activity

import com.zaldeto.jyrs.R
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.databinding.ActivityPurchaseCourseBinding
import com.zaldeto.jyrs.section.my.viewmodel.PurchaseCourseViewModel
import app.callback.CallbackDispatcher4
import app.callback.BindingActionHandler
import app.callback.ClickDispatcher
import app.adapter.CourseTabSelectHandler
import app.adapter.PurchaseCourseHandler
import app.adapter.ShowroomTabChangeHandler
import com.drake.brv.utils.*

class PurchaseCourseActivity : BaseVMActivity<ActivityPurchaseCourseBinding, PurchaseCourseViewModel>() {

    var currentTab = 0
    // Checked and cleared in onResume. While it is false, resuming loads nothing.
    var needsReload = false
    var courseType: String = ""
    // Defaults to "0" and is sent as the type parameter of the purchased-courses load.
    var studyStatus: String = "0"

    override fun createObserver() {
        mViewModel.popularCourses.observe(this, PurchaseObserverWrapper(PurchaseCourseHandler(this, 0)))
        mViewModel.purchasedCourses.observe(this, PurchaseObserverWrapper(CallbackDispatcher4(this, 16)))
    }

    override fun dismissSmartRefreshLayout() {
        super.dismissSmartRefreshLayout()
        // Also closes the refresh layout's header or footer after the base dismissal.
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initData() { }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(ClickDispatcher(this, 4))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.dslTabLayout.addTextView(this, listOf("已购课程", "赠送课程"))
        binding.dslTabLayout1.addTextView(this, listOf("学习中", "已学完"))
        binding.dslTabLayout.observeIndexChange(action = CourseTabSelectHandler(this)::invoke)
        binding.dslTabLayout1.observeIndexChange(action = ShowroomTabChangeHandler(this, 0)::invoke)
        val rvCourses = binding.rvCourses
        rvCourses.linear()
        val decoration = DefaultDecoration(rvCourses.context)
        decoration.setDivider()
        // No divider above the first item, and one below the last.
        decoration.startVisible = false
        decoration.endVisible = true
        decoration.setColor(ContextCompat.getColor(this, R.color.color_divider_light))
        rvCourses.addItemDecoration(decoration)
        rvCourses.setup(BindingActionHandler(this, 2))
        // A missing extra reads as 0, so only an explicit 1 opens the first row on its second tab.
        // The selection is made with notify true and fromUser false.
        if (intent.getIntExtra(Constant.INTENT_TYPE, 0) == 1) {
            binding.dslTabLayout.setCurrentItem(1, true, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: needsReload true, currentTab 1 and studyStatus "0" give resetIndex, then
        // loadPurchasedCourses(mapOf("type" to "0")). Any tab other than 0 takes the second
        // branch.
        if (needsReload) {
            if (currentTab == 0) {
                mViewModel.resetIndex()
                mViewModel.loadPopularCourses(mapOf("type" to courseType))
            } else {
                mViewModel.resetIndex()
                mViewModel.loadPurchasedCourses(mapOf("type" to studyStatus))
            }
            // Cleared after the load starts, so the next resume does not repeat it unless the flag
            // is set again.
            needsReload = false
        }
    }

}
