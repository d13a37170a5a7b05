/*
 * Shows question search results in a paged list and keeps the rows in step with follow, upvote and
 * delete events. search stores the keyword and callback, resets the view model's paging and
 * requests the first page, and load-more asks for later pages with the same keyword. Each
 * questionList emission either replaces or extends the rows, and a derived empty flag switches the
 * state layout and calls the stored callback. Taps on follow, like or an item record
 * selectedPosition, and a later follow or like event uses it to flip that row's flag and count,
 * then clears it.
 */
package com.zaldeto.jyrs.section.search.fragment

import androidx.core.content.ContextCompat
import com.drake.brv.DefaultDecoration
import androidx.lifecycle.map
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveBusDelPost
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.databinding.FragmentForumRecyclerViewBinding
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import helper.BindingHelper
import utils.BrvUtils

class SearchAnswersFragment : BaseVMFragment<FragmentForumRecyclerViewBinding, QuestionsViewModel>() {
    private var searchKeyword = ""
    /**
     * Does nothing until search supplies a callback, and each search call replaces it.
     */
    private var resultCallback: (isEmpty: Boolean) -> Unit = { }
    override fun createObserver() {
        mViewModel.apply {
            questionList.observe(this@SearchAnswersFragment) {
                // The first page replaces the rows shown; each later page is added below them.
                if (it.pageNum == 1) {
                    binding.rvZone.models = it.data
                } else {
                    binding.rvZone.addModels(it.data)
                }
            }

            loadingChange.dismissSmartRefreshLayout.observe(this@SearchAnswersFragment) {
                dismissSmartRefreshLayout()
            }

            // True only when the first page has no rows, so an empty later page leaves the earlier
            // rows showing. Example: page 1 with 10 rows gives false, and page 2 with 0 rows also
            // gives false.
            questionList.map { it.pageNum == 1 && it.data.isEmpty() }.observe(this@SearchAnswersFragment) { isEmpty ->
                if (isEmpty) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
                resultCallback(isEmpty)
            }

            // Tied to the view lifecycle, so the listener stops when the view is destroyed.
            // Resetting selectedPosition afterwards means a repeated event with no new tap changes
            // nothing.
            viewLifecycleOwner.receiveEventLive<LiveBusFollowLike>(Constant.LIVE_ISSUE_FOLLOW_LIKE) {
                if (it.type == 0) { //关注
                    toggleFavorite()
                } else {//点赞
                    toggleUpvote()
                }
                selectedPosition = -1
            }
        }
    }

    override fun dismissSmartRefreshLayout() {
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initData() {
        // Finds the deleted post by id, removes it and shows the empty state if it was the last
        // row. A post that is not in the list leaves the list unchanged.
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) {
            val list = binding.rvZone.bindingAdapter.mutable as MutableList<ForumData>
            if (list.size > 0) {
                val index = list.indexOfFirst { post ->
                    post.id == it.postId
                }
                if (index == -1) return@receiveEventLive
                binding.rvZone.mutable.removeAt(index)
                binding.rvZone.bindingAdapter.notifyItemRemoved(index)
                if (binding.rvZone.models?.size == 0) {
                    binding.stateLayout.showEmpty()
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun initView() {
        // loads the next page for the current keyword
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadQuestions(false,
                linkedMapOf(
                    "searchValue" to searchKeyword,
                    "palteId" to ""
                ), "next"
            )
        }
        // Pull-to-refresh is off, so new results come only from search or from paging forward.
        binding.smartRefreshLayout.setEnableRefresh(false)
        val rvZone = binding.rvZone
        rvZone.linear()
        val decoration = DefaultDecoration(rvZone.context).apply {
            setDivider(1)
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(requireActivity(), R.color.white_line))
        }
        val adapter = BrvUtils.createAdapter(rvZone, decoration)
        BindingHelper.bindForumItems(adapter, requireActivity()) { }
        adapter.onClick(R.id.tv_question_follow) { //关注
            // The row is recorded before the request so the follow-up event can find it.
            selectedPosition = layoutPosition
            mViewModel.collect(getModel<ForumData>())
        }
        adapter.onClick(R.id.tv_question_like) { //点赞
            selectedPosition = layoutPosition
            mViewModel.upvote(getModel<ForumData>())
        }
        // Only records the row, so a follow or like event that arrives later updates this item.
        adapter.onFastClick(R.id.cl_answer_item, R.id.tv_question_title) {
            selectedPosition = layoutPosition
        }
        binding.rvZone.adapter = adapter
    }

    /**
     * Adapter index of the last tapped row, or -1 when none is pending. It is read by
     * toggleFavorite and toggleUpvote.
     */
    private var selectedPosition = -1

    fun toggleFavorite() {
        if (selectedPosition == -1) return
        try {
            // Flips collectFlag between "1" and "0" and moves favoriteNum, which is stored as a
            // string, by one. Example: "3" becomes "4" on follow and goes back to "3" on unfollow.
            // When the count is already "0", the flag stays flipped but the row is not redrawn.
            binding.rvZone.run {
                (binding.rvZone.bindingAdapter.models!![selectedPosition] as ForumData).let { forum ->
                    forum.collectFlag =
                        if (forum.collectFlag == "1") "0" else "1"

                    if (forum.collectFlag == "1") {
                        forum.favoriteNum = (forum.favoriteNum.toInt() + 1).toString()
                    } else {
                        if (forum.favoriteNum == "0") return
                        forum.favoriteNum = (forum.favoriteNum.toInt() - 1).toString()
                    }
                    // A non-null payload asks RecyclerView to rebind this row as a partial change.
                    binding.rvZone.bindingAdapter.notifyItemChanged(selectedPosition, false)
                }
            }
        } catch (e: Exception) {
        }

    }

    fun toggleUpvote() {
        if (selectedPosition == -1) return

        // Same flip as toggleFavorite, but upvoteNum is an Int. With 5 upvotes, liking gives 6 and
        // unliking returns it to 5. At 0, the count stays and the row is not redrawn.
        binding.rvZone.run {
            (binding.rvZone.bindingAdapter.models!![selectedPosition] as ForumData).let { forum ->
                forum.upvoteFlag =
                    if (forum.upvoteFlag == "1") "0" else "1"

                if (forum.upvoteFlag == "1") {
                    forum.upvoteNum += 1
                } else {
                    if (forum.upvoteNum == 0) return
                    forum.upvoteNum -= 1
                }

                binding.rvZone.bindingAdapter.notifyItemChanged(selectedPosition, false)
            }
        }
    }

    fun search(searchKey: String, callback: (isEmpty: Boolean) -> Unit) {
        searchKeyword = searchKey
        // Resetting the index first starts paging over for the new keyword.
        mViewModel.resetIndex()
        mViewModel.loadQuestions(false,
            linkedMapOf(
                "searchValue" to searchKey,
                "palteId" to ""
            ), ""
        )
        // Stored for later use: it runs when questionList emits, not during this call.
        resultCallback = callback
    }
}
