/*
 * Serves two roles on the issue-details screen, chosen by `kind`. With kind 0 it takes a newly
 * posted CommentsData and inserts it into the rvZone list. The comment goes either at the top or,
 * converted to a CommentsChildrenData, directly below the parent row picked by the activity's
 * selectedPosition or text; then it resets the activity's reply state. With any other kind it
 * binds a BindingViewHolder, filling an item_comment_p, item_comment_c or item_comments row from
 * its model. Both roles read and write state on the shared IssueDetailsActivity, so the activity
 * must set collectStatus and the selected position before a kind 0 call.
 */
package app.forum.callbacks

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.function.OneArgCallback
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityIssueDetailsBinding
import com.zaldeto.jyrs.databinding.ItemCommentCBinding
import com.zaldeto.jyrs.databinding.ItemCommentPBinding
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import app.binding.callbacks.loadImageRes
import app.binding.callbacks.setImageUrl
import util.JsonConverter
import app.util.CollectionUtils
import app.recycler.RecyclerUtils
import app.util.StringUtils2

/** Comment list adapter callbacks. */
class CommentListCallback(
    private val activity: IssueDetailsActivity,
    private val kind: Int
) : OneArgCallback {
    /**
     * The argument type depends on kind: a CommentsData for kind 0 and a
     * BindingAdapter.BindingViewHolder otherwise; any other type fails the cast and throws.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val commentsData = arg as CommentsData
                val binding = activity.binding as ActivityIssueDetailsBinding
                // Clears the reply input and leaves any empty or loading state, so the inserted
                // row is visible.
                binding.editReply.setText("")
                binding.stateLayout.showContent()
                // When collectStatus is "0" the comment is a top-level row: it is inserted with
                // animation at adapter index 0, so it appears first.
                if (activity.collectStatus == "0") {
                    RecyclerUtils.getBindingAdapter(binding.rvZone).addModels(CollectionUtils.arrayListOf(commentsData), true, 0)
                } else {
                    // The reply is copied into a CommentsChildrenData by serialising it to JSON
                    // and parsing it back, so only fields that both classes share carry over.
                    val commentsChildrenData = JsonConverter.convertBean(
                        JsonConverter.toJson(commentsData),
                        CommentsChildrenData::class.java
                    )
                    val list = RecyclerUtils.getBindingAdapter(binding.rvZone).mutable
                    // A selectedPosition of -1 means no row was picked, and the parent index is
                    // then parsed from activity.text, which throws if that text is not an integer.
                    // For example, with selectedPosition -1 and text "3", the parent is row 3 and
                    // the reply is inserted at row 4.
                    var position = activity.selectedPosition
                    if (position == -1) position = activity.text.toInt()
                    // The row at that position must be a top-level CommentsData; a child row there
                    // would fail the cast.
                    val zoneData = list[position] as CommentsData
                    // This block runs only for a parent that already has replies while its
                    // isHasMore is still false. It sets the flag and redraws that row, so later
                    // replies to the same parent skip it.
                    if (zoneData.replyNum > 0 && !zoneData.isHasMore) {
                        // The paging fields of the new child are seeded only when the parent holds
                        // no loaded children yet.
                        if (zoneData.children.isEmpty()) {
                            commentsChildrenData.index = 0
                            commentsChildrenData.loadedCommentSize = 1
                            commentsChildrenData.totalCommentSize = 4
                        }
                        zoneData.isHasMore = true
                        RecyclerUtils.getBindingAdapter(binding.rvZone).notifyItemChanged(position, false)
                    }
                    // Keeps the parent's own children list in step with the adapter, with the new
                    // reply first in both.
                    zoneData.children.add(0, commentsChildrenData)
                    RecyclerUtils.getBindingAdapter(binding.rvZone)
                        .addModels(CollectionUtils.arrayListOf(commentsChildrenData), true, position + 1)
                }
                // Resetting these after every insert makes the next submission default to a
                // top-level comment unless the activity picks a parent again.
                activity.hasLoaded = false
                activity.collectStatus = "0"
                activity.selectedPosition = -1
            }
            else -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                // The view type is the layout resource id, so each branch handles one row layout,
                // and rows of any other type are left untouched.
                if (holder.itemViewType == R.layout.item_comment_p) {
                    val itemData = holder.getModel<Any?>() as CommentsData
                    // The view binding is created once per holder and cached on it, so later binds
                    // of a recycled holder skip the bind call.
                    var itemBinding = holder.viewBinding
                    if (itemBinding == null) {
                        itemBinding = ItemCommentPBinding.bind(holder.itemView)
                        holder.viewBinding = itemBinding
                    }
                    val mBinding = itemBinding as ItemCommentPBinding
                    val userInfo = itemData.userBaseAppVo
                    // A null or blank avatar URL shows the default header image, and a URL that
                    // fails to load falls back to the same image.
                    if (userInfo.avatarUrl != null &&
                        !StringUtils2.isBlank(userInfo.avatarUrl)
                    ) {
                        mBinding.eivAvatar.setImageUrl(
                            userInfo.avatarUrl,
                            errorResId = R.mipmap.header_img
                        )
                    } else {
                        mBinding.eivAvatar.loadImageRes(R.mipmap.header_img)
                    }
                    mBinding.ivLogotype.setVipImage(userInfo.showVipFlag)
                    if (userInfo.nickName != null) mBinding.tvName.text = userInfo.nickName else mBinding.tvName.text = ""
                    mBinding.tvAttribute.text = userInfo.showMsg
                    // A hot comment shows the label text. Otherwise the author-reply marker
                    // follows authorReplyFlag and the label is hidden, so tvSelf is set only in
                    // the non-hot case.
                    if (itemData.hotFlag == 1) {
                        mBinding.tvLabel.visible()
                        mBinding.tvLabel.text = ContextCompat.getString(holder.context, R.string.forum_comm_text_8)
                    } else {
                        mBinding.tvSelf.visibility = if (itemData.authorReplyFlag == 0) View.GONE else View.VISIBLE
                        mBinding.tvLabel.gone()
                    }
                    // replyFlag is checked first, so a comment that the author both replied to and
                    // liked shows only the reply label.
                    mBinding.tvLikeSelf.visibility = when {
                        itemData.replyFlag == 1 -> {
                            mBinding.tvLikeSelf.text = "作者回复过"
                            View.VISIBLE
                        }
                        itemData.commendFlag == 1 -> {
                            mBinding.tvLikeSelf.text = "作者赞过"
                            View.VISIBLE
                        }
                        else -> View.GONE
                    }
                    if (itemData.upvoteFlag == 0) {
                        mBinding.ivFavorite.setImageDrawable(
                            ContextCompat.getDrawable(holder.context, R.mipmap.icon_favorite)
                        )
                    } else {
                        mBinding.ivFavorite.setImageDrawable(
                            ContextCompat.getDrawable(holder.context, R.mipmap.icon_favorite_checked)
                        )
                    }
                    // Release time and IP location are joined by a single space in one text field.
                    mBinding.tvDate.text = "${itemData.releaseTimeStr} ${itemData.ipAddress}"
                    mBinding.tvContent.text = itemData.digest
                    // Parent rows always hide the inline comment text and always show the expand
                    // row with its fixed prompt.
                    mBinding.tvComment.gone()
                    mBinding.llExpandComment.visibility = View.VISIBLE
                    mBinding.tvNumberComments.text = "点击查看详情"
                    // Counts below 1000 are printed as the raw number, so 999 shows "999"; from
                    // 1000 on, the preformatted upvoteNumStr is shown instead.
                    if (itemData.upvoteNum < 1000) {
                        mBinding.tvFavoriteCount.text = itemData.upvoteNum.toString()
                    } else {
                        mBinding.tvFavoriteCount.text = itemData.upvoteNumStr
                    }
                    // INVISIBLE rather than GONE keeps the spinner's space, so the row keeps its
                    // height when loading toggles.
                    if (itemData.loading) {
                        mBinding.progressBar.visibility = View.VISIBLE
                    } else {
                        mBinding.progressBar.visibility = View.INVISIBLE
                    }
                } else if (holder.itemViewType == R.layout.item_comment_c) {
                    // Child rows use the same cached-binding and avatar fallback rules as parent
                    // rows.
                    val itemData2 = holder.getModel<Any?>() as CommentsChildrenData
                    var itemBinding = holder.viewBinding
                    if (itemBinding == null) {
                        itemBinding = ItemCommentCBinding.bind(holder.itemView)
                        holder.viewBinding = itemBinding
                    }
                    val mBinding = itemBinding as ItemCommentCBinding
                    val userInfo = itemData2.userBaseAppVo
                    if (userInfo.avatarUrl != null &&
                        !StringUtils2.isBlank(userInfo.avatarUrl)
                    ) {
                        mBinding.eivAvatar.setImageUrl(
                            userInfo.avatarUrl,
                            errorResId = R.mipmap.header_img
                        )
                    } else {
                        mBinding.eivAvatar.loadImageRes(R.mipmap.header_img)
                    }
                    if (userInfo.nickName != null) mBinding.tvName.text = userInfo.nickName else mBinding.tvName.text = ""
                    mBinding.ivLogotype.setVipImage(userInfo.showVipFlag)
                    // Any non-zero hotFlag or authorReplyFlag shows its marker, whereas the parent
                    // row tests hotFlag == 1.
                    mBinding.tvLabel.visibility = if (itemData2.hotFlag == 0) View.GONE else View.VISIBLE
                    mBinding.tvSelf.visibility = if (itemData2.authorReplyFlag == 0) View.GONE else View.VISIBLE
                    if (itemData2.upvoteFlag == 0) {
                        mBinding.ivFavorite.setBackgroundResource(R.mipmap.icon_favorite)
                    } else {
                        mBinding.ivFavorite.setBackgroundResource(R.mipmap.icon_favorite_checked)
                    }
                    mBinding.tvDate.text = "${itemData2.releaseTimeStr} ${itemData2.ipAddress}"
                    mBinding.tvContent.text = itemData2.content
                    // The expand row with its prompt is shown only when isHasMore is set on this
                    // child.
                    if (itemData2.isHasMore) {
                        mBinding.llExpandComment.visibility = View.VISIBLE
                        mBinding.tvNumberComments.text = "展开查看更多"
                    } else {
                        mBinding.llExpandComment.visibility = View.GONE
                    }
                    // A zero count hides the number entirely; any other count is shown in full,
                    // with no 1000 cut-off as in parent rows.
                    if (itemData2.upvoteNum == 0) {
                        mBinding.tvFavoriteCount.visibility = View.GONE
                    } else {
                        mBinding.tvFavoriteCount.visibility = View.VISIBLE
                        mBinding.tvFavoriteCount.text = itemData2.upvoteNum.toString()
                    }
                    if (itemData2.loading) {
                        mBinding.progressBar.visibility = View.VISIBLE
                    } else {
                        mBinding.progressBar.visibility = View.INVISIBLE
                    }
                } else if (holder.itemViewType == R.layout.item_comments) {
                    // An answer of the question: who answered, the answer, its likes
                    val itemData3 = holder.getModel<CommentsData>()
                    // Views are looked up by id on each bind, because this layout uses no cached
                    // binding.
                    holder.findView<TextView>(R.id.tv_name).text = itemData3.userBaseAppVo.nickName
                    holder.findView<TextView>(R.id.tv_content).text = itemData3.content
                    holder.findView<TextView>(R.id.tv_support_answer).text = itemData3.upvoteNum.toString()
                }
            }
        }
    }
}
