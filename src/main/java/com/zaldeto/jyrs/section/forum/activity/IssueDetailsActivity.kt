/*
 * Shows one forum question post: its header (author, plate, views, time, title, like, collect and
 * follow state), its HTML body in a WebView, and a list of answers with nested replies, plus a
 * reply box. Listeners and initView call IssueDetailsViewModel methods, and the LiveData observers
 * set up in createObserver write each result back into the binding and the BRV list. hasLoaded,
 * set by the postInfo observer, blocks many actions until the post has arrived. commentId,
 * replyToId, replyTarget and text carry the reply context from a row click to the send button and
 * then to the statusMessage observer. initData fetches the post once, while onResume fetches the
 * answer list each time the screen resumes.
 */
package com.zaldeto.jyrs.section.forum.activity

import app.forum.callbacks.ShareClickListener
import app.forum.callbacks.IssueDetailsAdapterSetup
import app.exhibition.showroom.DispatchLambda
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.showTips
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityIssueDetailsBinding
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil

class IssueDetailsActivity : BaseVMActivity<ActivityIssueDetailsBinding, IssueDetailsViewModel>() {

    /**
     * Reply box content captured when send is tapped; the sendReplySuccess branch reuses it as
     * replyContent.
     */
    var text: String = ""
    var collectStatus: String = "0" // 默认未收藏
    /**
     * Index of the answer the comments observer marks as selected and scrolls to; -1 matches no
     * row index.
     */
    var selectedPosition = -1
    /**
     * Post id from the intent, assigned in initView and sent as postId or askId.
     */
    var forumId: String = ""
    /**
     * Set together with replyToId by a text_publish click, so both hold the same row id.
     */
    var commentId: String = ""
    var replyToId: String = ""
    /**
     * Becomes true on the first postInfo result and is never reset.
     */
    var hasLoaded: Boolean = false
    /**
     * "" means no row was tapped, and text_publish sets "1". The sendReplySuccess branch turns "0"
     * into "1", sends it, then clears it.
     */
    var replyTarget: String = ""
    private var webReloaded = false

    companion object {
        /**
         * Appends a page of replies to an answer, then renumbers every child, not only the new
         * ones, so all rows agree on loadedCommentSize. Example: 2 loaded children plus a page of
         * 2 with total 5 give indices 0 to 3, loadedCommentSize 4 and totalCommentSize 5.
         * isHasMore is set to true whatever the page holds.
         */
        fun appendComments(data: CommentsData, item: ClassifyData<List<CommentsChildrenData>>) {
            data.loading = false
            data.isHasMore = true
            data.children.addAll(item.data)
            data.children.forEachIndexed { index, comment ->
                comment.loading = false
                comment.index = index
                comment.loadedCommentSize = data.children.size
                comment.totalCommentSize = item.total
            }
        }
    }

