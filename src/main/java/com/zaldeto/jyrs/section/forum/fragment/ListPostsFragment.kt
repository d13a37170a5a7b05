/*
 * Shows a paged list of forum posts in rvZone, fed by the view model's recommendData LiveData.
 * requestData and refresh reset paging and fetch the first page, load-more continues from page,
 * and search sends its results through recommendFeedsData into the same observer. dataList holds
 * the rows and is handed to the adapter as its models after each load. Follow and like taps store
 * clickedPosition before calling the view model, and the thumbsMessage observer or a
 * LIVE_POST_FOLLOW_LIKE channel event then updates rows in place. Arguments set by newInstance
 * choose the plate, the collection, whether to load on start and whether to show the sort tabs.
 */
package com.zaldeto.jyrs.section.forum.fragment

import app.adapter.ClickDispatcher
import com.drake.brv.utils.*
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import forum.ui.ForumAdapters
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.FragmentForumRecyclerViewBinding
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import kotlinx.coroutines.launch
import com.angcyo.tablayout.DslTabLayoutConfig

open class ListPostsFragment : BaseVMFragment<FragmentForumRecyclerViewBinding, ForumRecommendViewModel>() {
    override fun createObserver() {
        mViewModel.recommendData.observe(viewLifecycleOwner) {
            // page 1 replaces the rows, later pages append
            dataList = if (it.pageNum <= 1) it.data else dataList + it.data
            binding.rvZone.bindingAdapter.models = dataList
            // Closes the refresh header or footer here and in the parent, then reports success to
            // whatever callback search last stored in onResult.
            dismissSmartRefreshLayout()
            onResult(true)
        }
        // search() results come through recommendFeedsData; they are shown as the list
        mViewModel.recommendFeedsData.observe(viewLifecycleOwner) { mViewModel.recommendData.value = it }
        // Changes no item data and only rebinds every row, so any follow flag change must already
        // be on the items.
        mViewModel.focusMessage.observe(viewLifecycleOwner) {
            binding.rvZone.bindingAdapter.notifyDataSetChanged()
        }
        mViewModel.thumbsMessage.observe(viewLifecycleOwner) {
            toggleLike()
        }

        // Type 0 is a follow change: every ForumData row by that user is flipped, because one user
        // can own several rows. Any other type counts as a like on clickedPosition.
        viewLifecycleOwner.receiveEventLive<LiveBusFollowLike>(Constant.LIVE_POST_FOLLOW_LIKE) {
            if (it.type == 0) {
                userId = it.userId
                lifecycleScope.launch {
                    dataList.forEachIndexed { index, item ->
                        if (item is ForumData && item.userId == userId) {
                            // "1" becomes "0", and any other value, including empty, becomes "1".
                            item.userBaseAppVo.followerFlag = if (item.userBaseAppVo.followerFlag == "1") "0" else "1"
                            binding.rvZone.bindingAdapter.notifyItemChanged(index, false)
                        }
                    }
                }
            } else {
                toggleLike()
            }
        }
    }

    override fun initView()  {
        // The int "type" argument becomes the first sort code, e.g. the default 0 gives "0".
        selectType = plateIdValue.toString()

        if (showTopLayout) {
            binding.llTop.visible()
            binding.dslTabLayout.addView(createTabView().apply {
                findViewById<TextView>(R.id.tvTitle).text = "最新"
            })
            binding.dslTabLayout.addView(createTabView().apply {
                findViewById<TextView>(R.id.tvTitle).text = "最热"
            })
            val tabLayout = binding.dslTabLayout
            // A config is created when missing, because otherwise the safe call below would skip
            // setting onStyleItemView.
            if (tabLayout.tabLayoutConfig == null) {
                tabLayout.setTabLayoutConfig(DslTabLayoutConfig(tabLayout))
            }
            tabLayout.tabLayoutConfig?.onStyleItemView = { itemView, _, select ->
                itemView.findViewById<TextView>(R.id.tvTitle).paint.isFakeBoldText = select
            }
            // Applies the bold style to the current selection at once, before any tab change
            // fires.
            tabLayout.dslSelector.updateStyle()

            // 最新 and 最热 send the sort codes 1 and 2, as the forum tab's menu does.
            binding.dslTabLayout.observeIndexChange { _, clickIndex, _, _ ->
                requestData((clickIndex + 1).toString(), true)
            }
        }

        binding.rvZone.isNestedScrollingEnabled = false

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Continues from the current page; requestData would restart at the first page.
            mViewModel.fetchNextPage(true, mapOf("searchType" to selectType, "forumPlateId" to forumPlateId!!, "collection" to collection!!), page)
        }

        binding.smartRefreshLayout.setEnableAutoLoadMore(true)

        // Cleared first so that running initView again for a new view does not add the three
        // entries twice.
        menuItems.run {
            this@run.clear()
            this@run.add(SelectMenuData("猜你喜欢"))
            this@run.add(SelectMenuData("最热"))
            this@run.add(SelectMenuData("最新"))
        }

        val rvZone = binding.rvZone
        rvZone.linear()
        val decoration = DefaultDecoration(rvZone.context)
        decoration.setDivider(1)
        decoration.startVisible = false
        decoration.endVisible = false
        decoration.setColor(ContextCompat.getColor(requireActivity(), R.color.color_list_divider))
        rvZone.addItemDecoration(decoration)

