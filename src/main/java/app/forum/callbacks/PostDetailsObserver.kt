/*
 * Applies loaded data to the post details screen, with kind choosing what it handles. Kind 0 fills
 * the header, counters, title bar and web view from a PostInfoData. It also stores replyTo,
 * shareUrl and the comment count on the activity for the other handlers. Kind 1 calls
 * toLoginActivity and then invokes CountdownErrorAction with code 9. Other kinds merge a page of
 * child comments into a top-level comment row, where content and selectedIndex together pick the
 * rows involved.
 */
package app.forum.callbacks

import com.zaldeto.jyrs.R
import app.apply.CountdownErrorAction
import app.binding.callbacks.loadImage
import app.binding.callbacks.loadImageDefault
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity

class PostDetailsObserver(private val activity: PostDetailsActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    value as PostInfoData
                    binding.run {
                        //设置头像
                        value.userBaseAppVo?.let { userBaseAppVo ->
                            if (userBaseAppVo.avatarUrl.isNullOrBlank()) {
                                eivAvatar.loadImageDefault(R.mipmap.ic_avatar_default)
                            } else {
                                eivAvatar.loadImage(userBaseAppVo.avatarUrl)
                            }
                            ivLogotype.setVipImage(userBaseAppVo.showVipFlag)
                            userBaseAppVo.nickName?.let { tvName.text = it }
                            // replyTo takes the author's userId, but only when userBaseAppVo is
                            // present; otherwise it keeps its earlier value.
                            replyTo = userBaseAppVo.userId
                            tvAttribute.text = userBaseAppVo.showMsg
                            tvTime.text = value.releaseTimeStr + "  " + value.ipAddress //显示日期、ip
                            tvNumberViews.text = value.viewNumStr
                            //如果是自己的贴，不显示
                            if (userBaseAppVo.userId == UserManage.getUserId())
                                tvFollow.gone()
                            else
                                updateFollowButton(userBaseAppVo.followerFlag)
                        }
                        if (value.forumPlateName.isNullOrBlank())
                            tvLabel.gone()
                        else
                            tvLabel.text = value.forumPlateName
                        // shareUrl receives the forum plate id, which PostDetailsClickHandler kind
                        // 0 sends on to ForumClassificationActivity.
                        shareUrl = value.forumPlateId
                        updateLikeState(value.upvoteFlag)
                        updateCollectIcon(value.collectFlag)
                        tvTitle.text = value.title
                        titleBar.title.text = value.forumPlateName
                        titleBar.title.isSelected = true
                        // upvoteNum is a numeric string. Below 1000 it is shown raw, so "999"
                        // stays "999". From 1000 on, the preformatted upvoteNumStr is shown
                        // instead. A non-numeric value makes toInt throw.
                        if (value.upvoteNum.toInt() < 1000) {
                            tvLikes.text = value.upvoteNum
                        } else {
                            tvLikes.text = value.upvoteNumStr
                        }
                        // commentPage is loaded with the total comment count.
                        // PostDetailsReplyHandler adds one to it for each posted comment and
                        // rebuilds the count label from it.
                        mViewModel.commentPage = value.commentNum.toInt()
                        tvCommentNum.text =
                            "共" + value.commentNum + "条评论"
                        // With a null base URL, relative links and images inside the HTML content
                        // have no origin to resolve against.
                        webview.loadDataWithBaseURL(
                            null, value.content, "text/html",
                            "UTF-8", null
                        )
                    }
                }
                1 -> {
                    toLoginActivity(online = { CountdownErrorAction(this, 9)() })
                }
                else -> {
                    value as ClassifyData<List<CommentsChildrenData>>
                    // Page 1 with no selected parent merges into the row at content and expands
                    // it. Every other combination merges into the row at selectedIndex and inserts
                    // rows by hand.
                    if (value.pageNum == 1 && selectedIndex == -1) { // 一级评论刷新
                        PostDetailsActivity.mergeComments(
                            binding.rvZone.bindingAdapter.models!![content.toInt()] as CommentsData,
                            value
                        )
                        // expand shows the merged children as rows under the content row.
                        binding.rvZone.bindingAdapter.expand(content.toInt())
                    } else { // 一级评论加载更多
                        PostDetailsActivity.mergeComments(
                            binding.rvZone.bindingAdapter.models!![selectedIndex] as CommentsData,
                            value
                        )
                        binding.rvZone.bindingAdapter.notifyItemChanged(content.toInt(), false)
                        // The parent is redrawn first, and then the page's children are inserted
                        // just below content. For example, a content of "3" places them from index
                        // 4.
                        binding.rvZone.addModels(value.data as List<Any?>?, index = content.toInt() + 1)
                    }
                }
            }
        }
    }

}
