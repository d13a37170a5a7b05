/*
 * Shows a course's comment list and turns comment events from the comments base class into keyed
 * request maps for the view model. initData loads the top-level list for courseId.
 * initCommentsRequest bumps a running total shown in tvTotal. onCommentPosted fetches one root
 * comment's replies using the base class's paging values, and onReplyPosted sends a flipped like
 * status. Each result from commentListData is handed to a ClickHandler.
 */
package com.zaldeto.jyrs.section.course.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickHandler
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.FragmentCourseCommentsBinding
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel

class CourseCommentsFragment : BaseCommentsFragment<FragmentCourseCommentsBinding, CourseCommentViewModel>() {
    @JvmField
    var replyMode = 0
    @JvmField
    var courseId: String? = ""
    @JvmField
    var totalCount = 0

    override fun initListener() {}

    override fun initData() {
        binding.llButt.invalidate()
        val mapOf = linkedMapOf(Pair("courseId", courseId))
        mViewModel.getCoursePostCommentList(mapOf)
        if (replyMode == 0) {
            binding.llButt.invisible()
        } else {
            binding.llButt.invisible()
        }
        binding.tvTotal.visible()
    }

    @SuppressLint("SetTextI18n")
    override fun initCommentsRequest() {
        // Each call adds one, so the label counts calls since the fragment was created, starting
        // from the field's initial 0.
        totalCount += 1
        binding.tvTotal.text = "共" + totalCount + "条评论"
    }

    override fun getArticleSource(): String {
        return "讲者"
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun onCommentPosted(id: String) {
        val mapOf = linkedMapOf(
            Pair("pageSize", mPageSize.toString()),
            Pair("rootId", id),
            Pair("pageNum", mPageNumber.toString()),
            Pair("courseId", courseId)
        )
        mViewModel.getCourseLowerPostCommentList(mapOf)
    }

    override fun onReplyPosted(status: Int, id: String) {
        // The status is inverted before sending: a current 1 sends 0, and any other value, such as
        // 0, sends 1.
        val mapOf = linkedMapOf(
            Pair("id", id),
            Pair("status", if (status == 1) 0 else 1)
        )
        mViewModel.getCourseUpvoteCommentNew(mapOf)
    }

    override fun requestData() {
        mViewModel.commentListData.observe(this) { result ->
            ClickHandler(this, 26)(result)
        }
    }
}
