/*
 * Shows one forum post: its body in a WebView, its author, like, collect and follow controls, and
 * a comment list with paged replies. Launcher.start opens it with the post id, initView reads that
 * id from the intent, and initData asks the view model for the post. Each user action calls a view
 * model request, and the matching LiveData observer in createObserver applies the result to the
 * screen. The comment list is requested only after the WebView finishes a page and its height is
 * set. Two row indices link clicks to observers: selectIndex for comment likes and selectedIndex
 * for reply pages, each read when its response arrives.
 */
package com.zaldeto.jyrs.section.forum.activity

import com.zaldeto.jyrs.section.login.activity.LoginActivity
import forum.ui.ForumAdapters
import app.forum.callbacks.PostDetailsObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.ext.showTips
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.databinding.ActivityPostDetailsBinding
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil

class PostDetailsActivity :
    BaseVMActivity<ActivityPostDetailsBinding, PostDetailsViewModel>() {
    /**
     * Replies per request for a comment's reply pages; page holds the last reply page asked for,
     * across all comments.
     */
    val pageSize = 5
    var page = 1
    /**
     * Title and content are filled from each loaded post and become the subject and text of the
     * share intent.
     */
    private var title = ""
    var content = ""
    /**
     * Collect flag as "0" or "1"; it follows statusMessage, so the collect click asks for its
     * opposite.
     */
    var collectState: String = "0"
    /**
     * Row whose reply or like button was tapped last; the comment-like observer flips the flag of
     * this row.
     */
    private var selectIndex: Int = -1
    /**
     * Guards the more-replies click so only one reply page is in flight; cleared when
     * childComments arrives.
     */
    private var isLoad: Boolean = false
    var forumPostId: String = ""
    private var companyId: String = ""
    /**
     * User id a reply goes to; empty until a comment's reply button sets it, and it then stays set
     * for later sends.
     */
    var replyTo: String = ""
    /**
     * Lets the zero-height reload in onPageFinished happen at most once per activity.
     */
    private var webReloaded = false

    override fun createObserver() {
        // 帖子详情
        mViewModel.postInfo.observe(this) {
            // Ends the pull-to-refresh spinner, since a pull refresh re-requests the post.
            binding.smartRefreshLayout.finishRefresh()
            title = it.title
            content = it.content
            // author, counts, plate label and body
            PostDetailsObserver(this, 0)(it)
        }

        // 帖子是否收藏
        mViewModel.statusMessage.observe(this) {
            collectState = it
            updateCollectIcon(it)
        }

        // 评论列表
        mViewModel.comments.observe(this) {
            // Replaces the whole comment list with the page the view model posts.
            binding.rvZone.models = it.data
        }

        // 回复
        mViewModel.comment.observe(this) {
            // After a reply is accepted, the input is cleared and the comment list is fetched
            // again so the new reply shows.
            binding.editReply.setText("")
            mViewModel.postCommentPage(mutableMapOf("forumPostId" to forumPostId))
        }

        // 帖子关注
        mViewModel.focusMessage.observe(this) {
            // the request asked for the opposite of the author's flag, which now holds
            val author = mViewModel.postInfo.value?.userBaseAppVo ?: return@observe
            author.followerFlag = if (author.followerFlag == "1") "0" else "1"
            updateFollowButton(author.followerFlag)
        }

        // 点赞
        mViewModel.thumbsMessage.observe(this) {
            // the request asked for the opposite of the post's flag, which now holds
            val post = mViewModel.postInfo.value ?: return@observe
            post.upvoteFlag = if (post.upvoteFlag == "1") "0" else "1"
            // updateLikeState moves the shown count by one in the direction of the new flag.
            updateLikeState(post.upvoteFlag)
        }

        // 子评论
        mViewModel.childComments.observe(this) {
            isLoad = false
            val adapter = binding.rvZone.bindingAdapter
            // The loaded replies go into the row at selectedIndex, which only the "more replies"
            // click sets.
            mergeComments(adapter.getModel<CommentsData>(selectedIndex), it)
            // Redraws only that row, not the whole list.
            adapter.notifyItemChanged(selectedIndex)
        }

        // 评论点赞
        mViewModel.likeCommentMessage.observe(this) {
            // The like request was built from this row's flag, so flipping it here makes the row
            // match the request; e.g. 0 becomes 1 after a like.
            val comment = binding.rvZone.bindingAdapter.getModel<CommentsData>(selectIndex)
            comment.upvoteFlag = if (comment.upvoteFlag == 0) 1 else 0
            binding.rvZone.bindingAdapter.notifyItemChanged(selectIndex)
        }
    }

    override fun initData() {
        // forumPostId is filled in initView from the intent, so this request depends on that
        // having run.
        mViewModel.getPostInfo(mutableMapOf("forumPostId" to forumPostId))
    }

    override fun initListener() {
        binding.titleBar.setRightLayoutClickListener {
            // Guests are sent to login instead of the plate page.
            if (!UserManage.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setRightLayoutClickListener
            }

            // An empty id is passed when the post has not loaded yet.
            ForumClassificationActivity.start(this, mViewModel.postInfo.value?.forumPlateId ?: "")
        }
        binding.llShare.onClick {
            // Shares the last loaded title and body as plain text through the system chooser.
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, title)
                        .putExtra(Intent.EXTRA_TEXT, content),
                    null
                )
            )
        }
        binding.layerInfo.onClick {
            startActivity(Intent(this, UserInformationActivity::class.java).putExtra(Constant.INTENT_USER_ID, mViewModel.postInfo.value?.userBaseAppVo?.userId ?: ""))
        }
        binding.titleBar.setOnBackPressListener {
            // Reports RESULT_OK to the starting activity before closing.
            setResult(RESULT_OK)
            finish()
        }
        //#region 事件
        binding.tvLabel.onClick {
            ForumClassificationActivity.start(this, mViewModel.postInfo.value?.forumPlateId ?: "")
        }
        binding.llCollection.onClick {
            if (!UserManage.isLogin()) {
                // A guest's tap forces the icon back to not collected before going to login.
                collectState = "0"
                binding.ivCollect.setImageResource(R.mipmap.image_collect)
                "请先登录".showTips()
                startActivity(Intent(this, LoginActivity::class.java))
                return@onClick
            }
            // collectState and the icon only change when statusMessage arrives.
            val state = if (collectState == "0") "1" else "0"
            mViewModel.requestCollect(
                buildMap {
                    put("contentId", forumPostId)
                    put("status", state)
                    put("dictType", "A")
                }
            )
        }
        binding.llGoTop.onClick {
            binding.rvZone.scrollToPosition(0)
        }
        binding.tvFollow.onClick {
            if (!UserManage.isLogin()) {
                "请先登录".showTips()
                startActivity(Intent(this, LoginActivity::class.java))
                return@onClick
            }
            // Only the author's id is sent; the focusMessage observer then flips the stored follow
            // flag.
            mViewModel.followUser(mViewModel.postInfo.value?.userBaseAppVo?.userId ?: "")
        }
        binding.tvSend.onClick {
            // Sends the typed text to the post; replyTo is the user chosen by the last reply tap,
            // or empty if no comment was chosen.
            mViewModel.addCommentReply(
                buildMap {
                    put("forumPostId", forumPostId)
                    put("replyTo", replyTo)
                    put("content", binding.editReply.text.toString())
                }
            )
        }
        binding.llThumbsUp.onClick {
            if (!UserManage.isLogin()) {
                "请先登录".showTips()
                startActivity(Intent(this, LoginActivity::class.java))
                return@onClick
            }
            // Asks for the opposite of the current flag; if the post has not loaded, the flag is
            // null and "1" is sent.
            val state = if (mViewModel.postInfo.value?.upvoteFlag == "1") "0" else "1"
            mViewModel.forumThumbsUp(
                buildMap {
                    put("forumPostId", forumPostId)
                    put("lickStatus", state)
                }
            )
        }
        //#endregion
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The loading view stays until the WebView finishes a page.
        showLoading()
        binding.tvFollow.visible()
        binding.titleBar.setRightImageResource(R.mipmap.forum_menu)
        binding.stateLayout.onRefresh { }
        // The extra must be present, as Launcher.start supplies; a missing extra throws here.
        forumPostId = intent.getStringExtra(Constant.INTENT_FORUM_ID)!!
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getPostInfo(mutableMapOf("forumPostId" to forumPostId))
        }
        //#region RecyclerView
        binding.rvZone.linear().divider {
            setDivider(1)
            includeVisible = false
            setColor(ContextCompat.getColor(this@PostDetailsActivity, R.color.colorFFF7F7F7))
        }.setup {
            with(ForumAdapters) { setupCommentAdapter(this@PostDetailsActivity) }
            // 回复评论
            R.id.tv_comment.onClick {
                // Stores the row for the like observer and points the input at this comment's
                // author; the reply itself is sent by tvSend.
                selectIndex = modelPosition
                val comment = getModel<CommentsData>()
                binding.editReply.setText("")
                binding.editReply.hint = "回复[${comment.userBaseAppVo.nickName}]"
                replyTo = comment.userBaseAppVo.userId
                binding.editReply.requestFocus()
            }
            // 点赞
            R.id.iv_favorite.onClick {
                // The request sends the opposite of the row's flag: upvoteFlag 0 sends "1", 1
                // sends "0".
                selectIndex = modelPosition
                val comment = getModel<CommentsData>()
                mViewModel.likeCommentInfo(
                    buildMap {
                        put("id", comment.id)
                        put("likeStatus", if (comment.upvoteFlag == 0) "1" else "0")
                    }
                )
            }
            // 加载更多回复
            onClick(R.id.view_btn_comment_more, R.id.view_btn_sub_comment_more) {
                // A second tap while a page is loading does nothing.
                if (isLoad) return@onClick Unit
                isLoad = true
                selectedIndex = modelPosition
                val comment = getModel<CommentsData>()
                comment.loading = true
                // Each comment keeps its own page count; e.g. a comment at page 1 asks for page 2
                // with 5 replies, and the shared page field copies that number.
                page = comment.page + 1
                comment.page = page
                mViewModel.getChildComments(comment.id, page, pageSize)
            }
        }
        //#endregion
        //#region WebView
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView, p1: String) {
                dismissLoading(true)
                lifecycleScope.launch {
                    // contentHeight is read 100 ms after onPageFinished. If it is still 0, the
                    // page is reloaded once.
                    delay(100)
                    // 内容高度为0时重新加载
                    if (binding.webview?.contentHeight == 0 && !webReloaded) {
                        webReloaded = true
                        binding.webview?.reload()
                    }
                    LogUtil.log("加载完成高度" + binding.webview?.contentHeight)
                    // The cast needs the WebView's parent to be a LinearLayout, or it throws; the
                    // height is set from contentHeight through dp.
                    val layoutParams = binding.webview.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = binding.webview.contentHeight.dp
                    // Each finished page, including the one after the reload above, also requests
                    // the first page of comments below.
                    binding.webview.layoutParams = layoutParams
                    // 加载评论
                    mViewModel.postCommentPage(mutableMapOf("forumPostId" to forumPostId))
                }
                super.onPageFinished(p0, p1)
            }
        }
        //#endregion
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight == 0) {
                // When the keyboard closes (height 0), the reply input loses focus.
                binding.editReply.clearFocus()
            }
        }

        binding.editReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // The send button shows only while the input has text, so an empty input has no
                // send button to tap.
                if (editable.length == 0) {
                    binding.tvSend.visibility = View.GONE
                } else {
                    binding.tvSend.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the keyboard listener is removed
        // after it.
        binding.webview.destroy()
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * 更新收藏状态图标
     */
    fun updateCollectIcon(status: String) {
        // Any status other than "0" shows the collected icon.
        if (status == "0") {
            binding.ivCollect.setImageResource(R.mipmap.image_collect)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.image_collect_after)
        }
    }

    companion object {
        /**
         * 合并加载到的子评论
         */
        fun mergeComments(group: CommentsData, classifyData: ClassifyData<List<CommentsChildrenData>>) {
            // Clears the loading flag the more-replies click set; isHasMore is set true whatever
            // the page held.
            group.loading = false
            group.isHasMore = true
            // New replies are appended and every reply renumbered; e.g. 2 shown plus 5 fetched
            // gives 7, each reply getting index 0 to 6, loadedCommentSize 7 and totalCommentSize
            // from the response total.
            group.children.addAll(classifyData.data)
            group.children.forEachIndexed { index, topComment ->
                topComment.loading = false
                topComment.index = index
                topComment.loadedCommentSize = group.children.size
                topComment.totalCommentSize = classifyData.total
            }
        }
    }

    object Launcher {
        /**
         * Opens the screen for one post by passing its id under Constant.INTENT_FORUM_ID, the
         * extra initView requires.
         */
        fun start(activity: Context, forumPostId: String) {
            activity.startActivity(
                Intent(
                    activity,
                    PostDetailsActivity::class.java,
                ).putExtra(
                    Constant.INTENT_FORUM_ID,
                    forumPostId,
                )
            )
        }
    }

    /**
     * 更新关注按钮
     */
    fun updateFollowButton(status: String) {
        // Only "1" counts as followed; any other value shows the follow prompt.
        if (status == "1") {
            binding.tvFollow.text = "已关注"
            binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.colorFF8A9297))
        } else {
            binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.colorFF19C09A))
            binding.tvFollow.text = "+关注"
        }
    }

    /**
     * 更新点赞状态
     */
    fun updateLikeState(likeStatus: String) {
        // The icon changes before the count is parsed; if the count text is not an integer the
        // exception is swallowed and only the icon changes. E.g. "12" with status "1" becomes
        // "13".
        try {
            if (likeStatus == "0") {
                binding.ivThumbsUp.setImageResource(R.mipmap.icon_zan_nor)
                binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() - 1).toString()
            } else {
                binding.ivThumbsUp.setImageResource(R.mipmap.icon_zan_pre)
                binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() + 1).toString()
            }
        } catch (e: Exception) {

        }
    }

    /** The post's plate id, which the plate label opens; set when the post loads. */
    var shareUrl = ""

    /** The comment row that a reply or a page of replies goes under; -1 when none is chosen. */
    var selectedIndex = -1

    /** Set while a reply is on its way. */
    var loaded = false

    /** The comment a reply is sent under; set when a comment's replies are opened. */
    var parentId = ""
}
