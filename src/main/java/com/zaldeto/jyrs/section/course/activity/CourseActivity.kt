/*
 * Builds the course home screen: it shows a loading state, asks the view model for the home page,
 * and sets up a banner, several horizontal lists, a tab strip bound to a ViewPager2 and a
 * two-column grid of hot courses. The view model's homePage live data, observed in createObserver,
 * ends both the first load and each pull-to-refresh. Banner clicks pass the tapped slide's
 * jumpTypeId to openCourseDetail. Because bannerView is assigned in initView and read in
 * initListener, initView has to run first.
 */
package com.zaldeto.jyrs.section.course.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.authentication.task.ForumApplyListener
import app.handlers.ActionInvoker
import app.ui.handlers.ViewActionHandler
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.databinding.ActivityCourseBinding
import com.zaldeto.jyrs.section.adapter.CourseBannerImageAdapter
import com.zaldeto.jyrs.section.course.viewmodel.CourseViewModel
import com.zhpan.bannerview.BannerViewPager

/**
 * 课程首页
 */
class CourseActivity : BaseVMActivity<ActivityCourseBinding, CourseViewModel>() {


    private val courseItems = arrayListOf<Any>()

    /**
     * Being lateinit, any read before initView assigns it throws instead of returning null.
     */
    private lateinit var bannerView: BannerViewPager<RecommendCourseSlideVo>


    override fun initData(){}


    override fun initView(savedInstanceState: Bundle?) {
        // The loading state stays on screen until the homePage observer replaces it with content
        // or the error view.
        binding.stateLayout.showLoading()

        // Pull-to-refresh and the first load send the same request, so their results arrive
        // through the same homePage observer.
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.requestHomePage()
        }
        mViewModel.requestHomePage()

        // 轮播
        bannerView = binding.bannerView as BannerViewPager<RecommendCourseSlideVo>
        // Passing the activity lifecycle lets the banner follow the screen's start and stop.
        bannerView.setAdapter(CourseBannerImageAdapter()).setLifecycleRegistry(lifecycle)
        // create() comes after the adapter and lifecycle are set, so the banner is built with both
        // in place.
        binding.bannerView.create()


        binding.rvGrid.run {
            addItemDecoration(DefaultDecoration(context).apply {
                orientation = DividerOrientation.GRID
                // The true flag gives the 11 as dp rather than pixels.
                setDivider(11, true)
                setColor(Color.WHITE)
            })
            linear(orientation = RecyclerView.HORIZONTAL).setup {
                addType<Any>(R.layout.item_recommend_course_tab)
            }
        }

        //老师
        binding.rvTeacher.run {
            linear(orientation = RecyclerView.HORIZONTAL)
            addItemDecoration(DefaultDecoration(context).apply {
                setDivider(12, true)
                endVisible = false
                expandVisible = true
                setColor(Color.WHITE)
            })
            setup {
                addType<Any>(R.layout.item_teacher_label)
            }
        }

        // 新人好课
        binding.rvNewcomer.run {
            linear(orientation = RecyclerView.HORIZONTAL)
            addItemDecoration(DefaultDecoration(context).apply {
                setDivider(12, true)
                endVisible = false
                expandVisible = true
                setColor(Color.WHITE)
            })
            setup {
                addType<Any>(R.layout.item_news)
            }
        }

        // 这里只是标签而已
        binding.vp2.run {
            // Links the tab layout with the pager, so selecting a tab changes the page and swiping
            // changes the selected tab.
            ViewPager2Delegate.install(this, binding.dslTabLayout)
        }

        // 热品课程
        binding.rvHotCourses.run {
            // Two columns with their own scrolling turned off, so the list moves with the
            // surrounding page, and 10 dp gaps.
            grid(2, scrollEnabled = false).divider {
                orientation = DividerOrientation.GRID
                setDivider(10, true)
            }.setup {
                addType<Any>(R.layout.item_hot_explore)
            }
        }
    }




    override fun initListener() {

        binding.tvSeeMoreNewcomers.onClick{
            // The handler is invoked with the clicked view.
            ViewActionHandler(this, 17)(it)
        }

        binding.run {

            // 返回
            titleBar.setOnBackPressListener {
                finish()
            }

            tvCheckIn.onClick {
                toLoginActivity(online = ActionInvoker(this@CourseActivity, 6))
            }

            tvSearch.onClick {
                ForumApplyListener(this@CourseActivity, 2)(it)
            }

            // throttleFirst lets only the first of several rapid taps through, so one burst of
            // clicks opens a single detail screen; pos indexes the banner's current data list.
            bannerView.setOnPageClickListener(ButtonDelayUtil.throttleFirst { _: View, pos: Int ->
                openCourseDetail(this@CourseActivity.bannerView.data[pos].jumpTypeId)
            })
        }
    }

    /**
     * The id travels as the INTENT_COURSE_ID extra. For example, a slide whose jumpTypeId is "42"
     * starts CourseDetailActivity carrying "42" under that key.
     */
    fun openCourseDetail(courseId: String){
        Intent(this@CourseActivity, CourseDetailActivity::class.java).apply {
            putExtra(Constant.INTENT_COURSE_ID, courseId)
        }.also { startActivity(it) }
    }

    override fun createObserver() {
        // Both the first load and each pull-to-refresh end here on every emission: the refresh
        // spinner stops and the loading state from initView gives way to content, or to the
        // error view when the request failed (null).
        mViewModel.homePage.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            if (it == null) binding.stateLayout.showError() else binding.stateLayout.showContent()
        }
    }

    /** Item type of a popular course row (model registered as an interface). */
    class InterfaceTypeLayout(private val variant: Int) : (Any, Int) -> Int {
        /**
         * Whatever item and position are passed, the result is item_hot_explore.
         */
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_hot_explore
    }

    /** Item type of a popular course row (model registered as a class). */
    class ClassTypeLayout(private val variant: Int) : (Any, Int) -> Int {
        /**
         * Like the class above, every call returns item_hot_explore.
         */
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_hot_explore
    }
}
