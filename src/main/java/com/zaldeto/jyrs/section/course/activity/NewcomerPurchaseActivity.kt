package com.zaldeto.jyrs.section.course.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.callback.BindingActionHandler
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.databinding.ActivityCommonTitlebarRecyclerviewBinding
import com.zaldeto.jyrs.section.course.viewmodel.NewcomerPurchaseViewModel

class NewcomerPurchaseActivity :
    BaseVMActivity<ActivityCommonTitlebarRecyclerviewBinding, NewcomerPurchaseViewModel>() {

    override fun createObserver() {
        mViewModel.newcomerCourses.observe(this) { courses -> showData(courses) }
    }

    override fun dismissSmartRefreshLayout() {
        super.dismissSmartRefreshLayout()
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initData() {
        mViewModel.getNewcomerCourses()
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle("限时0元领")
        binding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.rvList.linear().divider {
            setDivider()
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@NewcomerPurchaseActivity, R.color.content_background))
        }.setup {
            addType<RecommendCourseLingyuanVo>(R.layout.item_newcomer_purchase_a)
            onClick(R.id.tv_buy_now) {
                // 立即购买
                val intent = Intent(this@NewcomerPurchaseActivity, CourseDetailActivity::class.java)
                intent.putExtra(Constant.INTENT_COURSE_ID, getModel<RecommendCourseLingyuanVo>().courseId)
                startActivity(intent)
                // The list closes once the detail page starts, so going back from it skips this
                // screen.
                finish()
            }
            // the row's cover, title, learners and price, and the row's tap
            BindingActionHandler(this@NewcomerPurchaseActivity, 20)(this, it)
        }
    }

    private fun showData(courses: List<RecommendCourseLingyuanVo>?){
        // On the first page only an empty result ends paging. Later pages also end when fewer than
        // pageSize items arrive, e.g. 7 items with a page size of 10.
        when (if (mViewModel.mPageNo == 0)
            courses.isNullOrEmpty()
        else courses.isNullOrEmpty() || courses.size < mViewModel.pageSize
        ) {
            true -> binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            else -> binding.smartRefreshLayout.finishLoadMore()
        }
        // The first page replaces the rows shown; later pages are appended, and a null list adds nothing.
        if (mViewModel.mPageNo == 0) binding.rvList.bindingAdapter.models = courses ?: emptyList()
        else binding.rvList.bindingAdapter.addModels(courses ?: emptyList())
    }

    private fun getData() {
        // Resetting to page 0 first makes showData apply the first-page rule to this reload.
        mViewModel.mPageNo = 0
        mViewModel.getNewcomerCourses()
    }

    /** Item type of a newcomer course row (model registered as an interface). */
    class InterfaceLayoutType(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_newcomer_purchase_a
    }

    /** Item type of a newcomer course row (model registered as a class). */
    class ClassLayoutType(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_newcomer_purchase_a
    }
}
