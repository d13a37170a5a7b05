/*
 * Applies loaded data to IssueDetailsActivity and handles two of its buttons, chosen by kind. Kind
 * 0 fills the header, counters, labels and WebView from a PostInfoData, and stores the author id,
 * title and plate id on the activity. Kind 1 merges a page of child replies into the answer list
 * at the positions held in activity.text and selectedPosition. Kind 2 shares the question. Any
 * other kind posts the reply text.
 */
package app.forum.callbacks

import android.view.View
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity

class IssueDetailsUpdater(val activity: IssueDetailsActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val data = arg as PostInfoData
                data.userBaseAppVo.also {
                    // A null or blank avatar URL falls back to the default icon instead of loading
                    // from the network.
                    if (it.avatarUrl.isNullOrBlank()) {
                        activity.binding.eivAvatar.loadImageDefault(
                            R.mipmap.ic_my_default_icon
                        )
                    } else {
                        activity.binding.eivAvatar.loadImageWithPlaceholder(
                            it.avatarUrl
                        )
                    }
                    activity.binding.ivLogotype.setVipImage(it.showVipFlag)
                    // A null nickname leaves the previous name text unchanged.
                    if (it.nickName != null)
                        activity.binding.tvName.text = it.nickName
                    // IssueDetailsActions reads commentId when the author's profile is opened.
                    activity.commentId = it.userId
                    activity.binding.tvAttribute.text = it.showMsg
                    activity.binding.tvTime.text = data.releaseTimeStr + "  " + data.ipAddress
                    activity.binding.tvNumberViews.text = data.viewNumStr
                    // The follow button is hidden when the author is the logged-in user.
                    if (it.userId == UserManage.getUserId()) {
                        //是自己隐藏
                        activity.binding.tvFollow.gone()
                    } else {
                        //或所是否关注
                        activity.updateFollowButton(it.followerFlag)
                    }
                }
                //是否点赞
                activity.updateLikeCount(data.upvoteFlag)

                activity.updateCollectIcon(data.collectFlag)

                activity.binding.tvTitle.text = data.title
                activity.replyTarget = data.title
                // TextView needs the selected state for marquee scrolling of a long plate name.
                activity.binding.titleBar.title.run {
                    text = data.forumPlateName
                    isSelected = true
                }
                // upvoteNum must parse as an Int or this throws; "999" is shown as is, while
                // "1500" shows the formatted upvoteNumStr.
                if (data.upvoteNum.toInt() < 1000) {
                    activity.binding.tvLikes.text = data.upvoteNum
                } else {
                    activity.binding.tvLikes.text = data.upvoteNumStr
                }
                // A blank or null plate name hides the label.
                if (!data.forumPlateName.isNullOrBlank()) {
                    activity.binding.tvLabel.text = data.forumPlateName
                } else {
                    activity.binding.tvLabel.gone()
                }
                activity.replyToId = data.forumPlateId
                // The HTML content is loaded with no base URL, so relative links in it have
                // nothing to resolve against.
                activity.binding.webview.loadDataWithBaseURL(
                    null,
                    data.content,
                    "text/html",
                    "UTF-8",
                    null
                )
            }

            1 -> {
                val data = arg as ClassifyData<List<CommentsChildrenData>>
                // The first page, with no selected row, goes into the comment at the clicked
                // position (activity.text), which is then expanded. Later pages append to the
                // comment at selectedPosition.
                if (data.pageNum == 1 && activity.selectedPosition == -1) {
                    IssueDetailsActivity.appendComments(
                        activity.binding.rvZone.bindingAdapter.models!![activity.text.toInt()] as CommentsData,
                        data
                    )
                    // Both branches assume activity.text holds a numeric position and that the
                    // adapter's models are non-null.
                    activity.binding.rvZone.bindingAdapter.expand(activity.text.toInt())
                } else {
                    IssueDetailsActivity.appendComments(
                        activity.binding.rvZone.bindingAdapter.models!![activity.selectedPosition] as CommentsData,
                        data
                    )
                    activity.binding.rvZone.bindingAdapter.notifyItemChanged(activity.text.toInt(), false)

                    // New replies are inserted just below the clicked row, so with text "3" they
                    // start at index 4.
                    activity.binding.rvZone.addModels(
                        data.data as List<Any?>,
                        index = activity.text.toInt() + 1
                    )
                }
            }

            2 -> {
                val view = arg as View
                activity.shareWeChatLoadData(
                    JumpTypeEnum.FORUM_ASK_DETAIL.type,
                    activity.forumId,
                    activity.binding.tvTitle.text.toString(),
                    activity.binding.tvTitle.text.toString()
                )
            }

            else -> {
                val view = arg as View
                // hasLoaded is set even when the reply turns out to be empty.
                activity.hasLoaded = true
                // An empty reply returns before the keyboard is hidden or any request is sent.
                if (activity.binding.editReply.text.toString().isEmpty()) return
                KeyboardUtils.hideSoftInput(activity)
                // The post id comes from the launching Intent and throws if that extra is absent;
                // parentId takes activity.collectStatus.
                activity.mViewModel.commentPost(
                    linkedMapOf(
                        "forumPostId" to activity.intent.getStringExtra(Constant.INTENT_FORUM_ID)!!,
                        "parentId" to activity.collectStatus,
                        "content" to activity.binding.editReply.text.toString(),
                    )
                )
            }
        }
    }
}
