/*
 * Shows one answer from a question thread with its paged comment list, and lets the user like the
 * answer, like comments, reply and load more replies. initView fills the header from a
 * CommentsData passed as JSON in the intent and loads its HTML into the WebView. The first comment
 * page is requested only from onPageFinished, after the WebView has been sized. createObserver
 * turns each view-model result into list or header updates. The load-more listener and the
 * comments observer share page and isLoading, and currentPosition, selectedIndex and replyTo tie a
 * tapped row to the result that arrives for it later.
 */
package com.zaldeto.jyrs.section.forum.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.databinding.ActivityQuestionCommentsBinding
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import forum.ui.ForumAdapters
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.JsonConverter
import app.actions.ItemActionHandler
import app.forum.callbacks.ForumDispatchHandler
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil

class QuestionCommentsActivity :
    BaseVMActivity<ActivityQuestionCommentsBinding, QuestionCommentsDetailsViewModel>() {

    /**
     * Set when a load-more request goes out and cleared by the comments observer, so a second pull
     * before the result arrives does not skip a page.
     */
    var isLoading = false
    var forumId = ""

    /** 点赞状态(1:已点赞,0:取消点赞)  */
    var upvoteFlag = ""
    /**
     * When this is 1, the next comments result replaces the list; when it is higher, the result is
     * appended. It is reset to 1 only after a new comment is posted.
     */
    var page = 1
    /**
     * Sent with load-more and reply-page requests, and also used to work out which reply page to
     * ask for next.
     */
    val pageSize = 5
    /**
     * Both are set to the tapped comment's id by the reply icon and cleared when the soft keyboard
     * closes.
     */
    var replyParentId = ""
    var replyRootId = ""

    /** 当前操作的评论位置,-1 表示没有 */
    private var currentPosition = -1
    /**
     * Limits the zero-height recovery to a single reload for the life of the activity.
     */
    private var webviewReloaded = false
    /**
     * Runs the setup in order: header and WebView content, then load-more paging, then the list
     * adapter and its click handlers, then the keyboard and input listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        binding.llCollection.gone()
        binding.stateLayout.onRefresh {
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                lifecycleScope.launch {
                    dismissLoading(true)
                    delay(100)
                    // The page can report finished before it has a height; after 100 ms a zero
                    // height triggers one reload, which runs this callback again.
                    if (!webviewReloaded && binding.webview != null && binding.webview.contentHeight == 0) {
                        webviewReloaded = true
                        binding.webview?.reload()
                    }
                    LogUtil.log("加载完成高度${binding.webview?.contentHeight}")

                    // contentHeight is in CSS pixels and is scaled by the dp extension, so the
                    // WebView is given the full height of its page.
                    val layoutParams2 =
                        binding.webview.layoutParams as LinearLayout.LayoutParams
                    layoutParams2.height = binding.webview.contentHeight.dp
                    binding.webview.layoutParams = layoutParams2
                    // This call carries no pageNum, and it runs again after a reload. Because page
                    // is still 1, the result replaces the list instead of adding a second copy.
                    mViewModel.comments(
                        mutableMapOf(
                            "askAnswerId" to intent.getStringExtra(Constant.INTENT_FORUM_ID)!!,
                            "rootId" to "0",
                        )
                    )
                }
                super.onPageFinished(view, url)
            }

        }
        // If the extra is missing or does not parse, data is null and the header and WebView stay
        // as the layout left them.
        val data = JsonConverter.fromJson(
            intent.getStringExtra(Constant.INTENT_RESPONSE),
            CommentsData::class.java
        )
        data?.apply {
            val userBaseAppVoDTO = userBaseAppVo
            if (!userBaseAppVoDTO.avatarUrl.isNullOrBlank()) {
                binding.eivAvatar.loadImageWithPlaceholder(userBaseAppVoDTO.avatarUrl, )
            } else {
                binding.eivAvatar.loadImageDefault(R.mipmap.ic_head)
            }

            binding.ivLogotype.setVipImage(userBaseAppVoDTO.showVipFlag)
            // When nickName is null, the name view keeps its layout text.
            if (data.userBaseAppVo.nickName != null) {
                binding.tvName.text = data.userBaseAppVo.nickName
            }
            binding.tvAttribute.text = userBaseAppVoDTO.showMsg
            binding.tvTime.text =
                data.releaseTimeStr + "  " + data.ipAddress
            // A followerFlag of "1" shows the grey "followed" state; any other value, including
            // null, shows the red follow prompt.
            if (userBaseAppVoDTO.followerFlag == "1") {
                binding.tvFollow.text = "已关注"
                binding.tvFollow.setTextColor(
                    ContextCompat.getColor(
                        this@QuestionCommentsActivity,
                        R.color.color_999999
                    )
                )
            } else {
                binding.tvFollow.setTextColor(
                    ContextCompat.getColor(
                        this@QuestionCommentsActivity,
                        R.color.color_E94B49
                    )
                )
                binding.tvFollow.text = "+关注"
            }
            // updateThumbsUp runs before tvLikes is filled below, so only its icon change lasts;
            // the count it adjusts is overwritten a few lines later.
            this@QuestionCommentsActivity.upvoteFlag = data.upvoteFlag.toString()
            updateThumbsUp(this@QuestionCommentsActivity.upvoteFlag)
            binding.tvTitle.gone()
            binding.titleBar.getTitle().text = "问答"
            binding.titleBar.getTitle().isSelected = true
            binding.tvNumberViews.gone()
            binding.tvLikes.text = data.upvoteNum.toString()
            // A count of 999 is shown as "999", while 1000 or more uses the preformatted
            // upvoteNumStr. If that text is not a plain number, later updateThumbsUp calls leave
            // the count unchanged.
            if (data.upvoteNum < 1000) {
                binding.tvLikes.text = data.upvoteNum.toString()
            } else {
                binding.tvLikes.text = data.upvoteNumStr
            }
            binding.webview.loadDataWithBaseURL(
                null,
                data.content, "text/html", "UTF-8", null
            )
        }
        // The !! throws if the intent has no forum id.
        forumId = intent.getStringExtra(Constant.INTENT_FORUM_ID)!!
        // page is raised before the request is sent, so the first pull asks for pageNum 2.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (!isLoading) {
                isLoading = true
                page++
                mViewModel.comments(
                    mutableMapOf(
                        "askAnswerId" to forumId,
                        "rootId" to "0",
                        "pageNum" to page.toString(),
                        "pageSize" to pageSize.toString()
                    )
                )
            }

        }

        binding.rvZone.linear().divider {
            setDivider(1)
            includeVisible = false
            setColor(ContextCompat.getColor(this@QuestionCommentsActivity, R.color.color_list_divider))
        }
        binding.rvZone.adapter = BindingAdapter().apply {
            with(ForumAdapters) { setupCommentAdapter(this@QuestionCommentsActivity) }
            // 加载该评论的更多回复
            R.id.layer_more_reply.onClick {
                // The row is marked as loading and redrawn before the request goes out. The page
                // number comes from integer division: 5 loaded children with pageSize 5 gives page
                // 2, and 7 children also gives page 2.
                val model = getModel<CommentsData>()
                model.loading = true
                currentPosition = modelPosition
                selectedIndex = modelPosition
                this@apply.notifyItemChanged(modelPosition)
                mViewModel.childComments(
                    mutableMapOf(
                        "askAnswerId" to forumId,
                        "rootId" to model.id.toString(),
                        "pageNum" to (model.children.size / pageSize + 1).toString(),
                        "pageSize" to pageSize.toString()
                    )
                )
            }
            // 回复该评论
            R.id.iv_reply.onClick {
                // Both ids point at the tapped top-level comment. Focusing the input brings up the
                // keyboard, and closing the keyboard clears both ids again.
                val model = getModel<CommentsData>()
                replyParentId = model.id.toString()
                replyRootId = model.id.toString()
                binding.editReply.requestFocus()
            }
            // Records the row so the statusMessage observer redraws only that row.
            onClick(R.id.iv_comment_like, R.id.iv_comment_collect) {
                currentPosition = modelPosition
            }
            // 给评论点赞
            onClick(R.id.iv_favorite, block = ItemActionHandler(this@QuestionCommentsActivity, 24))
        }
        // 软键盘收起时清除回复对象
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                // A keyboard height of 0 means the keyboard has closed, so the next send no longer
                // targets a comment.
                replyParentId = ""
                replyRootId = ""
            }
        }

        binding.editReply.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The send button is shown only while the input has text.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.tvSend.visibility = View.GONE
                } else {
                    binding.tvSend.visibility = View.VISIBLE
                }
            }
        })
    }

    private var upvoteStatus = "0"

    /**
     * Each observer handles one view-model result: reply status, like flag, posted comment,
     * comment pages, reply pages, and like results for the answer or a comment.
     */
    override fun createObserver() {
        mViewModel.postInfo.observe(this) {
        }
        //评论回复
        mViewModel.toastMessage.observe(this) {
            dismissLoading(true)
            // A null or empty message counts as success: the input is cleared and the first
            // comment page is requested again. Otherwise the message is shown as a toast.
            if (it.isNullOrEmpty()) {
                binding.editReply.setText("")
                mViewModel.comments(
                    mutableMapOf(
                        "askAnswerId" to forumId,
                        "rootId" to "0",
                    )
                )
            } else {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
        //点赞状态
        mViewModel.dialogMessage.observe(this) {
            // Carries the new like flag for the answer; updateThumbsUp moves the count by one to
            // match.
            upvoteFlag = it
            updateThumbsUp(upvoteFlag)
        }
        //发表评论
        mViewModel.comment.observe(this) {
            dismissLoading(true)
            binding.editReply.setText("")
            page = 1
            mViewModel.comments(
                mutableMapOf(
                    "askAnswerId" to forumId,
                    "rootId" to "0",
                ))
        }
        //获取评论
        mViewModel.comments.observe(this) {
            // Clearing isLoading here lets the next pull-up request go through.
            isLoading = false
            binding.smartRefreshLayout.finishLoadMore()
            if (page == 1) {
                binding.rvZone.models = it.data
            } else {
                binding.rvZone.addModels(it.data)
            }
        }

        //子评论
        mViewModel.childComments.observe(this) {
            // selectedIndex was set when "more replies" was tapped; if that row no longer exists
            // the reply page is dropped.
            val item = binding.rvZone.bindingAdapter.getModelOrNull<CommentsData>(selectedIndex)
                ?: return@observe
            appendChildren(item, it)
            binding.rvZone.bindingAdapter.notifyItemChanged(selectedIndex)
        }
        //点赞
        mViewModel.statusMessage.observe(this) {
            dismissLoading(true)
            if (currentPosition >= 0) {
                binding.rvZone.bindingAdapter.notifyItemChanged(currentPosition)
            }
        }
        //评论点赞: replyTo is the liked row's position (ItemActionHandler 24)
        mViewModel.success.observe(this) {
            // A replyTo that does not parse as a number ends the handler. The flag flips 1 to 0
            // and anything else to 1, and only the two comment types are changed.
            val position = replyTo.toIntOrNull() ?: return@observe
            when (val comment = binding.rvZone.bindingAdapter.getModelOrNull<Any?>(position)) {
                is CommentsData -> comment.upvoteFlag = if (comment.upvoteFlag == 1) 0 else 1
                is CommentsChildrenData -> comment.upvoteFlag = if (comment.upvoteFlag == 1) 0 else 1
            }
            binding.rvZone.bindingAdapter.notifyItemChanged(position)
        }
    }

    override fun initData() {}

    /**
     * Wires the title back button, scroll-to-top, send and the answer's like button. The
     * collection click does nothing, and that view is hidden in initView.
     */
    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
        binding.llCollection.onClick {

        }
        binding.llGoTop.onClick {
            //置顶
            binding.mNestedScrollView.fullScroll(ScrollView.FOCUS_UP)
        }
        // 发送: 在回答下发表评论(输入为空时不发)
        binding.tvSend.onClick(block = ForumDispatchHandler(this, 1))
        //点赞
        binding.llThumbsUp.onClick {
            upvoteStatus = "1"
            // Sends the opposite of the current flag: "0" becomes "1", and any other value becomes
            // "0".
            mViewModel.collect(
                mutableMapOf(
                    "askAnswerId" to forumId,
                    "upvoteFlag" to if (upvoteFlag == "0") "1" else "0",
                )
            )
        }
    }


    /**
     * "0" shows the plain icon and lowers the count by one; any other value shows the red icon and
     * raises it. For example, "12" with "1" becomes "13". If the count text does not parse, the
     * exception is swallowed and the text stays, though the icon has already been set.
     */
    fun updateThumbsUp(thumbsUpText: String) {
        try {
            if (thumbsUpText == "0") {
                binding.ivThumbsUp.setImageResource(R.mipmap.ic_likes)
                binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() - 1).toString()
            } else {
                binding.ivThumbsUp.setImageResource(R.mipmap.ic_like_red)
                binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() + 1).toString()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Destroys the WebView and removes the keyboard listener that initView registered on this
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webview.destroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    companion object {
        /**
         * Marks the parent as done loading and as having more, adds the new page, then renumbers
         * every child. For example, 5 existing and 5 new children get indexes 0 to 9, each with
         * loadedCommentSize 10 and totalCommentSize set to the server's total.
         */
        fun appendChildren(
            commentsData: CommentsData,
            classifyData: ClassifyData<List<CommentsChildrenData>>,
        ) {
            commentsData.loading = false
            commentsData.isHasMore = true
            commentsData.children.addAll(classifyData.data)
            commentsData.children.forEachIndexed { index, data ->
                data.loading = false
                data.index = index
                data.loadedCommentSize = commentsData.children.size
                data.totalCommentSize = classifyData.total
            }
        }
    }

    /** The parent of the next comment sent: "0" for a top-level comment. */
    var thumbsUpStatus = "0"

    /** The comment row a page of replies or a new reply goes under; -1 when none is chosen. */
    var selectedIndex = -1

    /** The position, as text, of the row last replied to or liked. */
    var replyTo = ""
}
