/*
 * Lists the courses of one category. Launcher.start puts the category id and title into the
 * intent. initData and pull-to-refresh ask RankingViewModel for the first page (flag true) and
 * load-more asks for the next (flag false), each sending the id as courseCategoryIds. The
 * popularRanking observer closes the refresh header or footer and passes the page to a dispatch
 * handler.
 */
package com.zaldeto.jyrs.section.course.activity

import com.drake.brv.utils.*
import app.binding.callbacks.AdapterSetupHandler
import app.product.coroutines.DispatchLambda
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityCommonTitlebarRecyclerviewBinding
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel

class CategorizedCoursesActivity :
    BaseVMActivity<ActivityCommonTitlebarRecyclerviewBinding, RankingViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    object Launcher {
        /**
         * Puts both extras this screen reads; starting it without the id makes the !! reads below
         * throw.
         */
        fun start(activity: Context, id: String, titleBarTitle: String) {
            Intent(activity, CategorizedCoursesActivity::class.java)
                .putExtra(Constant.INTENT_COURSE_ID, id)
                .putExtra(Constant.INTENT_TITLE, titleBarTitle)
                .run {
                    activity.startActivity(this)
                }
        }
    }

    override fun initData() {
        // true requests the first page; !! throws if the intent lacks the category id.
        mViewModel.loadTopCourses(true,
            mapOf("courseCategoryIds" to intent.getStringExtra(Constant.INTENT_COURSE_ID)!!))
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.smartRefreshLayout.run {
            // false continues from the current page, and refresh below starts over with true.
            setOnLoadMoreListener {
                mViewModel.loadTopCourses(false,
                    mapOf("courseCategoryIds" to intent.getStringExtra(Constant.INTENT_COURSE_ID)!!))
            }
            setOnRefreshListener {
                mViewModel.loadTopCourses(true,
                    mapOf("courseCategoryIds" to intent.getStringExtra(Constant.INTENT_COURSE_ID)!!))
            }
        }

        binding.titleBar.setTitle(intent.getStringExtra(Constant.INTENT_TITLE))


        binding.rvList.run {
            this.linear(scrollEnabled = false)
            val decoration = DefaultDecoration(context)
            // The list does not scroll on its own; its divider is hidden before the first row and
            // shown after the last.
            decoration.setDivider()
            decoration.startVisible = false
            decoration.endVisible = true
            decoration.setColor(ContextCompat.getColor(this@CategorizedCoursesActivity, R.color.bg_color_EFF5F7))
            addItemDecoration(decoration)

            // Row types and binding are set up by AdapterSetupHandler with this activity and a
            // number.
            this.setup(AdapterSetupHandler(this@CategorizedCoursesActivity, 14))
        }
    }

    override fun initListener() {

        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }


    override fun createObserver() {
        mViewModel.popularRanking.observe(this) {
            // The refresh indicators close before the data is handled, so they stop on any emitted
            // value.
            dismissSmartRefreshLayout()
            DispatchLambda(this, 24)(it)
        }
    }

    override fun dismissSmartRefreshLayout() {
        super.dismissSmartRefreshLayout()
        // Runs the base class's handling first, then closes whichever header or footer is open.
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    /** Item type of a category's course row (model registered as an interface). */
    class CategoryMatcher(private val variant: Int) : (Any, Int) -> Int {
        /**
         * Returns the hot-course row layout for any model and position.
         */
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_course_hot_course
    }

    /** Item type of a category's course row (model registered as a class). */
    class CategoryIdMatcher(private val variant: Int) : (Any, Int) -> Int {
        /**
         * Returns the same hot-course row layout for any model and position.
         */
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_course_hot_course
    }
}
