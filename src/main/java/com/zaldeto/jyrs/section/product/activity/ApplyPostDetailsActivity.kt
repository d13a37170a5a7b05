/*
 * Shows one forum post with its comment thread and lets the user follow the author, collect, like,
 * share and reply. initData asks the view model for the post. The postInfo observer loads the
 * post's HTML into the WebView and fills the header. Once the page has rendered, the WebView is
 * sized to its content and the first comment page is requested. Comment results come back through
 * LiveData observers that replace or append adapter models. Expanding a comment's replies records
 * clickedPosition so the reply observers know which row to extend, and commentId is shared by the
 * reply, expand and send actions, with "0" meaning a top-level comment.
 */
package com.zaldeto.jyrs.section.product.activity

import forum.ui.ForumAdapters
import app.apply.CommentUpvoteHandler
import app.binding.callbacks.BindingHandler
import com.zaldeto.jyrs.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityPostDetailsBinding
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil

/**
 * 申请详情页
 */
class ApplyPostDetailsActivity : BaseVMActivity<ActivityPostDetailsBinding, ApplyPostDetailsViewModel>() {
    /**
     * Starts the screen with the post id under Constant.INTENT_FORUM_ID. initView, initData and
     * onPageFinished read it back with !!, so starting without the extra throws.
     */
    object Launcher {
        fun start(activity: Context, forumPostId: String) =
            activity.startActivity(
                Intent(activity, ApplyPostDetailsActivity::class.java)
                    .putExtra(Constant.INTENT_FORUM_ID, forumPostId)
            )
    }
    /**
     * Page counter for top-level comments: load-more increments it, a successful send resets it to
     * 1, and the commentsList observer replaces the whole list only while it is 1.
     */
    private var page = 1
    /**
     * A page with fewer comments than this, for example 3 of 5, marks the comment list as fully
     * loaded.
     */
    val pageSize = 5

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvFollow.visible()
        showLoading()

        // A String payload is shown in tv_state_msg, for example the "暂无评论" text passed by the
        // errorMessage observer.
        binding.stateLayout.onEmpty {
            if (it is String) {
                findViewById<TextView>(R.id.tv_state_msg)?.text = it
            }
        }
        forumId = intent.getStringExtra(Constant.INTENT_FORUM_ID)!!
        binding.smartRefreshLayout.run {
            setOnLoadMoreListener {
                page++
                mViewModel.getForumPostCommentPage(mutableMapOf("apparatusProblemId" to forumId, "rootId" to "0"))
            }
        }

