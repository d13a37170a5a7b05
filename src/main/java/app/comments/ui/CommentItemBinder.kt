/*
 * Binds comment list rows and wires image-load listeners, choosing its job by type. For type 0 the
 * argument is a view holder, contextOrBinding is the activity and textOrHolder is a label string.
 * The holder's item view type then selects one of three layouts, and each is bound from its own
 * model class. For any other type the argument is an ImageLoadOptions, and its listener is set to
 * a ShowroomBindAction built from the holder and label-image binding stored in the fields. The
 * meaning of textOrHolder and contextOrBinding therefore depends on type, and a mismatched pairing
 * throws ClassCastException at the cast.
 */
package app.comments.ui

import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithOptions
import app.binding.callbacks.loadImageWithPlaceholder
import app.callbacks.ShowroomBindAction
import android.app.Activity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.ext.setUserNameText
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ItemCommentCBinding
import com.zaldeto.jyrs.databinding.ItemCommentPBinding
import com.zaldeto.jyrs.databinding.ItemLabelImageBinding
import com.zaldeto.jyrs.databinding.ItemLiveCommentPBinding
import imageloader.ImageLoadOptions

class CommentItemBinder(
    val type: Int, val textOrHolder: Any,
    val contextOrBinding: Any
) : (Any?) -> Unit {
    /**
     * The fields stay the same across calls. Only item changes from one call to the next.
     */
    override fun invoke(item: Any?) {
        when (type) {
            0 -> {
                val holder = item as BindingViewHolder
                val activity = contextOrBinding as Activity
                // isChildComment is the label String. It is shown in tvSelf and used as the prefix
                // of the tvLikeSelf tag.
                val isChildComment = textOrHolder as String
                // An item view type that matches none of the three layouts leaves the row unbound.
                if (holder.itemViewType == R.layout.item_comment_p) {
                    val model = holder.getModel<CommentsData>()
                    val viewBinding = ItemCommentPBinding.bind(holder.itemView)
                    val userInfo = model.userBaseAppVo
                    // A null or blank URL falls back to the bundled default avatar, so the image
                    // view is set in both cases.
                    if (!userInfo.avatarUrl.isNullOrBlank()) {
                        viewBinding.eivAvatar.loadImageWithOptions(userInfo.avatarUrl)
                    } else {
                        viewBinding.eivAvatar.loadImageDefault(R.mipmap.ic_avatar_default)
                    }
                    viewBinding.ivLogotype.setVipImage(userInfo.showVipFlag)
                    // A null nickName skips the assignment and leaves tvName holding whatever text
                    // it had.
                    userInfo.nickName?.let { viewBinding.tvName.text = it }
                    viewBinding.tvAttribute.text = userInfo.showMsg

                    // hotFlag 0 hides the label. Any other value shows it.
                    viewBinding.tvLabel.visibility = if (model.hotFlag == 0) GONE else VISIBLE

                    // With authorReplyFlag 0, tvMy shows only on the current user's own comment
                    // and tvSelf is hidden. Otherwise tvSelf shows the label and tvMy is hidden,
                    // so in this layout the two tags never show together.
                    if (model.authorReplyFlag == 0) {
                        if (model.userId == UserManage.getUserId()) viewBinding.tvMy.visible() else viewBinding.tvMy.gone()
                        viewBinding.tvSelf.gone()
                    } else {
                        viewBinding.tvMy.gone()
                        viewBinding.tvSelf.visible()
                        viewBinding.tvSelf.text = isChildComment
                    }
                    viewBinding.tvLikeSelf.run {
                        // replyFlag is tested before commendFlag, so a comment with both set to 1
                        // shows only the replied tag. For example, label "X" gives "X回复过". Each
                        // text branch yields 0, which is the value of View.VISIBLE, and neither
                        // flag at 1 hides the tag.
                        visibility = when {
                            model.replyFlag == 1 -> {
                                viewBinding.tvLikeSelf.text = "${isChildComment}回复过"
                                0
                            }

                            model.commendFlag == 1 -> {
                                viewBinding.tvLikeSelf.text = "${isChildComment}赞过"
                                0
                            }

                            else -> GONE
                        }
                    }

                    // upvoteFlag 0 shows icon_comment_favorite, and any other value shows
                    // icon_like_active.
                    if (model.upvoteFlag == 0) {
                        viewBinding.ivFavorite.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity, R.drawable.icon_comment_favorite
                            )
                        )
                    } else {
                        viewBinding.ivFavorite.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity, R.drawable.icon_like_active
                            )
                        )
                    }
                    // Time and IP are joined by one space, and a null value would print as "null"
                    // in the template.
                    viewBinding.tvDate.text = "${model.releaseTimeStr} ${model.ipAddress}"
                    viewBinding.tvContent.text = model.content
                    // No replies always hides the expand row. With replies it shows only while
                    // isHasMore is false: replyNum 3 and isHasMore false shows "展开查看更多", while
                    // isHasMore true hides it. The child branch below uses the opposite test.
                    if (model.replyNum == 0) {
                        viewBinding.llExpandComment.visibility = GONE
                    } else {
                        if (model.isHasMore) {
                            viewBinding.llExpandComment.visibility = GONE
                        } else {
                            viewBinding.llExpandComment.visibility = VISIBLE
                            viewBinding.tvNumberComments.text = "展开查看更多"
                        }
                    }
                    // Counts under 1000 show the raw number, so 999 gives "999". A count of 1000
                    // or more shows the model's preformatted upvoteNumStr.
                    if (model.upvoteNum < 1000) {
                        viewBinding.tvFavoriteCount.text = model.upvoteNum.toString()
                    } else {
                        viewBinding.tvFavoriteCount.text = model.upvoteNumStr
                    }
                    // INVISIBLE keeps the progress bar's space in the layout while hidden, so the
                    // row keeps its size either way.
                    if (model.loading) {
                        viewBinding.progressBar.visibility = VISIBLE
                    } else {
                        viewBinding.progressBar.visibility = View.INVISIBLE
                    }

                } else if (holder.itemViewType == R.layout.item_comment_c) {
                    // Binds a child comment. It repeats the avatar, VIP, name and like-icon steps
                    // of the branch above, but with its own tag and expand rules.
                    val model = holder.getModel<CommentsChildrenData>()
                    val viewBinding = ItemCommentCBinding.bind(holder.itemView)
                    val userInfo = model.userBaseAppVo
                    if (!userInfo.avatarUrl.isNullOrBlank()) {
                        viewBinding.eivAvatar.loadImageWithOptions(userInfo.avatarUrl)
                    } else {
                        viewBinding.eivAvatar.loadImageDefault(R.mipmap.ic_avatar_default)
                    }
                    viewBinding.ivLogotype.setVipImage(userInfo.showVipFlag)
                    userInfo.nickName?.let {
                        viewBinding.tvName.text = it
                        // This runs only inside the nickName let, so a null nickName also leaves
                        // tvSuperclass as it was. When rootId equals parentId, setUserNameText
                        // gets null; otherwise it gets parentUserBaseAppVo.
                        if (model.rootId == model.parentId) viewBinding.tvSuperclass.setUserNameText(null) else viewBinding.tvSuperclass.setUserNameText(
                            model.parentUserBaseAppVo
                        )
                    }
                    viewBinding.tvAttribute.text = userInfo.showMsg

                    viewBinding.tvLabel.visibility = if (model.hotFlag == 0) GONE else VISIBLE

                    // tvMy is never touched in this layout, and tvSelf receives the label text
                    // even while hidden.
                    viewBinding.tvSelf.visibility = if (model.authorReplyFlag == 0) GONE else VISIBLE
                    viewBinding.tvSelf.text = isChildComment
                    if (model.upvoteFlag == 0) {
                        viewBinding.ivFavorite.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity, R.drawable.icon_comment_favorite
                            )
                        )
                    } else {
                        viewBinding.ivFavorite.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity, R.drawable.icon_like_active
                            )
                        )
                    }
                    viewBinding.tvDate.text = "${model.releaseTimeStr} ${model.ipAddress}"
                    viewBinding.tvContent.text = model.content
                    // Here the expand row follows isHasMore alone, with no replyNum check.
                    if (model.isHasMore) {
                        viewBinding.llExpandComment.visibility = VISIBLE
                        viewBinding.tvNumberComments.text = "展开查看更多"
                    } else {
                        viewBinding.llExpandComment.visibility = GONE
                    }
                    when {
                        // Both branches set the same visibility and text, so a zero count shows
                        // "0" like any other count under 1000.
                        model.upvoteNum == 0 -> {
                            viewBinding.tvFavoriteCount.visibility = VISIBLE
                            if (model.upvoteNum < 1000) {
                                viewBinding.tvFavoriteCount.text = model.upvoteNum.toString()
                            } else {
                                viewBinding.tvFavoriteCount.text = model.upvoteNumStr
                            }
                        }

                        else -> {
                            viewBinding.tvFavoriteCount.visibility = VISIBLE
                            if (model.upvoteNum < 1000) {
                                viewBinding.tvFavoriteCount.text = model.upvoteNum.toString()
                            } else {
                                viewBinding.tvFavoriteCount.text = model.upvoteNumStr
                            }
                        }
                    }
                    if (model.loading) {
                        viewBinding.progressBar.visibility = VISIBLE
                    } else {
                        viewBinding.progressBar.visibility = View.INVISIBLE
                    }

                } else if (holder.itemViewType == R.layout.item_live_comment_p) {
                    // Binds a live comment, whose author may be null. Each author field is
                    // therefore read through a safe call.
                    val viewBinding = ItemLiveCommentPBinding.bind(holder.itemView)

                    val model = holder.getModel<LiveInfoMsg>()
                    viewBinding.tvContent.text = model.content
                    // A null author or nickname sets null, which TextView shows as empty text.
                    viewBinding.tvName.text = model.userBaseAppVo?.nickName
                    when {
                        // A null author and a blank URL both fall to the default avatar. This
                        // branch loads through loadImageWithPlaceholder rather than
                        // loadImageWithOptions.
                        !model.userBaseAppVo?.avatarUrl.isNullOrBlank() -> {
                            viewBinding.eivAvatar.loadImageWithPlaceholder(model.userBaseAppVo?.avatarUrl)
                        }

                        else -> {
                            viewBinding.eivAvatar.loadImageDefault(R.mipmap.ic_avatar_default)
                        }
                    }
                    // A null author gives VIP flag 0.
                    viewBinding.ivLogotype.setVipImage(model.userBaseAppVo?.showVipFlag ?: 0)
                    // The date line uses createTime here instead of releaseTimeStr.
                    viewBinding.tvDate.text = "${model.createTime} ${model.ipAddress}"
                    // With authorReplyFlag 0 only tvSelf is hidden and tvMy is left untouched.
                    // Otherwise tvMy is hidden and tvSelf shows the label.
                    if (model.authorReplyFlag == 0) {
                        viewBinding.tvSelf.gone()
                    } else {
                        viewBinding.tvMy.gone()
                        viewBinding.tvSelf.visible()
                        viewBinding.tvSelf.text = isChildComment
                    }
                }
            }
            else -> {
                // In this role textOrHolder is the view holder, contextOrBinding is the
                // label-image binding and item is the load options.
                val holder = textOrHolder as BindingViewHolder
                val bindingLabelImage2 = contextOrBinding as ItemLabelImageBinding
                val model = item as ImageLoadOptions
                // The listener is built with code 1, the holder and the binding. This pairs the
                // image load with the row it belongs to.
                model.listener = ShowroomBindAction(1, holder, bindingLabelImage2)
            }

        }
    }
}
