/*
 * Shows a course home screen: a linear recycler list plus a banner, both fed from CourseViewModel
 * LiveData observed in createObserver. initData shows the loading state, attaches the
 * pull-to-refresh listener and requests the list and the banner. The searchKeywords list is shared
 * with the lifecycle methods, where flipping of the search view starts in onStart only when there
 * are enough keywords and stops in onStop. Picking a course leads to openCourseDetail, which opens
 * the detail screen.
 */
package com.zaldeto.jyrs.section.course.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import action.ViewAction
import callback.ViewCallback
import click.ClickAction
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityCourseBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseViewModel
import com.drake.brv.utils.*
import handler.DataHandler
import home.HomeCallback
import home.RecyclerSetup
import app.listener.ItemClickListener
import refresh.RefreshListener
import navigation.NavigationAction

/** 课程首页Activity */
class CourseHomeActivity : BaseVMActivity<ActivityCourseBinding, CourseViewModel>() {
    /**
     * Its size decides in onStart whether the search view flips; with zero or one keyword it stays
     * still.
     */
    val searchKeywords = arrayListOf<String>()

    override fun createObserver() {
        mViewModel.courseList.observe(this, Observer(HomeCallback(this, 1)))
        mViewModel.courseBanner.observe(this, Observer(DataHandler(this, 12)))
    }

    override fun initData() {
        // Loading is shown before either request starts, so the screen has a state while both are
        // pending.
        binding.stateLayout.showLoading()
        binding.smartRefreshLayout.setOnRefreshListener(RefreshListener(this, 12))
        mViewModel.loadCourseList()
        mViewModel.loadCourseBanner()
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(NavigationAction(this, 16))
        binding.tvCheckIn.onClick(block = ViewCallback(this, 25))
        binding.ivLevitation.onClick(block = ClickAction(this, 9))
        binding.tvSearch.setOnItemClickListener(ItemClickListener(this, 18))
        binding.layerSearch.onClick(block = ViewAction(this, 21))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        recyclerView.linear()
        recyclerView.setup(RecyclerSetup(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // Needs at least two keywords, since one keyword has nothing to flip to; for example, a
        // size of 1 leaves the view still.
        if (searchKeywords.size > 1) binding.tvSearch.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so flipping runs only between start and stop.
        binding.tvSearch.stopFlipping()
    }

    /** 打开课程详情 */
    fun openCourseDetail(id: String) {
        // The id goes under Constant.INTENT_COURSE_ID, the same key ShareCourseActivity reads.
        startActivity(
            Intent(this, CourseDetailActivity::class.java).putExtra(Constant.INTENT_COURSE_ID, id),
        )
    }
}
