/*
 * Base of the comment screens: a subclass supplies the source id, the RecyclerView and the
 * requests, and this class builds the list and wires the view model's LiveData. createObserver
 * sets the defaults through initCommentsRequest, registers observers for errors, posted comments
 * and reply pages, and only then asks for data. initView sets up a vertical list with a thin
 * divider and registers three row types: top-level comment, reply and live comment. appendComments
 * merges a page of replies into its parent comment and renumbers every reply.
 */
package com.zaldeto.jyrs.section.comments

import com.drake.brv.utils.*
import adapter.ActionDispatcher
import app.authentication.task.ForumApplyListener
import app.binding.callbacks.BindingHandler
import app.binding.callbacks.DataHandler
import app.callback.BindingActionHandler
import app.callback.BindingLambda
import app.comments.ui.CommentClickHandler
import app.comments.ui.CommentItemBinder
import app.handler.ActionHandler
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import java.lang.reflect.Modifier

/**
 * @Description: 话题评论 页面
 */
abstract class BaseCommentsFragment<VB : ViewBinding, VM : BaseCommentsViewModel> :
    BaseVMFragment<VB, VM>() {


    // 文章话题ID
    var articleId: String = ""

    // 父 Id
    var parentId: String = "0"
    // 二级评论列表加载的页码
    var mPageNumber = 1
    // 二级评论列表加载的分页大小
    val mPageSize = 5
    // 搜索的 name
    var searchName: String = ""
    // 当前点击的item
    var currentItemPosition: Int = -1

    /**
     * 初始化默认的属性
     */
    abstract fun initCommentsRequest()

    /**
     * 新增评论成功、回调给Fragment后、使用传递过来的 content数据构建评论数据、并向特定的位置、进行数据的添加操作
     */
    abstract fun onCommentPosted(id: String)

    /**
     * 新增回复评论成功、回调给Fragment后、向特定的位置、进行数据的添加操作
     */
    abstract fun onReplyPosted(status: Int, id: String)


    /**
     * 请求评论列表
     */
    abstract fun requestData()

    /**
     * 获取articleId或adId
     */
    abstract fun getArticleSource(): String

    /**
     * 获取界面的recyclerview
     */
    abstract fun getRecyclerView(): RecyclerView

    /**
     * initCommentsRequest runs before anything else, and requestData runs last, after all three
     * observers are registered on the view's lifecycle.
     */
    override fun createObserver() {
        initCommentsRequest()

        // Each handler is given this fragment and a number that selects its action, then receives
        // the LiveData value as it arrives.
        mViewModel.errorMessage.observe(viewLifecycleOwner) {
            ActionHandler(this, 27)(it)
        }
        mViewModel.commentResultData.observe(viewLifecycleOwner) {
            ForumApplyListener(this, 1)(it)
        }
        mViewModel.replyTypeData.observe(viewLifecycleOwner) {
            ActionDispatcher(this, 27)(it)
        }
        requestData()

    }


    override fun initView() {
        getRecyclerView().run {
            // Vertical list; the divider has width 1 and no line before the first row or after the
            // last one.
            this.linear()
            val decoration = DefaultDecoration(context)
            decoration.setDivider(1)
            decoration.startVisible = false
            decoration.endVisible = false
            decoration.setColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_line_color
                )
            )
            addItemDecoration(decoration)

            // Row types and click handlers are all registered on this adapter before it is set on
            // the list at the end of the block.
            val bindingAdapter = BindingAdapter()
            val activity = requireActivity()
            val sourceId = getArticleSource()

            // 按 Model 类型注册条目布局：接口类型与普通类型分别放入不同的池
            val typePool = bindingAdapter.typePool
            val interfacePool = bindingAdapter.interfacePool

            /**
             * 评论
             */
            if (Modifier.isInterface(CommentsData::class.java.modifiers)) {
                // Interface models go to interfacePool and other classes to typePool; the lambda
                // returns the parent-comment layout for every position.
                interfacePool[CommentsData::class] = { R.layout.item_comment_p }
            } else {
                typePool[CommentsData::class] = { R.layout.item_comment_p }
            }

            // Same check for replies, which map to the child-comment layout.
            if (Modifier.isInterface(CommentsChildrenData::class.java.modifiers)) {
                interfacePool[CommentsChildrenData::class] = { R.layout.item_comment_c }
            } else {
                typePool[CommentsChildrenData::class] = { R.layout.item_comment_c }
            }

            // 条目类型-实时评论
            val liveInfoType: Any.(Int) -> Int = { R.layout.item_live_comment_p }
            // Live comments use one lambda in either branch, returning the live-comment layout.
            if (Modifier.isInterface(LiveInfoMsg::class.java.modifiers)) {
                interfacePool[LiveInfoMsg::class] = liveInfoType
            } else {
                typePool[LiveInfoMsg::class] = liveInfoType
            }

            // The binder gets 0, the source id and the activity, and fills each row as it is
            // bound.
            bindingAdapter.onBind(CommentItemBinder(0, sourceId, activity))
            // Avatar, more-replies and reply taps each get their own handler, built with this
            // fragment or the activity and a number.
            bindingAdapter.onClick(R.id.iv_forum_avatar, block = CommentClickHandler(activity, 0))
            bindingAdapter.onClick(R.id.layer_more_reply, block = BindingHandler(this@BaseCommentsFragment, 15))
            bindingAdapter.onClick(R.id.iv_reply, block = BindingLambda(this@BaseCommentsFragment, 14))
            // 二级评论的点击
            bindingAdapter.onFastClick(*intArrayOf(R.id.tv_reply_content, R.id.tv_update), block = BindingActionHandler(this@BaseCommentsFragment, 17))
            // 评论点赞
            bindingAdapter.onClick(R.id.iv_favorite) { DataHandler(11, this, this@BaseCommentsFragment)() }
            // Set last so the adapter is complete when the list first uses it.
            adapter = bindingAdapter
        }
    }



    override fun initListener() {
    }

    companion object {

        /**
         * 说明：更新评论列表
         */
        fun appendComments(
            commentItem: CommentsData,
            dataClassify: ClassifyData<List<CommentsChildrenData>>
        ) {
            // 当前item数据不为加载状态
            commentItem.loading = false
            // Set to true on every call, whatever the page size or total.
            commentItem.isHasMore = true
            // 添加分类中的数据
            commentItem.children.addAll(dataClassify.data)

            // 将当前item中的分类数据加载到总的二级分类列表
            var index = 0
            // Every child, old and new, is renumbered from 0 and given the same counts. For
            // example, 3 loaded replies plus a page of 5 gives indexes 0 to 7, loadedCommentSize 8
            // on each, and totalCommentSize taken from this page's total.
            commentItem.children.forEach {
                it.loading = false
                it.index = index
                it.loadedCommentSize = commentItem.children.size
                it.totalCommentSize = dataClassify.total
                index += 1
            }
        }


    }
}
