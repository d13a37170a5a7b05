/*
 * Dispatches on `tag` to one of several two-argument callbacks used by list adapters and dialogs,
 * and always returns Unit. Tag 0 handles a tap on a comment row in ApplyPostDetailsActivity: it
 * tracks paging state on the activity, requests a page of replies from its view model and
 * refreshes the adapter. Tag 1 toggles following a user from a dialog. Tag 2 fills a wallet menu
 * list. Any other tag handles a tap on a forum plate. What `first` and `second` hold depends on
 * the tag, and a mismatch fails with ClassCastException at the cast.
 */
package app.apply

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.R
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import util.LogUtil
import app.binding.callbacks.ClickHandler
import com.zaldeto.jyrs.databinding.SimpleTextRowBinding

/**
 * `tag` picks the branch in `invoke`, and `first` and `second` must carry exactly the types that
 * branch casts them to.
 */
class ActivityCallbacks(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (tag) {
            0 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val p = p2 as Int
                val activity = first as ApplyPostDetailsActivity
                val adapter = second as BindingAdapter
                val pageSize = activity.pageSize
                // Both type checks run, but a model matches at most one of them. A reply row pages
                // by its thread's rootId, while a top-level comment row pages by its own id.
                if ((holder.getModel<Any>() as? CommentsChildrenData) != null) {
                    val data = holder.getModel<CommentsChildrenData>()
                    // Tapping the same thread again loads its next page, otherwise start at page 1
                    if (activity.commentId == data.rootId) {
                        activity.pageNum++
                    } else {
                        activity.pageNum = 1
                    }
                    // This is assigned only after the comparison above. Setting it first would
                    // make every tap look like a repeat and keep incrementing pageNum.
                    activity.commentId = data.rootId
                    activity.mViewModel.getForumPostCommentPage(
                        linkedMapOf(
                            "apparatusProblemId" to activity.intent.getStringExtra(Constant.INTENT_FORUM_ID)!!,
                            "pageSize" to pageSize.toString(),
                            "rootId" to data.rootId,
                            "pageNum" to activity.pageNum.toString()
                        )
                    )
                    // The flag is set on the tapped model before notifyDataSetChanged, which
                    // rebinds every row so the change can be drawn.
                    data.loading = true
                    activity.holderPosition = holder.modelPosition
                    // itemPosition is stored as a String, unlike holderPosition.
                    activity.itemPosition = holder.bindingAdapterPosition.toString()
                    adapter.notifyDataSetChanged()
                }
                if ((holder.getModel<Any>() as? CommentsData) != null) {
                    val data = holder.getModel<CommentsData>()
                    if (activity.commentId == data.id) {
                        activity.pageNum++
                    } else {
                        activity.pageNum = 1
                    }
                    // parentId is recorded only for top-level comments.
                    activity.parentId = data.parentId
                    activity.commentId = data.id
                    activity.holderPosition = holder.modelPosition
                    activity.mViewModel.getForumPostCommentPage(
                        linkedMapOf(
                            "apparatusProblemId" to activity.forumId,
                            "pageSize" to pageSize.toString(),
                            "rootId" to activity.commentId,
                            "pageNum" to activity.pageNum.toString()
                        )
                    )
                    data.loading = true
                    LogUtil.print(holder.bindingAdapterPosition.toString())
                    activity.itemPosition = holder.bindingAdapterPosition.toString()
                    adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val dialog = p1 as CustomDialog
                val view = p2 as View
                val activity = first as ApplyPostDetailsActivity
                val userBaseAppVo = second as UserBaseAppVo
                // Follow or unfollow depending on the current state, then flip the local flag
                activity.mViewModel.getFocusOn(
                        userBaseAppVo.userId,
                        if (userBaseAppVo.followerFlag == "1") "0" else "1"
                )
                // This uses the same rule as the request argument: "1" becomes "0", and any other
                // value, null included, becomes "1". Local state therefore matches what was sent.
                userBaseAppVo.followerFlag = if (userBaseAppVo.followerFlag == "1") "0" else "1"
                dialog.dismiss()
            }
            2 -> {
                val adapter = p1 as BindingAdapter
                val view = p2 as RecyclerView
                val activity = first as WalletActivity
                val dialog = second as CustomDialog
                // The adapter holds plain String models under TYPE_ITEM, and each row shows its
                // string in tvTitle.
                adapter.addType<String>(WalletActivity.TYPE_ITEM)
                adapter.onBind { getBinding<SimpleTextRowBinding>().tvTitle.text = getModel<String>() }
                // Every click dismisses the dialog. Position 0 then sends EVENT_PROBLEM and
                // position 1 sends EVENT_PROGRESS, while any other position only dismisses.
                adapter.onClick(R.id.bg_item) { dialog.dismiss(); if (modelPosition == 0) activity.handle(WalletActivity.EVENT_PROBLEM) else if (modelPosition == 1) activity.handle(WalletActivity.EVENT_PROGRESS) }
            }
            else -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val p = p2 as Int
                val fragment = first as ForumRecommendationsFragment
                val adapter = second as BindingAdapter
                // The "more" entry requires login, other plates open their classification page
                if (holder.getModel<ForumPlateData>().isMore) {
                    // ClickHandler is built with tag 3 from the fragment, holder and adapter, and
                    // is handed over as the `online` callback.
                    fragment.requireActivity().toLoginActivity(online = ClickHandler(fragment, holder, adapter, 3))
                } else {
                    fragment.startActivity(
                        Intent(holder.context, ForumClassificationActivity::class.java)
                            .putExtra(Constant.INTENT_PLATE_ID, holder.getModel<ForumPlateData>().id)
                    )
                }
            }
        }
        return Unit
    }
}