        binding.rvZone.linear().divider {
            setDivider(1)
            includeVisible = false
            setColor(ContextCompat.getColor(this@ApplyPostDetailsActivity, R.color.color_list_divider))
        }
        binding.rvZone.setup {
            with(ForumAdapters) { setupCommentAdapter(this@ApplyPostDetailsActivity) }
            R.id.layer_more_reply.onClick {
                val model = getModel<CommentsData>()
                // The model's loading flag ignores repeated taps while that row's replies are
                // being fetched; appendChildren clears it when they arrive.
                if (model.loading) return@onClick Unit
                // Recorded so the commentData and commentsChildrenList observers know which row to
                // extend.
                clickedPosition = modelPosition
                commentId = model.id
                model.loading = true
                // Rebinds the row with loading set to true before the request goes out.
                this@setup.notifyItemChanged(modelPosition)
                showLoading()
                mViewModel.getForumPostCommentPage(mutableMapOf("apparatusProblemId" to forumId, "rootId" to commentId))
                // Reset right after the request, so a later send from the input box posts a
                // top-level comment rather than a reply to this row.
                commentId = "0"
            }
            R.id.iv_reply.onClick {
                // Arms a reply: the next tap on tvSend posts with this comment's id as rootId.
                replyContent = ""
                commentId = getModel<CommentsData>().id
                binding.editReply.hint = "添加回复"
                binding.editReply.requestFocus()
            }
            // Both icons also target the tapped comment and store its author's nickname in replyTo
            // before focusing the input.
            onClick(R.id.iv_comment_like, R.id.iv_comment_collect) {
                commentId = getModel<CommentsData>().id
                replyTo = getModel<CommentsData>().userBaseAppVo.nickName
                binding.editReply.requestFocus()
            }
            // 给评论点赞
            onClick(R.id.iv_favorite, block = BindingHandler(this@ApplyPostDetailsActivity, 5))
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String?) {
                // Runs after a 100 ms delay so contentHeight has had time to update; a height of 0
                // reloads the page once, which ends in another onPageFinished.
                lifecycleScope.launch {
                    dismissLoading(true)
                    delay(100)
                    if (binding.webview?.contentHeight == 0 && !webReloaded) {
                        webReloaded = true
                        binding.webview?.reload()
                    }
                    LogUtil.log("加载完成高度${binding.webview?.contentHeight}")
                    val linearParams = binding.webview.layoutParams as LinearLayout.LayoutParams // 获取当前控件的布局对象
                    // contentHeight goes through .dp before it becomes the layout height, so the
                    // WebView is sized from its content rather than its layout height.
                    linearParams.height = binding.webview.contentHeight.dp // 控件的高设为网页内容高度
                    binding.webview.layoutParams = linearParams // 使设置好的布局参数应用到控件

                    // The first comment page is requested only after the post body has rendered,
                    // and again on every later onPageFinished, including the one that follows a
                    // reload.
                    mViewModel.getForumPostCommentPage(
                        mutableMapOf(
                            "apparatusProblemId" to intent.getStringExtra(Constant.INTENT_FORUM_ID)!!,
                            "rootId" to "0"
                        )
                    )
                }
                super.onPageFinished(webView, s)
            }
        }
        // Hiding the soft keyboard (height 0) drops focus from the reply box; the listener is
        // removed again in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight == 0) {
                binding.editReply.clearFocus()
            }
        }
        binding.editReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Whitespace-only text counts as empty and hides the send button.
                if (editable.isBlank()) {
                    binding.tvSend.visibility = View.GONE
                } else {
                    binding.tvSend.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initListener() {
        // Before the post has loaded, the user id falls back to "".
        binding.layerInfo.onClick { UserInformationActivity.ActivityLauncher.start(this, mViewModel.postInfo.value?.userBaseAppVo?.userId ?: "") }
        binding.titleBar.setOnBackPressListener { finish() }
        binding.llCollection.onClick {
            // Toggles collection: collectFlag "0" sends "1", and any other value, null included,
            // sends "0". The successMessage observer then updates the icon and the flag.
            mViewModel.getAppParticipate(forumId, if (mViewModel.postInfo.value?.collectFlag == "0") "1" else "0")
        }
        binding.llGoTop.onClick {
            binding.nestScroll.apply {
                scrollTo(0, 0)
            }
        }
        binding.tvFollow.onClick {
            // Same toggle rule for following the author, keyed on followerFlag; the results arrive
            // as successMessage types 1 and 1002.
            mViewModel.getFocusOn(mViewModel.postInfo.value?.userBaseAppVo?.userId ?: "", if (mViewModel.postInfo.value?.userBaseAppVo?.followerFlag == "0") "1" else "0")
        }
        binding.tvSend.onClick {
            // The trimmed text is posted under commentId, which is "0" for a top-level comment or
            // the id set by the reply icon.
            replyContent = binding.editReply.text.toString().trim()
            mViewModel.getSaveComment(forumId, replyContent, rootId = commentId)
        }
        binding.llThumbsUp.onClick {
            // likeState "0" means not liked, so the request asks for 1; likeResult then reports
            // the new state.
            mViewModel.addOrDisapprovedPost(forumId, if (likeState == "0") 1 else 0)
        }
        // Shares only the post id as plain text through the system chooser; ivShare below does the
        // same.
        binding.llShare.onClick {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, forumId),
                    "问题详情"
                )
            )
        }
        binding.ivShare.onClick {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, forumId),
                    "问题详情"
                )
            )
        }
    }

    override fun createObserver() {
        mViewModel.postInfo.observe(this) {
            it?.let {
                // The post body is HTML loaded with an about:blank base URL, so relative links in
                // it resolve against no real host.
                binding.webview.loadDataWithBaseURL("about:blank", it.content, "text/html", "utf-8", null) //显示传入的数据
                binding.webview.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        LogUtil.log("加载进度${newProgress}")
                        // From 50% progress on, long presses on the WebView are consumed because
                        // the listener returns true, which blocks the default long-press handling.
                        if (newProgress > 50)
                            binding.webview.setOnLongClickListener { true }
                        super.onProgressChanged(view, newProgress)
                    }
                }
                // Each flag is applied only when present; a null flag leaves that control as it
                // was.
                it.collectFlag?.let { it1 -> updateCollectIcon(it1) }
                // moreId holds appMoreProblemId; when it is non-empty it is shown in moreTitle
                // below.
                moreId = it.appMoreProblemId ?: ""
                it.userBaseAppVo?.followerFlag?.let { it1 -> updateFollowButton(it1)
                }
                // likeState mirrors the server flag so that the next thumbs-up tap sends the
                // opposite value.
                it.upvoteFlag?.let { it1 ->
                    likeState = it1
                    updateLikeState(it1)
                }
                binding.tvLikes.text = it.upvoteNumStr
                binding.tvStays.text = it.viewNumStr
                binding.tvReplies.text = it.commentNum
                binding.tvName.text = it.forumPlateName
                binding.tvTime.text = it.releaseTimeStr
                binding.tvTitle.text = it.title
                binding.tvCompany.text = it.userBaseAppVo?.showMsg
                binding.tvName.text = it.userBaseAppVo?.nickName

                // Maps the author's type code to a label; any other value, null included, shows
                // "其他".
                when (it.type) {
                    "1" -> {
                        binding.tvFieldType.text = "生产商"
                    }
                    "2" -> {
                        binding.tvFieldType.text = "供应商"
                    }
                    "3" -> {
                        binding.tvFieldType.text = "实验室"
                    }
                    "4" -> {
                        binding.tvFieldType.text = "科研工作者"
                    }
                    "5" -> {
                        binding.tvFieldType.text = "集采人员"
                    }
                    else -> {
                        binding.tvFieldType.text = "其他"
                    }
                }

                if (moreId.length != 0) {
                    binding.moreTitle.visible()
                    binding.moreTitle.text = moreId
                }
            }
        }
        mViewModel.commentsList.observe(this) { classifyData ->
            if (loading) {
                loading = false
                binding.stateLayout.showContent()
                binding.tvNumber.text = classifyData.total.toString()
                // Clears loading on each comment so that no row starts in the loading state.
                classifyData.data.forEach { data ->
                    data.loading = false
                }
                binding.rvZone.bindingAdapter.addModels(classifyData.data)
            } else {
                if (page == 1) {
                    classifyData.data.forEach {
                        it.loading = false
                    }
                    binding.rvZone.bindingAdapter.setDifferModels(classifyData.data)
                    binding.tvNumber.text = classifyData.total.toString()
                } else {
                    binding.rvZone.bindingAdapter.addModels(classifyData.data)
                }
            }
            if (classifyData.data.size < pageSize) {
                // With fewer than pageSize items, the last true argument marks that no more data
                // remains, so load-more stops offering further pages.
                binding.smartRefreshLayout.finishLoadMore(0, true, true)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewModel.commentData.observe(this) { classifyData ->
            if (clickedPosition < 0) return@observe
            val data = binding.rvZone.bindingAdapter.getModel<CommentsData>(clickedPosition)
            appendChildren(data, classifyData)
            binding.rvZone.bindingAdapter.notifyItemChanged(clickedPosition)
        }
        mViewModel.commentsChildrenList.observe(this) { classifyData ->
            if (clickedPosition < 0) return@observe
            val data = binding.rvZone.bindingAdapter.getModel<CommentsData>(clickedPosition)
            // Each reply is inserted at index 0, so the batch lands before the existing children
            // in reverse of its received order: [a, b] added to [x] gives [b, a, x].
            classifyData.data.forEach { commentsData ->
                data.children.add(0, commentsData)
            }
            binding.rvZone.bindingAdapter.notifyItemChanged(clickedPosition)
        }

        mViewModel.successMessage.observe(this) {
            it?.let {
                // Type codes: 2 and 3 set collected or uncollected, 1 and 1002 set followed or
                // unfollowed, 4 refreshes comment upvotes, and 0 means a comment was saved.
                when (it.type) {
                    2 -> {
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_on)
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
                        mViewModel.postInfo.value!!.collectFlag = "1"
                    }
                    3 -> {
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_off)
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
                        mViewModel.postInfo.value!!.collectFlag = "0"
                    }
                    4 -> {
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
                        CommentUpvoteHandler(this, 0)("")
                    }
                    1002 -> {
                        binding.tvFollow.setText("+关注")
                        Toast.makeText(this, "取消关注成功", Toast.LENGTH_SHORT).show()
                        mViewModel.postInfo.value!!.userBaseAppVo.followerFlag = "0"

                    }
                    1 -> {
                        binding.tvFollow.setText("已关注")
                        Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show()
                        mViewModel.postInfo.value!!.userBaseAppVo.followerFlag = "1"
                    }

                    0 -> {
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
                        // The comment count is kept as a string and bumped by one, for example "7"
                        // becomes "8".
                        mViewModel.postInfo.value!!.commentNum = (mViewModel.postInfo.value!!.commentNum?.toInt()!! + 1).toString()
                        binding.tvReplies.text = mViewModel.postInfo.value!!.commentNum
                        binding.editReply.text = null
                        // Returns to top-level mode, and page 1 makes the refetched list replace
                        // the old one.
                        commentId = "0"
                        binding.stateLayout.showContent()
                        binding.tvFollow.visible()
                        page = 1
                        mViewModel.getForumPostCommentPage(mutableMapOf("apparatusProblemId" to forumId, "rootId" to "0"))
                    }

                    else -> {
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        mViewModel.errorMessage.observe(this) {
            // Code 3 ends load-more and shows the empty state. Code 0 means the post has no
            // comments, so the list is cleared. Any other code shows the error state.
            when (it) {
                3 -> {
                    binding.smartRefreshLayout.finishLoadMore(pageSize)
                    binding.stateLayout.showEmpty()
                }
                0 -> {
                    binding.stateLayout.showEmpty("暂无评论")
                    binding.rvZone.models = emptyList()
                }
                else -> binding.stateLayout.showError()
            }
        }
        mViewModel.toastMessage.observe(this) {
            it?.let { it1 -> Toast.makeText(this, it1, Toast.LENGTH_SHORT).show() }
        }
        // Server-confirmed like state; it updates both likeState and the thumbs-up view.
        mViewModel.likeResult.observe(this) {
            it?.let { it1 ->
                likeState = it1
                updateLikeState(it1)
            }
        }
    }
    /**
     * Nickname of the comment author whose like or collect icon was tapped last.
     */
    var replyTo = ""
    private var replyContent = ""
    /**
     * While true, the next commentsList result is appended instead of going through the page-1
     * replace, and the observer clears the flag.
     */
    var loading = false
    /**
     * "0" means top-level; otherwise it is the id of the comment that a reply or an expansion
     * targets.
     */
    var commentId = "0"
    /**
     * -1 means no comment row has been expanded yet.
     */
    var clickedPosition = -1
    /**
     * "0" means not liked and any other value means liked, as read by the thumbs-up toggle and
     * updateLikeState.
     */
    var likeState = "0"
    private var moreId = ""
    var forumId = ""
    /**
     * Limits onPageFinished to reloading a zero-height page once, so an empty page cannot trigger
     * endless reloads.
     */
    private var webReloaded = false

    override fun initData() {
        mViewModel.getForumPostInfo(mutableMapOf("apparatusProblemId" to intent.getStringExtra(Constant.INTENT_FORUM_ID)!!))

    }

    /**
     * "1" shows the gray followed label; any other value shows the link-colored follow prompt.
     */
    fun updateFollowButton(state: String) {
        when (state) {
            "1" -> {
                binding.tvFollow.text = "已关注"
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_state_gray))
            }
            else -> {
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_link))
                binding.tvFollow.text = "+关注"
            }
        }
    }

    /**
     * Only "0" shows the empty collect icon; every other value, including "", shows it filled.
     */
    fun updateCollectIcon(state: String) {
        when (state) {
            "0" -> {
                binding.ivCollect.setImageResource(R.mipmap.ic_collect_off)
            }
            else -> {
                binding.ivCollect.setImageResource(R.mipmap.ic_collect_on)
            }
        }
    }

    /**
     * Besides swapping the icon, shifts the displayed like count by one from whatever tvLikes
     * shows: "12" becomes "13" for state "1" and "11" for "0". Non-numeric text throws
     * NumberFormatException, which the empty catch swallows after the icon has been set.
     */
    fun updateLikeState(state: String) {
        try {
            when (state) {
                "0" -> {
                    binding.ivThumbsUp.setImageResource(R.mipmap.ic_thumbs_up_off)
                    binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() - 1).toString()
                }
                else -> {
                    binding.ivThumbsUp.setImageResource(R.mipmap.ic_thumbs_up_on)
                    binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() + 1).toString()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    companion object {
        /**
         * Appends a page of replies to a comment and renumbers every child. With 2 children
         * already present, 3 new ones and a total of 10, the children get index 0 to 4,
         * loadedCommentSize 5 and totalCommentSize 10. isHasMore is set to true whatever the
         * total.
         */
        fun appendChildren(commentsData: CommentsData, classifyData: ClassifyData<List<CommentsChildrenData>>) {
            commentsData.loading = false
            commentsData.isHasMore = true
            commentsData.children.addAll(classifyData.data)
            commentsData.children.forEachIndexed { index, child ->
                child.loading = false
                child.index = index
                child.loadedCommentSize = commentsData.children.size
                child.totalCommentSize = classifyData.total
            }
        }
    }

    /** 一页评论加载成功: 第1页替换列表，之后的页追加 */
    fun successPage(data: ClassifyData<*>) {
        // A payload that is not a List ends the call without touching the adapter.
        val models = data.data as? List<Any?> ?: return
        if (data.pageNum == 1) binding.rvZone.bindingAdapter.setDifferModels(models)
        else binding.rvZone.bindingAdapter.addModels(models)
    }

    /** 回复分页: the page of the replies thread last opened (see commentId), its row's model and adapter positions and parent */
    var pageNum = 1
    var holderPosition = -1
    var itemPosition = ""
    var parentId = ""
}
