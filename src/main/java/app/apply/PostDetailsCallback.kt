/*
 * Applies loaded data and submits replies for the post-details screen, with id choosing the job.
 * Id 0 binds a PostInfoData to the author area, counters and WebView, and stores the author's
 * userId in commentId. Id 1 merges a page of child replies into a CommentsData row of rvZone,
 * using replyTo and clickedPosition from the activity. Any other id sends the text in editReply as
 * a new comment, with commentId as the target.
 */
package app.apply

import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity

class PostDetailsCallback(val _this: ApplyPostDetailsActivity, val id: Int) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {

        when (id) {


            0 -> {
                with(_this) {
                    data as PostInfoData

                    //头像
                    val anonymity = data.anonymityFlag
                    // Author fields, commentId and the follow button are set only when
                    // userBaseAppVo is present; the rest of the post binds either way.
                    if (data.userBaseAppVo != null) {
                        if (data.userBaseAppVo!!.avatarUrl.isNullOrBlank()) {
                            binding.eivAvatar.loadImageDefault(R.drawable.face)
                        } else {

                            // The default face is shown whenever the avatar URL is blank or the
                            // post is anonymous ("1"), so an anonymous author's picture is never
                            // loaded.
                            if (anonymity == "1") {

                                binding.eivAvatar.loadImageDefault(R.drawable.face)
                            } else {
                                binding.eivAvatar.loadImageWithPlaceholder(data.userBaseAppVo!!.avatarUrl)
                            }
                        }
                        //会员标志
                        binding.ivLogotype.setVipImage(data.userBaseAppVo!!.showVipFlag)
                        //判断用户名是否为空
                        if (data.userBaseAppVo!!.nickName != null) {
                            // The name, attribute and follow visibility change only when nickName
                            // is non-null, so a null nickname leaves these views as they were.
                            likeState = anonymity //匿名
                            if (anonymity == "1") {
                                binding.tvName.text = "匿名"
                                binding.tvAttribute.text = ""
                                binding.tvFollow.gone()
                            } else {
                                binding.tvName.text = data.userBaseAppVo!!.nickName
                                binding.tvAttribute.text = data.userBaseAppVo!!.showMsg
                                binding.tvFollow.visible()
                            }
                        }
                        //记录id
                        commentId = data.userBaseAppVo!!.userId
                        //时间地点
                        binding.tvTime.text = data.releaseTimeStr + "  " + data.ipAddress
                        //浏览量
                        binding.tvNumberViews.text = data.viewNumStr
                        //根据id判断是否自己 ，显示followerFlag 是否+关注
                        if (data.userBaseAppVo!!.userId == UserManage.getUserId()) {
                            binding.tvFollow.gone()
                        } else {
                            //根据followerFlag 切换是否 关注
                            updateFollowButton(data.userBaseAppVo!!.followerFlag)
                        }
                    }
                    //点赞收藏分享 状态
                    updateLikeState(data.upvoteFlag)
                    updateCollectIcon(data.collectFlag)
                    //标题
                    binding.tvTitle.text = data.title
                    binding.titleBar.title.text = "应用心得"
                    binding.titleBar.title.isSelected = true

                    //赞数量
                    if (data.upvoteNum.toInt() < 1000) {
                        binding.tvLikes.text = data.upvoteNum
                    } else {
                        binding.tvLikes.text = data.upvoteNumStr
                    }
                    //话题
                    if (!data.forumPlateName.isNullOrBlank()) {
                        binding.tvLabel.text = "#${data.forumPlateName}"
                    } else {
                        binding.tvLabel.gone()
                    }

                    //评论数
                    binding.tvCommentNum.text = "共" + data.commentNum + "条评论"
                    //帖子内容
                    binding.webview.loadDataWithBaseURL(
                        null,
                        data.content,
                        "text/html",
                        "UTF-8",
                        null
                    );

                    //频率
                    if (!data.frequencyIdStr.isNullOrEmpty()) {
                        binding.llFrequency.visible()
                        binding.tvFrequency.text = data.frequencyIdStr
                    }

                }
            }
            1 -> {

                // Only ClassifyData is checked at runtime; the list's element type is not.
                @Suppress("UNCHECKED_CAST")
                data as ClassifyData<List<CommentsChildrenData>>


                with(_this) {

                    // On the first page with no clicked row, replies merge into the comment at
                    // replyTo and that row is fully rebound. Otherwise they merge into the comment
                    // at clickedPosition, the replyTo row is redrawn with a false payload, and the
                    // page's items are also inserted as rows after it. For example, replyTo "3"
                    // inserts from index 4.
                    if (data.pageNum == 1 && clickedPosition == -1) {

                        ApplyPostDetailsActivity.appendChildren(
                            binding.rvZone.bindingAdapter.models!![replyTo.toInt()] as CommentsData,
                            data
                        )
                        binding.rvZone.bindingAdapter.notifyItemChanged(replyTo.toInt())
                    } else {
                        ApplyPostDetailsActivity.appendChildren(
                            binding.rvZone.bindingAdapter.models!![clickedPosition] as CommentsData,
                            data
                        )
                        binding.rvZone.bindingAdapter
                            .notifyItemChanged(replyTo.toInt(), false)
                        binding.rvZone
                            .addModels(data.data as List<Any?>?, index = replyTo.toInt() + 1)
                    }
                }

            }

            //回复
            else -> {

                with(_this) {
                    // loading is set before the empty-text check, so it is already true when the
                    // method returns early on an empty reply.
                    loading = true
                    if (binding.editReply.text.toString().isEmpty()) {
                        return
                    }
                    KeyboardUtils.hideSoftInput(this)
                    mViewModel.apply {
                        // The forum id extra is force-unwrapped, so it must be in the launching
                        // intent. commentId is whatever was last stored, which the post-info
                        // branch sets to the author's userId.
                        getSaveComment(
                                intent.getStringExtra(Constant.INTENT_FORUM_ID)!!,
                                binding.editReply.text.toString(),
                                commentId
                        )
                    }
                }
            }


        }

    }
}
