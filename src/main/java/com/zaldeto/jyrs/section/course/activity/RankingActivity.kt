package com.zaldeto.jyrs.section.course.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.databinding.ActivityCommonTitlebarRecyclerviewBinding
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel

class RankingActivity : BaseVMActivity<ActivityCommonTitlebarRecyclerviewBinding, RankingViewModel>() {


    override fun createObserver() {
        mViewModel.topRanking.observe(this) { topRanking -> showData(topRanking.data) }
    }

    override fun dismissSmartRefreshLayout() {
        super.dismissSmartRefreshLayout()
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }


    override fun initData() {
        // The course id extra is required and is sent as "id". Every reload reads it again from
        // the intent, and asks for the page after mPageNo.
        mViewModel.loadPopularCourses(true, mutableMapOf(Pair("id", intent.getStringExtra(Constant.INTENT_COURSE_ID)!!),
            Pair("pageSize", mViewModel.pageSize.toString()), Pair("pageNum", (mViewModel.mPageNo + 1).toString())))
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(mViewModel.mPageNo + 1)
        }
        binding.titleBar.setTitle(intent.getStringExtra(Constant.INTENT_TITLE))
        binding.rvList.linear(scrollEnabled = false).divider {
        setDivider(1)
        startVisible = false
        endVisible = false
        setColor(ContextCompat.getColor(this@RankingActivity, R.color.content_background))
    }.setup {
            addType<RecommendCourseTopCourseVo>(R.layout.item_ranking_a)
        }
    }

    private fun showData(topRanking: List<RecommendCourseTopCourseVo>?) {
        // On the first page only an empty result ends paging. Later pages also end on a short
        // page, e.g. 4 items with a page size of 10.
        when (if (mViewModel.mPageNo == 0)
            topRanking.isNullOrEmpty()
        else topRanking.isNullOrEmpty() || topRanking.size < mViewModel.pageSize
        ) {
            true -> binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            else -> binding.smartRefreshLayout.finishLoadMore()
        }
        // The first page replaces the rows, later pages are appended, and a null list adds nothing.
        if (mViewModel.mPageNo == 0) binding.rvList.bindingAdapter.models = topRanking ?: emptyList()
        else binding.rvList.bindingAdapter.addModels(
            topRanking
                ?: emptyList()
        )
    }

    /**
     * The default of 0 restarts from the first page. The page number is stored before initData so
     * that showData sees it.
     */
    private fun getData(pageNo: Int = 0) {
        mViewModel.mPageNo = pageNo
        initData()
    }

    /** Item type of a ranking row (model registered as an interface). */
    class RankingItemBinderA(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_ranking_a
    }

    /** Item type of a ranking row (model registered as a class). */
    class RankingItemBinderB(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_ranking_a
    }
}
