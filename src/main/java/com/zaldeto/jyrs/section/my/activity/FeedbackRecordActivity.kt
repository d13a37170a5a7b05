/*
 * Lists the user's past feedback entries in a vertical list. initData and each load-more gesture
 * call getFeedbackList. The feedbackList observer then sets the list's models to a copy of the
 * returned data, replacing what was shown rather than appending to it.
 */
package com.zaldeto.jyrs.section.my.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.*
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.FeedBackData
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel

class FeedbackRecordActivity : BaseVMActivity<ActivityRecyclerViewBinding, FeedbackViewModel>() {
    override fun createObserver() {
        mViewModel.feedbackList.observe(this) { model ->
            binding.rvZone.models = model.data.toList()
        }
    }

    override fun initData() {
        mViewModel.getFeedbackList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.title.text = "反馈历史"
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getFeedbackList()
        }
        binding.rvZone.run {
            linear()
            // Draws a divider after every row, including the last one, but none above the first.
            addItemDecoration(DefaultDecoration(context).apply {
                setDivider(1)
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(this@FeedbackRecordActivity, R.color.app_color_divider))
            })
            setup {
                // Binds FeedBackData items to rows using item_feedback.
                addType<FeedBackData>(R.layout.item_feedback)
            }
        }
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }


    /** Item layout of the feedback images (item_feedback_image), for BRV's interface pool; kind 2 is the one the setup passes. */
    class InterfaceTypeLambda(private val kind: Int) : (Any, Int) -> Int {
        /**
         * The result depends on none of kind, model or position: every item maps to
         * item_feedback_image.
         */
        override fun invoke(model: Any, position: Int): Int = R.layout.item_feedback_image
    }

    /** Item layout of the feedback images (item_feedback_image), for BRV's class pool; kind 2 is the one the setup passes. */
    class ClassTypeLambda(private val kind: Int) : (Any, Int) -> Int {
        /**
         * Gives the same mapping as InterfaceTypeLambda: every item maps to item_feedback_image,
         * whatever the arguments.
         */
        override fun invoke(model: Any, position: Int): Int = R.layout.item_feedback_image
    }
}
