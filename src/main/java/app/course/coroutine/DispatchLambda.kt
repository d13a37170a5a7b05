/*
 * Turns one object into a single-argument callback for many screens. invoke switches on the
 * integer kind, casts the captured target to the screen, fragment, activity or view model that
 * this kind expects, and casts the argument to the payload type for that kind. It then does one of
 * three things: pushes the payload into a state holder, binds views, or starts another screen. An
 * instance keeps no state beyond the two constructor values, so it always handles the same kind.
 * Kinds 0 through 18 each have their own branch, and any other number falls to the last branch. If
 * the kind, target and argument types do not match, the first cast in the branch throws.
 */
package app.course.coroutine

import com.drake.brv.utils.*
import app.binding.callbacks.DataHandler
import app.binding.callbacks.AppUtils.Companion.appendSpan
import app.binding.callbacks.AppUtils.Companion.applySpanWhole
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithOptions
import app.binding.callbacks.loadImageWithPlaceholder
import app.callback.ScreenUpdater
import span.ColorSpan
import app.forum.refresh.RefreshToFollowCoroutine
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.IssueData
import com.zaldeto.jyrs.common.entity.PayData
import com.zaldeto.jyrs.common.entity.ProductSearchBrandInfo
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.entity.VisitStatus
import com.zaldeto.jyrs.common.entity.WareDetailData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.setUserNameText
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.databinding.ActivityProblemHelpBinding
import com.zaldeto.jyrs.databinding.ActivityProductRoomBinding
import com.zaldeto.jyrs.databinding.FragmentBrandDetailHomeBinding
import com.zaldeto.jyrs.databinding.FragmentConcernBinding
import com.zaldeto.jyrs.databinding.ItemCommentCBinding
import com.zaldeto.jyrs.databinding.ItemCommentPBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.zaldeto.jyrs.section.course.viewmodel.SelectPayViewModel
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.JoinRoomViewModel
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.live.activity.LiveReplayActivity
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class DispatchLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch gives the argument the one type its kind expects. A null argument throws at
     * these casts, except in kind 6, where null is skipped without effect.
     */
    override fun invoke(value: Any?): Any? {
        val target = target
        when (kind) {
            2 -> {
                val value = value as PayData
                // The payment data is stored unchanged in the view model's payData. Nothing else
                // on the screen is touched here.
                val vm = target as SelectPayViewModel
                vm.payData.setValue(value)
            }
            // A null status is ignored on purpose through the safe call, so the view model keeps
            // its previous intentionStatus. A non-null status replaces it.
            6 -> {
                (value as IntentionStatus?)?.let {
                    (target as BrandDetailsViewModel).intentionStatus.setValue(it)
                }
            }
            17 -> {
                value as ImageData
                // The toast is shown before the cover image is stored, so it appears even if
                // storing the image triggers further work.
                Toaster.showShort("上传成功")
                (target as PostViewModel).coverImage.setValue(value)
            }
            0 -> {
                val value = value as ClassifyData<List<CommentsData>>
                val vm = target as CourseCommentViewModel
                // The whole paged result, including its page number, is handed to the view model.
                // No merging with earlier pages happens in this branch.
                vm.commentListData.setValue(value)
            }
            7 -> {
                val value = value as String
                val vm = target as JoinRoomViewModel
                // Kinds 7, 15 and 18 all take a plain string. Each forwards that string into a
                // message holder on a different view model.
                vm.roomMessage.setValue(value)
            }
            18 -> {
                val value = value as String
                (target as QuestionCommentsDetailsViewModel).dialogMessage.setValue(value)
            }
            5 -> {
                val result = value as VisitStatus
                val fragment = target as BrandDetailHomeFragment
                if (netInt2Boolean(result.activationFlag)) {
                    with(fragment.binding as FragmentBrandDetailHomeBinding) {
                        llInvitation.setBackgroundResource(R.drawable.shape_0_979ec6_4)
                        tvInvitation.setTextColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.color_FF153D52
                            )
                        )
                    }
                } else {
                    with(fragment.binding as FragmentBrandDetailHomeBinding) {
                        llInvitation.setBackgroundResource(R.drawable.shape_979ec6_app_4_10)
                        tvInvitation.setTextColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.color_FF1F2222
                            )
                        )
                    }
                }
                // The three flags act independently. For example, with activationFlag on and
                // showFlag off, the row is styled as active and enabled but still hidden.
                // iconRewardFlag only controls the money icon.
                with(fragment.binding as FragmentBrandDetailHomeBinding) {
                    llInvitation.isEnabled = netInt2Boolean(result.activationFlag)
                    ivInvitationMoney.visibility = if (netInt2Boolean(result.iconRewardFlag)) View.VISIBLE else View.GONE
                    llInvitation.visibility = if (netInt2Boolean(result.showFlag)) View.VISIBLE else View.GONE
                }
            }
            14 -> {
                // The string argument is only type-checked and never read. Any string triggers the
                // refresh.
                value as String
                val fragment = target as ListPostsFragment
                // Launching in the fragment's lifecycleScope ties the refresh coroutine to the
                // fragment's lifecycle, so it is cancelled together with that scope.
                fragment.lifecycleScope.launch(block = RefreshToFollowCoroutine(fragment))
            }
            1 -> {
                val value = value as WareDetailData
                val vm = target as CourseDescriptionViewModel
                vm.wareDetail.setValue(value)
                // isPurchased is reset to false every time a detail arrives, and only after the
                // detail has been set. It is never derived from the detail data in this branch.
                vm.isPurchased = false
            }
            15 -> {
                val value = value as String
                (target as ForumRecommendViewModel).toastMessage.setValue(value)
            }
            3 -> {
                // The clicked view is only type-checked. The search screen receives type 1 and the
                // brand id from the activity's view model as bundle extras.
                value as View
                val brandId = (target as BrandDetailActivity).mViewModel.brandId
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("id", brandId)
                com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, ShowroomSearchActivity::class.java)
            }
            13 -> {
                // This branch handles one page of the concern list. Every page hides the
                // empty-state background and the recommend label and enables auto load-more. Every
                // page also resets the parent fragment's loaded flag and layer flow and dismisses
                // its refresh layout.
                val value = value as ClassifyData<*>
                val activity = target as ConcernFragment
                with(activity.binding as FragmentConcernBinding) {
                    smartRefreshLayout.setEnableAutoLoadMore(true)
                    flBg.gone()
                    tvRecommend.gone()
                }
                (activity.requireParentFragment() as ForumRecommendationsFragment).apply {
                    isLoaded = false
                    setLayerFlowVisible(false)
                    dismissSmartRefreshLayout()
                }
                // The layout manager and adapter are installed only for page 1. Later pages, such
                // as pageNum 2, keep the existing adapter, so rows already shown are not reset.
                if (value.pageNum == 1) {
                    (activity.binding as FragmentConcernBinding).rvZone.linear()
                    (activity.binding as FragmentConcernBinding).rvZone.setAdapter(activity.forumAdapter)
                }
                // Pagination receives the refresh layout plus two helper objects built with kinds
                // 14 and 15. Each helper also captures this page and the fragment.
                value.pagination(
                    (activity.binding as FragmentConcernBinding).smartRefreshLayout,
                    DataHandler(14, value, activity),
                    ScreenUpdater(15, activity, value)
                )
            }
            12 -> {
                // This branch binds one row of a comment list by its layout type. Row types other
                // than the two layouts listed are left untouched.
                val value = value as BindingAdapter.BindingViewHolder
                val target = target as Activity
                when (value.itemViewType) {
                    R.layout.item_comment_p -> {
                        val model = value.getModel<Any?>() as CommentsData
                        // The binding is created from the item view only the first time and is
                        // then cached on the holder. Rebinding a recycled holder reuses it instead
                        // of binding again.
                        val binding = value.viewBinding as ItemCommentPBinding? ?: ItemCommentPBinding.bind(value.itemView).also {
                            value.viewBinding = it
                        }
                        // If the user info is null, the avatar, VIP mark, name and attribute keep
                        // whatever the recycled row showed before.
                        model.userBaseAppVo?.let {
                            if (it.avatarUrl.isNullOrBlank()) {
                                // A blank or null avatar URL loads the default avatar resource
                                // directly. Otherwise the URL is loaded with that same resource as
                                // the fallback.
                                binding.eivAvatar.loadImageDefault(R.mipmap.img_default_avatar)
                            } else {
                                binding.eivAvatar.loadImageWithOptions(it.avatarUrl, 0, R.mipmap.img_default_avatar, clearPrevious = false)
                            }
                            binding.ivLogotype.setVipImage(it.showVipFlag)
                            it.nickName?.run { binding.tvName.text = this }
                            binding.tvAttribute.text = it.showMsg
                        }
                        if (model.hotFlag == 0) {
                            binding.tvLabel.visibility = View.GONE
                        } else {
                            binding.tvLabel.visibility = View.VISIBLE
                        }
                        // The "my" tag shows only when the author did not reply and the comment's
                        // userId equals the signed-in user's id. When the author did reply, only
                        // the self tag shows.
                        if (model.authorReplyFlag == 0) {
                            if (model.userId == UserManage.getUserId()) {
                                binding.tvMy.visible()
                            } else {
                                binding.tvMy.gone()
                            }
                            binding.tvSelf.gone()
                        } else {
                            binding.tvMy.gone()
                            binding.tvSelf.visible()
                        }
                        // replyFlag is checked before commendFlag. A comment with both flags set
                        // to 1 shows only the first label, and with neither set the label is
                        // hidden.
                        binding.tvLikeSelf.visibility = when {
                            model.replyFlag == 1 -> {
                                binding.tvLikeSelf.text = "作者回复过"
                                View.VISIBLE
                            }
                            model.commendFlag == 1 -> {
                                binding.tvLikeSelf.text = "作者赞过"
                                View.VISIBLE
                            }
                            else -> View.GONE
                        }
                        if (model.upvoteFlag == 0) {
                            binding.ivFavorite.setImageDrawable(ContextCompat.getDrawable(target, R.mipmap.ic_favorite_before))
                        } else {
                            binding.ivFavorite.setImageDrawable(ContextCompat.getDrawable(target, R.mipmap.ic_favorite_after))
                        }
                        // The date and IP address are joined with one space, and no null check is
                        // made on either part.
                        binding.tvDate.text = model.releaseTimeStr + " " + model.ipAddress
                        binding.tvContent.text = model.content
                        // For parent rows the expand link hides both when there are no replies and
                        // when isHasMore is true. It shows only when replyNum is non-zero and
                        // isHasMore is false.
                        if (model.replyNum == 0) {
                            binding.llExpandComment.visibility = View.GONE
                        } else {
                            if (model.isHasMore) {
                                binding.llExpandComment.visibility = View.GONE
                            } else {
                                binding.llExpandComment.visibility = View.VISIBLE
                                binding.tvNumberComments.text = "展开查看更多"
                            }
                        }
                        // Counts below 1000 are shown as the raw number, so 999 shows "999". From
                        // 1000 on, the preformatted upvoteNumStr is shown instead.
                        if (model.upvoteNum < 1000) {
                            binding.tvFavoriteCount.text = model.upvoteNum.toString()
                        } else {
                            binding.tvFavoriteCount.text = model.upvoteNumStr
                        }
                        if (model.loading) {
                            binding.progressBar.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps the progress bar's space in the
                            // layout, so the row does not shift when loading toggles.
                            binding.progressBar.visibility = View.INVISIBLE
                        }
                    }
                    R.layout.item_comment_c -> {
                        val model = (value.getModel<Any?>() as CommentsChildrenData)
                        val binding = value.viewBinding as ItemCommentCBinding? ?: ItemCommentCBinding.bind(value.itemView).also {
                            value.viewBinding = it
                        }
                        // Child rows read userBaseAppVo without a null check, unlike parent rows.
                        model.userBaseAppVo.let {
                            if (it.avatarUrl.isNullOrBlank()) {
                                binding.eivAvatar.loadImageDefault(R.mipmap.img_default_avatar)
                            } else {
                                binding.eivAvatar.loadImageWithOptions(it.avatarUrl, 0, R.mipmap.img_default_avatar, clearPrevious = false)
                            }
                            binding.ivLogotype.setVipImage(it.showVipFlag)
                            it.nickName?.let { name ->
                                binding.tvName.text = name
                                // When rootId equals parentId, the child replies straight to the
                                // root comment and the parent-name label gets null. Otherwise it
                                // gets the parent user. The label is only updated when the child's
                                // own nickname is non-null.
                                if (model.rootId == model.parentId) {
                                    binding.tvSuperclass.setUserNameText(null)
                                } else {
                                    binding.tvSuperclass.setUserNameText(model.parentUserBaseAppVo)
                                }
                            }
                            binding.tvAttribute.text = it.showMsg
                        }
                        binding.tvLabel.visibility = if (model.hotFlag == 0) View.GONE else View.VISIBLE
                        binding.tvSelf.visibility = if (model.authorReplyFlag == 0) View.GONE else View.VISIBLE
                        if (model.upvoteFlag == 0) {
                            binding.ivFavorite.setImageDrawable(ContextCompat.getDrawable(target, R.mipmap.ic_favorite_before))
                        } else {
                            binding.ivFavorite.setImageDrawable(ContextCompat.getDrawable(target, R.mipmap.ic_favorite_after))
                        }
                        binding.tvDate.text = model.releaseTimeStr + " " + model.ipAddress
                        binding.tvContent.text = model.content
                        // For child rows isHasMore has the opposite effect from parent rows. Here
                        // true shows the expand link and false hides it.
                        if (model.isHasMore) {
                            binding.llExpandComment.visibility = View.VISIBLE
                            binding.tvNumberComments.text = "展开查看更多"
                        } else {
                            binding.llExpandComment.visibility = View.GONE
                        }
                        if (model.upvoteNum < 1000) {
                            binding.tvFavoriteCount.text = model.upvoteNum.toString()
                        } else {
                            binding.tvFavoriteCount.text = model.upvoteNumStr
                        }
                        if (model.loading) {
                            binding.progressBar.visibility = View.VISIBLE
                        } else {
                            binding.progressBar.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            8 -> {
                // The view argument is only type-checked. The activity itself is both the context
                // and the starter for the search screen.
                value as View
                (target as ForumClassificationActivity).startActivity(Intent(target, IssueSearchActivity::class.java))
            }
            9 -> {
                // The target here is a user, not a screen. The branch fills the dialog config
                // passed in with coloured fixed text followed by the user's nickname and a
                // question mark, and it also sets the cancel button text.
                val value = value as TowDialogConfig
                val userBaseAppVo = target as UserBaseAppVo
                value.contentTextCharSequence = (
                    "取消关注".applySpanWhole(ColorSpan(Color.parseColor("#6B808F")))
                        .appendSpan(userBaseAppVo.nickName + "?", null)
                )
                value.cancelText = "再想想"
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val value = value as ClassifyData<List<CommentsData>>
                (target as IssueDetailsViewModel).comments.setValue(value)
            }
            // The brand background comes from picIdStr through the placeholder loader, and the
            // reward flag image comes from iconRewardFlag.
            4 -> {
                value as ProductSearchBrandInfo
                with((target as ProductShowroomActivity).binding as ActivityProductRoomBinding) {
                    ivSearchBrandBg.loadImageWithPlaceholder(value.picIdStr)
                    ivSearchBrandMoneyFlag.setFlagImage(flag = value.iconRewardFlag)
                }
            }
            10 -> {
                val value = value as IssueData
                val activity = target as ProblemHelpActivity
                val list = value.list
                // Both a null list and an empty list switch the state layout to its empty view.
                // The counter text is then left unchanged.
                if (list.isNullOrEmpty()) {
                    (activity.binding as ActivityProblemHelpBinding).stateLayout.showEmpty()
                } else {
                    (activity.binding as ActivityProblemHelpBinding).stateLayout.showContent()
                    (activity.binding as ActivityProblemHelpBinding).rvZone.models = value.list
                    with((activity.binding as ActivityProblemHelpBinding).tvCumulative) {
                        // The answer count is appended with a blue colour span and an
                        // AbsoluteSizeSpan of 28 with dip set to true, so it renders at 28dp. The
                        // fixed text before and after it carries no span.
                        text = "累计回答： "
                            .appendSpan(
                                value.answerNum,
                                arrayOf(ColorSpan(Color.parseColor("#006AA9")), AbsoluteSizeSpan(28, true))
                            )
                            .appendSpan("  条", null)
                    }
                }
            }
            11 -> {
                value as View
                (target as QuestionCommentsActivity).apply {
                    // The request sends the opposite of the current flag. For example, "1" sends
                    // status "0", while any other value, null included, sends "1".
                    mViewModel.upVote(
                        linkedMapOf(
                            "id" to forumId,
                            "status" to if (upvoteFlag == "1") "0" else "1"
                        )
                    )
                    // The local flag flips in the same step the request is made and does not
                    // depend on any result in this code. The next tap therefore sends the opposite
                    // status.
                    upvoteFlag = if (upvoteFlag == "1") "0" else "1"
                }
            }
            else -> {
                // Every kind not matched above reaches this branch, so an unlisted number such as
                // 19 still expects a view argument and a HomeMassSpectrometryFragment target.
                value as View
                val fragment = target as HomeMassSpectrometryFragment
                val context = fragment.requireActivity()
                // The id passed to the replay screen is the view model's liveCategoryId.
                val liveId = fragment.mViewModel.liveCategoryId
                context.startActivity(
                    Intent(context, LiveReplayActivity::class.java)
                        .putExtra(Constant.INTENT_ID, liveId)
                )
            }
        }
        // Every branch ends here, so callers of the function type always receive Unit and never a
        // branch-specific result.
        return Unit
    }
}
