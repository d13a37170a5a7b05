/*
 * Shows paged post search results in a list and keeps the rows in step with like and delete events
 * sent from elsewhere in the app. The search method stores the key, calls resetIndex on the view
 * model and asks for posts. Load-more and the adapter's refresh lambda send that same key again.
 * Each page that arrives goes to the refresh layout, and the first page also tells the stored
 * callback whether it was empty. A like click records the clicked row, so the later like event
 * only updates that one row.
 */
package com.zaldeto.jyrs.section.search.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveBusDelPost
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.databinding.FragmentForumRecyclerViewBinding
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import ext.bind
import extensions.finishRefreshOrLoadMore
import kotlinx.coroutines.launch

open class SearchListPostsFragment : BaseVMFragment<FragmentForumRecyclerViewBinding, ForumRecommendViewModel>() {

    /**
     * Sent as "searchValue" in every request; it stays empty until search is called.
     */
    var searchKey = ""
    /**
     * A value of -1 means no like click is waiting to be applied. A like click sets it, and
     * toggleUpvote uses it and then clears it.
     */
    var selectedPosition = -1
    /**
     * This does nothing until search replaces it with the caller's callback.
     */
    var searchCallback: (Boolean) -> Unit = {}
    var userId = ""

    override fun initView() {
        binding.rvZone.isNestedScrollingEnabled = true
        // Setup SmartRefreshLayout
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more sends the same key as the first request, so paging stays on the current
            // search.
            mViewModel.searchPosts(mutableMapOf("searchValue" to searchKey))
        }
        // Lets load-more fire even when the rows do not fill the screen.
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)

        val adapter = binding.rvZone.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(requireActivity(), R.color.color_divider_search))
        }.setup {

            addType<ForumData>(R.layout.item_post_card)
        }
        // The refresh lambda runs the search again with the stored key.
        adapter.bind(requireActivity(), refresh = { mViewModel.searchPosts(mutableMapOf("searchValue" to searchKey)) })

        adapter.onClick(R.id.ivLikeEmpty) {
            // Remembered so the like event can update this row
            selectedPosition = modelPosition
        }

        adapter.onClick(R.id.ivCommentCount) {
        }

        adapter.onFastClick(R.id.tvTitle, R.id.tvContent) {
        }
        binding.rvZone.adapter = adapter
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.loadingChange.dismissSmartRefreshLayout.observe(viewLifecycleOwner) { dismissSmartRefreshLayout() }
        mViewModel.recommendFeedsData.observe(viewLifecycleOwner) { page ->
            // The first page replaces the rows and a later page is appended.
            binding.smartRefreshLayout.finishRefreshOrLoadMore(page, binding.rvZone, page.total)
            // The callback receives true when the first page is null or empty.
            if (page.pageNum <= 1) searchCallback(page.data.isNullOrEmpty())
        }
        // A focusMessage runs the current search again, keeping the same key and callback.
        mViewModel.focusMessage.observe(viewLifecycleOwner) { search(searchKey, searchCallback) }

        // 监听关注或点赞的事件
        viewLifecycleOwner.receiveEventLive<LiveBusFollowLike>(Constant.LIVE_POST_FOLLOW_LIKE) {
            try {
                // Type 0 only stores the user id and redraws every row. Any other type flips the
                // like state of the row clicked earlier.
                if (it.type == 0) {
                    userId = it.userId
                    lifecycleScope.launch {
                        binding.rvZone.bindingAdapter.notifyDataSetChanged()
                    }
                    return@receiveEventLive
                }
                // If no like click came before the event, toggleUpvote returns without doing
                // anything.
                toggleUpvote()
            } catch (e: Exception) {
            }
        }

        viewLifecycleOwner.receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { liveBusDelPost ->
            val recyclerView = binding.rvZone
            val forumDataModels =
                recyclerView.bindingAdapter.models as MutableList<ForumData>

            if (forumDataModels.size > 0) {
                val targetIndex = forumDataModels.indexOfFirst {
                    it.id == liveBusDelPost.postId
                }
                // Nothing is removed when no row has the deleted post's id.
                if (targetIndex == -1) return@receiveEventLive

                // The row is removed from the model list before the adapter is notified, so the
                // index given to the adapter matches the list.
                recyclerView.mutable.removeAt(targetIndex)
                recyclerView.bindingAdapter.notifyItemRemoved(targetIndex)
                // When the last row is removed, the state layout shows its empty view.
                if (recyclerView.models?.isEmpty() == true) {
                    binding.stateLayout.showEmpty()
                }
            }
        }
    }

    // Flips the like state of the last clicked post and refreshes its row
    fun toggleUpvote() {
        // Returns early when no like click is waiting.
        if (selectedPosition == -1) return

        val recyclerView = binding.rvZone
        val models = recyclerView.bindingAdapter.models!!
        val forumData = models[selectedPosition] as ForumData
        // For example, flag "1" with 5 likes becomes "0" with 4, and any other flag becomes "1"
        // with the count raised by one.
        if (forumData.upvoteFlag == "1") {
            forumData.upvoteNum--
        } else {
            forumData.upvoteNum++
        }
        forumData.upvoteFlag = if (forumData.upvoteFlag == "1") "0" else "1"
        binding.rvZone.bindingAdapter
            .notifyItemChanged(selectedPosition, false)
        // Clearing the position means a repeated event without a new click changes nothing.
        selectedPosition = -1
    }

    override fun dismissSmartRefreshLayout() {

    }

    /*******************对外暴露的方法****************************/

    fun search(searchKey: String, callback: (Boolean) -> Unit) {
        // The key is stored before the request is sent, so later load-more calls use the new key.
        this.searchKey = searchKey
        mViewModel.resetIndex()
        mViewModel.searchPosts(mutableMapOf("searchValue" to searchKey))
        this.searchCallback = callback
    }
}