    override fun createObserver() {
        mViewModel.postInfo.observe(this) {
            hasLoaded = true
            updateFollowButton(it.userBaseAppVo.followerFlag)
            updateCollectIcon(it.collectFlag)
            collectStatus = it.collectFlag
            // Must run before the next line: updateLikeCount adds or subtracts 1 from the count on
            // screen, and the next line then replaces that count with the server's count.
            updateLikeCount(it.upvoteFlag)
            binding.tvLikes.text = it.upvoteNumStr
            binding.tvType.text = it.forumPlateName
            binding.tvAuthor.text = it.userBaseAppVo.nickName
            binding.tvPlayNum.text = it.viewNumStr
            binding.tvTime.text = it.releaseTimeStr
            binding.tvTitle.text = it.title

            // 解析 JSON 字符串为 content 和 path
            val contentResult = parseContentJson(it.content)
            var processedContent = contentResult.content
            val path = contentResult.path

            // 利用 <a> 标签找出所有 URL 并获取其文件类型
            val embeddedUrls = extractUrlsFromHtml(processedContent)

            val updatedContentBuilder = StringBuilder()
            var lastIndex = 0

            // Rebuilds the body in one pass. Each search starts at lastIndex, so a URL that
            // appears twice is matched at its next occurrence, and the text between matches is
            // copied unchanged.
            embeddedUrls.forEach { url ->
                val startIndex = processedContent.indexOf(url, lastIndex)
                updatedContentBuilder.append(processedContent.substring(lastIndex, startIndex))

                val fileType = determineFileTypeHtml(url)
                // This only checks whether some path entry has the same file type as the link. The
                // text put into the body comes from formatUrl of the embedded link itself, not
                // from the path entry.
                val matchingPath = path.firstOrNull { item ->
                    fileType == determineFileType(item.url)
                }

                if (matchingPath != null) {
                    val formattedUrl = formatUrl(url)
                    // 替换 <a> 标签内的链接
                    updatedContentBuilder.append(formattedUrl)
                    // Both branches move lastIndex past the link, so the final copy of the tail
                    // never repeats it.
                    lastIndex = startIndex + url.length
                } else {
                    updatedContentBuilder.append(url)
                    lastIndex = startIndex + url.length
                }
            }

            // 添加剩余的内容
            updatedContentBuilder.append(processedContent.substring(lastIndex))
            processedContent = updatedContentBuilder.toString()

            // 将修改后的内容添加 viewport 元数据
            val updatedContentWithMeta = """<meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">$processedContent"""

            // 设置到 WebView
            binding.webview.loadDataWithBaseURL(null, updatedContentWithMeta, "text/html", "utf-8", null);
        }

        mViewModel.toastMessage.observe(this) { message ->
            message.showTips()
        }
        // 收藏成功: the new status
        mViewModel.collectMessage.observe(this) { updateCollectIcon(it) }
        // 回答点赞成功: 翻转该行的点赞状态与数量
        mViewModel.operationResult.observe(this) { DispatchLambda(this, 8)(it) }

        // sendReplySuccess sends a second request, sendReply, built from the fields that
        // text_publish and tvSend set. Example: after a row tap replyTarget is "1" and is sent as
        // "1"; with no tap it is "" and is sent as "".
        mViewModel.statusMessage.observe(this) { message ->
            when (message) {
                "sendReplySuccess" -> {
                    LogUtil.log("答案回复成功")
                    if (replyTarget == "0") {
                        replyTarget = "1"
                    }
                    LogUtil.log("答案回复成功，状态码为：:${replyTarget}")
                    val map = mapOf(
                        "replyCommentId" to commentId,
                        "replyTarget" to replyTarget,
                        "replyUserId" to replyToId,
                        "replyContent" to text,
                        "isTrap" to "2"
                    )
                    lifecycleScope.launch {
                        mViewModel.sendReply(map)
                    }
                    // Clearing replyTarget means a later send without a new row tap carries ""
                    // again.
                    binding.editReply.text?.clear()
                    replyTarget = ""
                }

                "Insufficient balance" -> {
                    LogUtil.log("提问失败，余额不足")
                }
            }
        }


        // Each page replaces all list models rather than adding to them. An empty page leaves the
        // list as it was.
        mViewModel.comments.observe(this) { page -> page.data.let {
            LogUtil.log("评论数据：${it}")
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, item ->
                    item.isSelected = index == selectedPosition
                }
                val firstPageData = it.filter { it.isSelected }
                binding.rvZone.models = it.toMutableList()
                setAnimation(binding.rvZone, firstPageData)
                // With selectedPosition still -1, this scrolls to position -1.
                binding.rvZone.scrollToPosition(selectedPosition)
            }
        } }
        // The first reply's commentId identifies its parent answer among the list models. After
        // the merge, lastVisible grows by 2, the page size that text_more_comments asks for. The
        // selected children are then animated from the last child index.
        mViewModel.moreReplies.observe(this) {
            LogUtil.log("子评论数据：${it}")
            if (it.data.isNotEmpty()){
                val id = it.data[0].commentId
                val data = binding.rvZone.mutable
                val item = data.find { comment -> comment is CommentsData && comment.id == id }
                if (item is CommentsData) {
                    appendComments(item, it)
                    item.lastVisible += 2
                }
                if (item is CommentsData){
                    val changedList = item.children.mapIndexed { index, item ->
                        item to index
                    }.filter { it.first.isSelected }
                    setAnimation(binding.rvZone, changedList.map { it.first },item.children.size-1)
                }


                // When the parent answer is not found its index counts as 0. Example: parent at
                // index 3 and selectedPosition -1 gives -1 > 3, which is false, so after 300 ms
                // the list scrolls up by 60dp.
                if (selectedPosition > (item?.let { data.indexOf(it) } ?: 0)) {
                    //如果选中的位置在当前位置之下，就不需要滚动到中间
                } else {
                    binding.rvZone.postDelayed(300) {
                        val offsetPx = 60.dp
                        binding.rvZone.scrollBy(0, -offsetPx)
                    }
                }
            }
        }
        // Besides updating the button, each result posts an IssueFollow event through the drake
        // channel with the new flag.
        mViewModel.focusMessage.observe(this) { message ->
            when (message) {
                "postFocusSuccess" -> {
                    updateFollowButton(flag = "1")
                    sendEvent(IssueFollow(flag = "1"))
                }

                "cancelFocusSuccess" -> {
                    updateFollowButton(flag = "0")
                    sendEvent(IssueFollow(flag = "0"))
                }
            }
        }
        mViewModel.thumbsMessage.observe(this) { message ->
            when (message) {
                "toLoginLayout" -> {
                    startActivity(Intent(this@IssueDetailsActivity, LoginActivity::class.java))
                }

                "postThumbsUpSuccess" -> {
                    updateLikeCount(flag = "1")
                }

                "cancelThumbsUpSuccess" -> {
                    updateLikeCount(flag = "0")
                }
            }
        }
        // Same merge as moreReplies, but lastVisible is left as it is, the whole adapter is
        // redrawn, and the animation starts at lastVisible - 2.
        mViewModel.childComments.observe(this) {
            val id = it.data[0].commentId
            val data = binding.rvZone.mutable
            val item = data.find { comment -> comment is CommentsData && comment.id == id }
            if (item is CommentsData) {
                appendComments(item, it)
            }
            binding.rvZone.bindingAdapter.notifyDataSetChanged()
            if (item is CommentsData){
                val changedList = item.children.mapIndexed { index, item ->
                    item to index
                }.filter { it.first.isSelected }
                setAnimation(binding.rvZone, changedList.map { it.first },item.lastVisible -2)
            }
        }
    }

    /**
     * The button text is also the follow state: the follow click reads "已关注" to decide which way
     * to switch. Only "1" counts as followed.
     */
    fun updateFollowButton(flag: String) {
        if (flag == "1") {
            binding.tvFollow.text = "已关注"
            binding.tvFollow.setTextColor(ContextCompat.getColor(this,R.color.c_normal))
        } else {
            binding.tvFollow.setTextColor(ContextCompat.getColor(this,R.color.c_tv_tend))
            binding.tvFollow.text = "+关注"
        }
    }

    /**
     * Works from the count shown on screen. Example: "12" with flag "1" becomes "13". If the text
     * is not a plain integer, toInt throws and the catch leaves the count as it was, while the
     * icon has already changed.
     */
    fun updateLikeCount(flag: String) {
        try {
            if (flag == "0") {
                binding.ivThumbsUp.setImageResource(R.mipmap.icon_not_like)
                binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() - 1).toString()
            } else {
                binding.ivThumbsUp.setImageResource(R.mipmap.icon_like)
                binding.tvLikes.text = (binding.tvLikes.text.toString().toInt() + 1).toString()
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Only "0" shows the not-collected icon. The collection click reads this icon to choose
     * markStatus, so the icon is the collect state.
     */
    fun updateCollectIcon(status: String) {
        if (status == "0") {
            binding.ivCollect.setImageResource(R.mipmap.icon_not_collect)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect)
        }
    }

    override fun initData() {
        // !! throws if the extra is missing. Launcher.start always adds it.
        val forumId = intent.getStringExtra(Constant.INTENT_FORUM_ID)!!
        val map = mutableMapOf(
            "id" to forumId
        )
        mViewModel.issuePostInfo(map)
    }

    override fun initListener() {
        binding.titleBar.setRightLayoutClickListener {
        }
        binding.llShare.onClick {
            ShareClickListener(this).onClick(it)
        }
        binding.tvLabel.onClick {
            if (!hasLoaded) {
                return@onClick
            }
            val intent = Intent(this, ForumClassificationActivity::class.java)
            // hasLoaded is set only inside the postInfo observer, so postInfo already has a value
            // when this line runs.
            intent.putExtra(Constant.INTENT_PLATE_ID, mViewModel.postInfo.value!!.forumPlateId)
            startActivity(intent)
        }
        binding.layerInfo.onClick {
            if (!hasLoaded) {
                return@onClick
            }
            startActivity(Intent(this, UserInformationActivity::class.java).putExtra(Constant.INTENT_USER_ID, mViewModel.postInfo.value!!.userBaseAppVo.userId))
        }
        binding.titleBar.setOnBackPressListener {
            finishActivity()
        }
        binding.llCollection.onClick {
            if (!hasLoaded) {
                return@onClick// 未加载完成时点击无效
            }
            // a fresh Drawable is never the one shown: the shared constant state tells the icon
            if (binding.ivCollect.drawable?.constantState == ContextCompat.getDrawable(
                    this@IssueDetailsActivity,
                    R.mipmap.icon_not_collect
                )?.constantState
            ) {
                val map = mapOf(
                    "postId" to forumId,
                    "markStatus" to "1"
                )
                // 当前是未收藏图标; the icon changes only when collectMessage arrives
                lifecycleScope.launch {
                    mViewModel.collection(map)
                }
            } else {
                val map = mapOf(
                    "postId" to forumId,
                    "markStatus" to "0"
                )
                // 当前是收藏图标
                lifecycleScope.launch {
                    mViewModel.collection(map)
                }
            }
        }
        binding.llGoTop.onClick {
            // Load-more stays off after jumping to the top until a later classifyPage result turns
            // it back on.
            binding.smartRefreshLayout.setEnableLoadMore(false)
            binding.rvZone.scrollToPosition(0)
        }

        binding.tvFollow.onClick {
            if (!hasLoaded) {
                return@onClick
            }
            if (!UserManage.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@onClick
            }
            // The follow request waits one second, and the direction is read from the button text
            // when the delay ends, not at the moment of the tap. Two taps within that second both
            // read the same text and send the same followStatus.
            binding.ivThumbsUp.postDelayed(1000) {
                if (binding.tvFollow.text.toString() == "已关注") {
                    val map = mapOf(
                        "userId" to mViewModel.postInfo.value!!.userBaseAppVo.userId,
                        "followStatus" to "0"
                    )
                    lifecycleScope.launch {
                        mViewModel.postFollow(map)
                    }
                } else {
                    val map = mapOf(
                        "userId" to mViewModel.postInfo.value!!.userBaseAppVo.userId,
                        "followStatus" to "1"
                    )
                    lifecycleScope.launch {
                        mViewModel.postFollow(map)
                    }
                }
            }

        }
        binding.tvSend.onClick {
            // The text is captured before the login and empty checks. Only an exact empty string
            // is rejected, so a whitespace-only reply is sent.
            text = binding.editReply.text.toString()
            if (!UserManage.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@onClick
            }
            if (text == "") {
                "请输入您的回复问题".showTips()
                return@onClick
            }
            LogUtil.log("回复答案")
            // replyToId serves as answerId and replyTarget is fixed at "0" here. If statusMessage
            // later reports sendReplySuccess, that branch sends sendReply with the same text
            // field.
            val map = mapOf(
                "answerId" to replyToId,
                "replyTarget" to "0",
                "replyContent" to text,
                "money" to "0",
                "isPayStatus" to "2"
            )
            lifecycleScope.launch {
                mViewModel.issueAnswer(map)
            }
            // The box is cleared as soon as the request starts, without waiting for its result.
            binding.editReply.text?.clear()
        }
        binding.llThumbsUp.onClick {
            // Disabled before the hasLoaded check, so even an early tap locks the button for one
            // second. The delayed block skips re-enabling if something else already did.
            binding.llThumbsUp.isEnabled = false
            binding.llThumbsUp.postDelayed(1000) {
                if (binding.llThumbsUp.isEnabled) {
                    return@postDelayed
                }
                binding.llThumbsUp.isEnabled = true
            }
            if (!hasLoaded) {
                return@onClick
            }
            // A liked icon sends likeStatus "0", and any other icon sends "1". The icon itself
            // changes only when thumbsMessage reports success.
            if (binding.ivThumbsUp.drawable?.constantState == ContextCompat.getDrawable(this, R.mipmap.icon_like)?.constantState) {
                val map = mapOf(
                    "postId" to forumId,
                    "likeStatus" to "0"
                )
                lifecycleScope.launch {
                    mViewModel.postThumbsUp(map)
                }
            } else {
                val map = mapOf(
                    "postId" to forumId,
                    "likeStatus" to "1"
                )
                lifecycleScope.launch {
                    mViewModel.postThumbsUp(map)
                }
            }
        }
        binding.ivLevitation.onClick {
            if (UserManage.isLogin()) {
                app.forum.callbacks.PostActionHandler(this, 0).invoke(it)
            } else {
                startActivity(Intent(this@IssueDetailsActivity, LoginActivity::class.java))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llButt.gone()
        binding.tvFollow.visible()
        // The loading view stays until the WebView's onPageFinished dismisses it.
        showLoading()
        binding.titleBar.setRightImageResource(R.mipmap.icon_share)
        binding.stateLayout.onRefresh {
        }
        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String?) {

                // Waits 100ms after the page finishes, then reloads once if the WebView still
                // reports zero height.
                lifecycleScope.launch {
                    dismissLoading(true)
                    delay(100)
                    // reload fires onPageFinished again and this block runs again. The flag stops
                    // a second reload, and the height is applied on both passes.
                    if (binding.webview?.contentHeight == 0 && !webReloaded) {
                        webReloaded = true
                        binding.webview?.reload()
                    }
                    LogUtil.log("加载完成高度${binding.webview?.contentHeight}")
                    // The cast requires the WebView to sit in a LinearLayout. contentHeight is
                    // converted with the dp extension before it becomes the view height.
                    val layoutParams = binding.webview.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = binding.webview.contentHeight.dp
                    binding.webview.layoutParams = layoutParams
                }

                super.onPageFinished(webView, s)
            }
        })
        // Assigned here, before any listener can fire. initData and onResume read the extra
        // themselves rather than this field.
        forumId = intent.getStringExtra(Constant.INTENT_FORUM_ID)!!
        // Before the post has loaded, the load-more call is ended at once. After that,
        // classifyPage's Boolean result turns load-more off when it is false.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (!hasLoaded) {
                binding.smartRefreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            val map = mapOf(
                "askId" to forumId
            )
            lifecycleScope.launch {
                val hasMore = mViewModel.classifyPage(map)
                binding.smartRefreshLayout.setEnableLoadMore(hasMore)
            }
        }
        binding.rvZone.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(this@IssueDetailsActivity, R.color.color_list_divider))
        }.setup {
            // 回答的评论页(AdapterSetupAction 17)与回答的点赞; 行的类型以下面的为准
            IssueDetailsAdapterSetup(this@IssueDetailsActivity, 0)(this, it)
            //回复答案
            addType<CommentsChildrenData>(R.layout.item_comments_issue)
            // Answer rows use item_comments and reply rows use item_comments_issue; the BRV setup
            // picks the layout from the model's class.
            addType<CommentsData>(R.layout.item_comments)

            onClick(R.id.llCommentsReply) {
                if (!hasLoaded) {
                    return@onClick Unit
                }
                if (!UserManage.isLogin()) {
                    startActivity(Intent(this@IssueDetailsActivity, LoginActivity::class.java))
                    return@onClick Unit
                }
                // animateVisibility receives the expand state from before the toggle.
                animateVisibility(getModel<CommentsData>().itemExpand, this, this@IssueDetailsActivity)
                getModel<CommentsData>().itemExpand = !getModel<CommentsData>().itemExpand
                // 使用 itemView.post 确保在布局更新后操作
                this.itemView.post {
                    notifyDataSetChanged()
                }
            }


            onClick(R.id.text_more_comments) {
                val data = mutable
                // The parent must be expanded and its id must equal the tapped reply's commentId.
                // If none matches, parentId is null and pageNum falls back to 1.
                val item = data.find { comment -> comment is CommentsData && comment.itemExpand && comment.id == getModel<CommentsChildrenData>().commentId }
                val commentId = getModel<CommentsChildrenData>().commentId
                val parentId = (item as? CommentsData)?.id
                // Example: with 4 replies loaded, pageNum is 4/2+1 = 3. With 3 replies it is also
                // 2, because the integer division drops the remainder.
                val bodyMap = mapOf(
                    "commentId" to commentId,
                    "parentId" to parentId,
                    // The next page of 2 after the replies the answer already holds.
                    "pageNum" to (((item as? CommentsData)?.children?.size ?: 0) / 2 + 1).toString(),
                    "pageSize" to "2"
                )
                lifecycleScope.launch {
                    mViewModel.childCommentsPage(bodyMap)
                }
            }
            onClick(R.id.text_publish) {
                if (!hasLoaded) {
                    return@onClick Unit
                }
                if (!UserManage.isLogin()) {
                    startActivity(Intent(this@IssueDetailsActivity, LoginActivity::class.java))
                    return@onClick Unit
                }
                KeyboardUtils.showSoftInput(binding.editReply)
                // Sets the reply context that the send button and the sendReplySuccess branch use
                // later. A reply row gives its parent's commentId and an answer row gives its own
                // id. Only one of the two checks below can match a given row.
                replyTarget = "1"
                LogUtil.log("编辑评论ID${getModelOrNull<CommentsData>()?.id}")
                if (getModelOrNull<CommentsChildrenData>() != null) {
                    commentId = getModel<CommentsChildrenData>().commentId
                    replyToId = getModel<CommentsChildrenData>().commentId
                }
                if (getModelOrNull<CommentsData>() != null) {
                    commentId = getModel<CommentsData>().id
                    replyToId = getModel<CommentsData>().id
                }

                animateLayer(binding.layerInfo, this@IssueDetailsActivity)
            }

            onClick(R.id.text_like) {
                if (!hasLoaded) {
                    return@onClick Unit
                }
                // Changes the row first: flag and count are updated locally before the request
                // goes out, and nothing here undoes them if it fails. Example: flag 1 with 10
                // likes becomes flag 0 with 9 likes and sends likeStatus "0".
                getModel<CommentsChildrenData>().upvoteFlag = if (getModel<CommentsChildrenData>().upvoteFlag == 1) 0 else 1
                if (getModel<CommentsChildrenData>().upvoteFlag == 0) {
                    val map = mapOf("commentId" to getModel<CommentsChildrenData>().id, "likeStatus" to "0")
                    lifecycleScope.launch {
                        mViewModel.postCommentThumbsUp(map)
                    }
                    getModel<CommentsChildrenData>().upvoteNum -= 1
                } else {
                    val map = mapOf("commentId" to getModel<CommentsChildrenData>().id, "likeStatus" to "1")
                    lifecycleScope.launch {
                        mViewModel.postCommentThumbsUp(map)
                    }
                    getModel<CommentsChildrenData>().upvoteNum += 1
                }
                notifyDataSetChanged()
            }
        }
        // Lifts draggableViewGroup by the keyboard height through bottomMargin, but only when its
        // params are RelativeLayout params. Setting layoutParams again makes the view lay out
        // anew. When the keyboard closes, the margin goes back to 0 and animateLayer runs.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                // 键盘弹出
                val layoutParams: ViewGroup.LayoutParams = binding.draggableViewGroup.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.bottomMargin = height
                }
                binding.draggableViewGroup.layoutParams = layoutParams
            } else {
                // 键盘否
                val layoutParams: ViewGroup.LayoutParams = binding.draggableViewGroup.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.bottomMargin = 0
                }
                binding.draggableViewGroup.layoutParams = layoutParams
                animateLayer(binding.layerInfo, this)
            }
        }
        binding.editReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // The send button shows only while the box holds text.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    binding.tvSend.visibility = View.GONE
                } else {
                    binding.tvSend.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        binding.webview.destroy()
        // Unregisters the soft-input listener set up in initView, using this activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onResume() {
        super.onResume()
        val forumId = intent.getStringExtra(Constant.INTENT_FORUM_ID)!!
        val bodyMap = mutableMapOf("askId" to forumId)
        // Runs on the first start as well as on every return, so the first answer list comes from
        // here. The list is replaced each time.
        mViewModel.issueCommentPage(bodyMap)
    }

    object Launcher {

        /**
         * Adds the INTENT_FORUM_ID extra that the !! reads in initView, initData and onResume
         * depend on.
         */
        fun start(activity: Context, forumPostId: String) {
            activity.startActivity(
                Intent(activity, IssueDetailsActivity::class.java)
                    .putExtra(Constant.INTENT_FORUM_ID, forumPostId)
            )
        }
    }
}