        val listAdapter = BindingAdapter()
        // Rows clicked through this dispatcher record their position for a later toggleLike.
        with(ForumAdapters) { listAdapter.setupForumAdapter(requireActivity(), dispatcher = { position: Int ->
            clickedPosition = position
        }) }
        // Passes whether the author is followed now ("1"). The row at layoutPosition must be a
        // ForumData, or the cast throws.
        listAdapter.onClick(R.id.tv_follow) {
            clickedPosition = layoutPosition
            val item = dataList[layoutPosition] as ForumData
            mViewModel.focusMe(item.userId, item.userBaseAppVo.followerFlag == "1")
        }
        listAdapter.onClick(R.id.tv_like) {
            clickedPosition = layoutPosition
            mViewModel.thumbs((dataList[layoutPosition] as ForumData).id)
        }
        listAdapter.onFastClick(*intArrayOf(R.id.cl_forum_content, R.id.tv_forum_upvote), block = ClickDispatcher(this@ListPostsFragment, 20))
        // Starts from the current dataList, so rows loaded earlier reappear when the view is
        // recreated.
        binding.rvZone.adapter = listAdapter.apply { models = dataList }


    }

    fun createTabView(): View {
        val view = View.inflate(requireContext(), R.layout.item_forum_category, null)
        (view.findViewById<TextView>(R.id.tvTitle).layoutParams as LinearLayout.LayoutParams).leftMargin = 16.dp
        return view
    }

    override fun initData() {
        // Loads only when no rows are held yet and the "request" argument is true, so returning to
        // a filled list makes no new request.
        if (dataList.isEmpty() && requestEnabled) {
            requestData(selectType, true)
        }
    }

    override fun initListener() {

    }

    lateinit var adapter: BindingAdapter
    var page = ""

    /**
     * Resets paging and launches searchRecommended in viewModelScope. The callback is kept in
     * onResult and called with true when the recommendData observer receives a result.
     */
    fun search(searchKey: String, callback: (Boolean) -> Unit) {
        page = ""
        mViewModel.resetIndex()
        val searchParams = mapOf("searchKey" to searchKey, "collection" to collection!!)
        if (page.isNotEmpty()) {
            mViewModel.pageIndex++
        }
        mViewModel.viewModelScope.launch {
            mViewModel.searchRecommended(false, searchParams)
        }
        onResult = callback
    }

    /**
     * Stores selectType so that later load-more calls keep the same sort.
     */
    fun requestData(selectType: String, show: Boolean) {
        page = ""
        mViewModel.resetIndex()
        this@ListPostsFragment.selectType = selectType
        mViewModel.fetchNextPage(show, mapOf("searchType" to selectType, "forumPlateId" to forumPlateId!!, "collection" to collection!!), page)
    }

    override fun dismissSmartRefreshLayout() {
        // The parent, when present, must be a ForumRecommendationsFragment, or the cast throws.
        if (parentFragment != null) {
            (requireParentFragment() as ForumRecommendationsFragment).dismissSmartRefreshLayout()
        }
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    /**
     * A value of -1 means no tap is pending. Example: upvoteFlag "1" with upvoteNum 5 gives 4 and
     * "0". The position is reset afterwards so a repeated event does not toggle the row back.
     */
    fun toggleLike() {
        if (clickedPosition == -1) return
        (binding.rvZone.bindingAdapter.models!![clickedPosition] as ForumData).also { item ->
            if (item.upvoteFlag == "1") {
                item.upvoteNum -= 1
            } else {
                item.upvoteNum += 1
            }
            item.upvoteFlag = if (item.upvoteFlag == "1") "0" else "1"
        }.run { binding.rvZone.bindingAdapter.notifyItemChanged(clickedPosition, false) }
        clickedPosition = -1
    }

    var onResult: (Boolean) -> Unit = { false }
    /**
     * Never changed in place: each page load assigns a new list, either the page itself or the old
     * rows plus the page.
     */
    var dataList: List<Any> = ArrayList()
    /**
     * Row of the last follow or like tap, or -1 when none is pending.
     */
    var clickedPosition = -1
    var userId = ""
    var selectType = ""
    /**
     * Read once from the arguments. Missing values give type 0, request true and isClass false,
     * while plateId and collection stay null.
     */
    private val plateIdValue by lazy { arguments?.getInt("type") ?: 0 }
    private val forumPlateId by lazy { arguments?.getString("plateId") }
    private val requestEnabled by lazy { arguments?.getBoolean("request") ?: true }
    private val collection by lazy { arguments?.getString("collection") }
    private val showTopLayout by lazy { arguments?.getBoolean("isClass") ?: false }

    val menuItems = ArrayList<SelectMenuData>()

    companion object Factory {
        // Puts all five keys into the Bundle, so the lazy reads above find values.
        fun newInstance(type: Int = 0, plateId: String = "", request: Boolean = true, collection: String = "", isClass: Boolean = false) = ListPostsFragment().apply {
            val fetchMode = Bundle().apply {
                putInt("type", type)
                putString("plateId", plateId)
                putBoolean("request", request)
                putString("collection", collection)
                putBoolean("isClass", isClass)
            }
            this.arguments = fetchMode
        }
    }

    /** Reloads the current list from the first page without the progress view. */
    fun refresh() = requestData(selectType, false)
}
