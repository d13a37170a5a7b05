/*
 * Shows a paged list of forum posts for one product category or one product, with a horizontal
 * strip of related products above it. The constructor stores its settings in the arguments bundle,
 * and the getters read them back on every access. So a keyword written by reloadWithKeyword or
 * loadData is what later load-more requests send. initData makes the first request, and the view
 * model's LiveData drive the refresh footer and the state layout. Row taps either send events or
 * flip follow and upvote flags in place on the adapter's models, with selectedPosition linking a
 * tap to the later toggleFollow or toggleUpvote call that edits that row.
 */
package com.zaldeto.jyrs.section.product.fragment

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import app.apply.ListProductIssuesLoginHandler
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.IssueProductsList
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.AdapterForumLayoutBinding
import com.zaldeto.jyrs.databinding.FragmentIssueForumApplyBinding
import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import extensions.finishRefreshOrLoadMore

class IssueForumApplyFragment() :
    BaseVMFragment<FragmentIssueForumApplyBinding, IssueForumApplyViewModel>() {

    // The values travel in the arguments, which the system hands back when it recreates the fragment.
    constructor(
        //分类ID
        categoryId: String,
        //是否按分类查询  true--是  false--不是
        hasCategory: Boolean = true,
        //是否推荐
        recommendFlag: String = "0",
        //关键字
        keyword: String = "",
        //收藏
        collection: String = "",
        //是否只展示我的内容 true--是  false--不是
        onlyMine: Boolean = true
    ) : this() {
        arguments = bundleOf("categoryId" to categoryId, "hasCategory" to hasCategory, "recommendFlag" to recommendFlag,
            "keyword" to keyword, "collection" to collection, "onlyMine" to onlyMine)
    }

    /**
     * Each getter reads the bundle anew rather than caching. requireArguments throws when the
     * fragment has no arguments, a missing string reads as empty through orEmpty, and a missing
     * boolean reads as false.
     */
    private val categoryId: String get() = requireArguments().getString("categoryId").orEmpty()
    private val hasCategory: Boolean get() = requireArguments().getBoolean("hasCategory")
    private val recommendFlag: String get() = requireArguments().getString("recommendFlag").orEmpty()
    /**
     * This is public and re-read on every access, so the value that reloadWithKeyword or loadData
     * writes into the arguments is the one the load-more listener passes on.
     */
    val keyword: String get() = requireArguments().getString("keyword").orEmpty()
    private val collection: String get() = requireArguments().getString("collection").orEmpty()
    private val onlyMine: Boolean get() = requireArguments().getBoolean("onlyMine")

    //点击条目下标管理
    var selectedPosition = -1

    /**
     * This is set on the first follow tap so that later taps don't register another receiver,
     * which would make each event toggle the row more than once.
     */
    private var followLikeReceiverAdded = false

    override fun createObserver() {
        //申请论坛对象
        mViewModel.forumList.observe(viewLifecycleOwner, Observer {
            // A first page (a load or a reload) replaces the rows shown, a later page is added to
            // them; the footer offers more pages until the last page has come.
            binding.smartRefreshLayout.finishRefreshOrLoadMore(it, binding.rvZone, it.total)
            // An empty first page shows the empty state; an empty later page keeps the rows.
            if (it.data.isNotEmpty()) binding.stateLayout.showContent()
            else if (it.pageNum == 1) binding.stateLayout.showEmpty()
        })
        //相关产品
        mViewModel.categoryProducts.observe(viewLifecycleOwner, Observer {
            //设置相关的标签
            binding.rvProducts.bindingAdapter.addModels(it, true)
            // The strip is made visible only when a product list arrives, and only the category
            // path of initData asks for one.
            binding.layerProducts.visible()
        })
        // Any value on content is handled as a failed load: both footer animations stop, no more
        // pages are offered and the error state replaces the list.
        mViewModel.content.observe(viewLifecycleOwner, Observer {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefresh()
            binding.stateLayout.showError()
        })
        // A title containing 查询不到 or 暂无 shows the empty state; any other title shows the list and
        // closes both footers with no further pages.
        mViewModel.title.observe(viewLifecycleOwner, Observer {
            if (it.contains("查询不到") || it.contains("暂无相关") || it.contains("暂无")) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.finishRefresh()
            }
        })
    }

    /**
     * With hasCategory the id is sent as productCategoryId and related products are fetched too;
     * otherwise the same id is sent as productId and the strip is hidden. An id of "0" is sent as
     * an empty value, so "0" becomes "" while "12" stays "12".
     */
    override fun initData() {
        if (hasCategory) {
            //获取申请论坛的数据
            mViewModel.loadForumApply(
                refresh = true,
                data = linkedMapOf(
                    "productCategoryId" to if (categoryId != "0") categoryId else "",
                    "recommendFlag" to recommendFlag,
                    "keyword" to keyword,
                    "collection" to collection,
                )
            )
            //获取相关产品
            mViewModel.loadCategoryProducts(
                linkedMapOf("categoryId" to if (categoryId != "0") categoryId else "")
            )
        } else {
            binding.layerProducts.gone()
            //获取申请论坛的数据
            mViewModel.loadForumApply(
                refresh = true,
                data = linkedMapOf(
                    "productId" to if (categoryId != "0") categoryId else "",
                    "recommendFlag" to recommendFlag,
                    "keyword" to keyword,
                    "collection" to collection,
                )
            )
        }
    }

    override fun initListener() {
        // This only sends the integer event 1; the receiver decides what it means.
        binding.tvSeeMoreNewcomers.onClick { //相关讨论
            sendEvent(1)
        }
    }

    override fun initView() {
        binding.stateLayout.onEmpty {
        }
        // Load-more reuses the keyword of the last load and passes refresh = false, so the page
        // index is not reset.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            reloadWithKeyword(keyword, false)
        }
        binding.rvProducts.linear(RecyclerView.HORIZONTAL).setup {
            addType<IssueProductsList>(R.layout.adapter_related_product_item)
            // A tag tap sends that IssueProductsList as an event and then closes the host
            // activity.
            R.id.tvLabel.onClick {
                //标签点击
                sendEvent(getModel<IssueProductsList>(modelPosition))
                requireActivity().finish()
            }
        }
        // Dividers of size 1 in colorPlate, with none above the first row and one after the last.
        binding.rvZone.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(requireActivity(), R.color.colorPlate))
        }
        val activity = requireActivity()
        binding.rvZone.adapter = BindingAdapter().apply {
            addType<ForumData>(R.layout.adapter_forum_layout)
            onBind {
                getBinding<AdapterForumLayoutBinding>().apply {
                    bean = getModel<ForumData>()
                    // onlyMine comes from the fragment's arguments, and the activity rather than
                    // the view lifecycle owns the binding. executePendingBindings applies the
                    // values at once, so a recycled row doesn't briefly show its previous model.
                    onlyMine = this@IssueForumApplyFragment.onlyMine
                    lifecycleOwner = activity
                    executePendingBindings()
                }
            }
            R.id.iv_forum_avatar.onClick {
                sendEvent(getModel<ForumData>())
            }
            R.id.tv_forum_user.onClick {
                // The name tap sends only the author object, while the avatar tap sends the whole
                // post, so receivers can tell them apart by type.
                sendEvent(getModel<ForumData>().userBaseAppVo)
            }
            // The first tap registers one receiver tied to the fragment. A type 0 event toggles
            // follow; any other type toggles upvote, both on the row saved here.
            R.id.tv_follow.onClick {
                // The row is saved before anything else so that toggleFollow, run later from the
                // receiver or from onSubmitSuccess, edits this row.
                selectedPosition = modelPosition
                //接收关注和点赞的变化
                if (!followLikeReceiverAdded) {
                    followLikeReceiverAdded = true
                    this@IssueForumApplyFragment.receiveEventLive<LiveBusFollowLike> {
                        if (it.type == 0) {
                            toggleFollow()
                        } else {
                            toggleUpvote()
                        }
                    }
                }
            }
            R.id.tv_like.onClick {
                selectedPosition = modelPosition
                // Unlike follow, a like tap flips the flag and the count straight away instead of
                // waiting for an event.
                toggleUpvote()
            }
            // Both buttons send categoryId as an event; when hasCategory is false this holds the
            // product id.
            onFastClick(R.id.ivCreatePost, R.id.btnOperator) {
                //去发帖
                sendEvent(categoryId)
            }
        }
    }

    /**
     * 关注
     */
    fun toggleFollow() {
        // Every row by the tapped row's author flips, not just the tapped one: if rows 0 and 3
        // share a userId and both read "1", a tap on row 0 leaves both at "0". The whole list is
        // redrawn because several rows can change. selectedPosition must point at an existing row,
        // since this method doesn't check for -1.
        val data =
            binding.rvZone.bindingAdapter.models!![selectedPosition] as ForumData
        (binding.rvZone.bindingAdapter.models as MutableList<ForumData>).forEach {
            if (data.userBaseAppVo.userId == it.userBaseAppVo.userId) {
                it.userBaseAppVo.followerFlag = if (it.userBaseAppVo.followerFlag == "1") {
                    "0"
                } else {
                    "1"
                }
            }
        }
        binding.rvZone.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 点赞
     */
    fun toggleUpvote() {
        // -1 means no row has been tapped yet, so an event that arrives first changes nothing.
        if (selectedPosition == -1) {
            return
        }
        val data =
            binding.rvZone.bindingAdapter.models!![selectedPosition] as ForumData
        // The count moves before the flag flips, because the old flag decides the direction: flag
        // "1" with 5 upvotes becomes "0" with 4, and "0" with 4 goes back to "1" with 5.
        if (data.upvoteFlag == "1") {
            //减少点赞数量
            data.upvoteNum = data.upvoteNum - 1
        } else {
            //增加点赞数量
            data.upvoteNum = data.upvoteNum + 1
        }
        data.upvoteFlag = if (data.upvoteFlag == "1") {
            "0"
        } else {
            "1"
        }
        // Only the tapped row is rebound, with false passed as the change payload.
        binding.rvZone.bindingAdapter.notifyItemChanged(
            selectedPosition,
            false
        )

    }

    /**
     * 刷新数据
     * @param keyword 搜索的关键字
     * @param refresh 是否刷新
     */
    fun reloadWithKeyword(keyword: String, refresh: Boolean) {
        // The keyword is stored first so that the keyword getter, and with it the next load-more,
        // uses the new search. With refresh true the view model's page index is reset and loading
        // starts from the first page; with false, as the load-more listener passes, the next page
        // is requested. Related products are not fetched again.
        requireArguments().putString("keyword", keyword)
        if (refresh) {
            mViewModel.resetIndex()
        }
        when (hasCategory) {
            true -> {
                mViewModel.loadForumApply(
                    refresh = refresh,
                    data = linkedMapOf(
                        "productCategoryId" to if (categoryId != "0") categoryId else "",
                        "recommendFlag" to recommendFlag,
                        "keyword" to keyword,
                        "collection" to collection,
                    )
                )
            }
            false -> {
                mViewModel.loadForumApply(
                    refresh = refresh,
                    data = linkedMapOf(
                        "productId" to if (categoryId != "0") categoryId else "",
                        "recommendFlag" to recommendFlag,
                        "keyword" to keyword,
                        "collection" to collection,
                    )
                )
            }
        }
    }

    /**
     * Reloads from the first page for one product, the way the product's issue list asks after a
     * category, keyword or sort change.
     */
    fun loadData(productId: String?, tabPosition: Int, keyword: String) {
        requireArguments().putString("keyword", keyword)
        // This always loads by productId whatever hasCategory holds, and a null id is sent as an
        // empty value.
        mViewModel.resetIndex()
        mViewModel.loadForumApply(
            refresh = true,
            data = linkedMapOf(
                "productId" to (productId ?: ""),
                "recommendFlag" to recommendFlag,
                "keyword" to keyword,
                "collection" to collection,
            )
        )
    }

    /** A follow/like change made on the details page: type 0 is follow, any other type is like. */
    fun handleFollowLike(event: Any?) {
        // A null event, or one of another type, has no type 0, so it falls to the upvote branch.
        if ((event as? LiveBusFollowLike)?.type == 0) {
            toggleFollow()
        } else {
            toggleUpvote()
        }
    }

    /** A follow request succeeded: the tapped row's author flips. */
    fun onSubmitSuccess() {
        // The guard keeps toggleFollow from reading row -1 when no row has been tapped.
        if (selectedPosition != -1) toggleFollow()
    }

    /** 去发帖 from a product's discussion page: after login the editor with the product (ListProductIssuesLoginHandler 0). */
    fun issuePublishReply() {
        // The host must be a ListProductIssuesActivity or the cast throws; the handler is built
        // with 0 and run on this fragment's root view.
        ListProductIssuesLoginHandler(requireActivity() as ListProductIssuesActivity, 0)(requireView())
    }
}
