/*
 * Single callback type that picks one of fifteen behaviours from the integer type and casts both
 * the target and the invoke argument to the classes that behaviour expects. Some branches update
 * the UI, such as the toast, dialog dismissal, row binding or follow counter. Others store results
 * into view-model fields or call into fragments. The caller must pair each type with the right
 * target and argument: a mismatch is not caught at construction and throws ClassCastException on
 * the first invoke.
 */
package app.callbacks

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.JsData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemForumEditLableBinding
import com.zaldeto.jyrs.databinding.ItemPostMyIssueBinding
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.viewmodel.EditCategoryViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import app.apply.CountdownErrorAction
import app.binding.callbacks.AppUtils.Companion.appendSpan
import app.binding.callbacks.AppUtils.Companion.applySpanWhole
import app.binding.callbacks.loadImageWithPlaceholder
import app.binding.callbacks.loadImageRes
import app.auth.GeneralUtils
import app.function.OneArgCallback
import com.drake.brv.utils.models
import span.TagDrawable
import span.ColorSpan
import forum.ui.PostContentUpdater
import kotlin.jvm.internal.Ref

class MultiActionListener(
    private val target: Any,
    private val type: Int
) : OneArgCallback {

    override fun invoke(p1: Any?) {

        when (type) {

            // Shows the submitted-successfully toast, then asks the fragment to reload all its
            // data.
            0 -> {
                val srInfo = p1 as String
                val f = target as BrandDetailHomeFragment
                Toaster.show("提交成功")
                f.loadAllData()
            }

            // Closes the CustomDialog held as target, whichever view was clicked.
            1 -> {
                val it = p1 as View
                val d = target as CustomDialog
                d.dismiss()
            }

            // Publishes the fetched list to serviceSpecialData, typed as a list of BannerBrand.
            2 -> {
                val data = p1 as BaseListData<*>
                val vm = target as ProductShowroomViewModel
                vm.serviceSpecialData.value = data as BaseListData<com.zaldeto.jyrs.common.entity.BannerBrand>
            }

            // Binds one row of the editable forum-section list. Title and icon come from the
            // ForumPlateData model, and the state image shows checked or unchecked according to
            // item.isChecked.
            3 -> {
                val vh = p1 as BindingAdapter.BindingViewHolder
                val ins = target as EditCategoryActivity
                val tv = vh.itemView.findViewById<TextView>(R.id.tv_forum_title)
                val iv = vh.itemView.findViewById<ImageView>(R.id.iv_forum_icon)
                val ivDel = vh.itemView.findViewById<ImageView>(R.id.iv_forum_del)
                val binding = vh.getBinding<ItemForumEditLableBinding>()
                val item = vh.getModel<Any?>() as ForumPlateData
                tv.text = item.title
                iv.loadImageWithPlaceholder(item.iconUrl, R.drawable.default_detail)
                // The delete icon shows only while the activity is in edit mode. Rows are
                // re-bound, so toggling isLoaded takes effect only once they are bound again.
                ivDel.visibility = if (ins.isLoaded) View.VISIBLE else View.GONE
                if (item.isChecked) {
                    binding.ivState.loadImageRes(R.drawable.ic_lable_check_select)
                } else {
                    binding.ivState.loadImageRes(R.drawable.ic_lable_check)
                }
            }

            // Toggles the follow state and updates the follower count in place on the model. Any
            // flag other than "0" becomes "0". Following adds one, and unfollowing subtracts one
            // but stops at zero. For example, flag "0" with 5 followers becomes "1" and 6, while
            // flag "1" with 0 followers becomes "0" and stays 0. The label is rebuilt with the
            // number in a #181818 color span.
            4 -> {
                val id = p1 as String
                val ins = target as ForumClassificationActivity
                val vm = ins.mViewModel
                // Throws if classifyDetail has no value yet; detail and every later read refer to
                // the same object.
                val detail = vm.classifyDetail.value!!
                detail.attentionFlag = if (vm.classifyDetail.value!!.attentionFlag == "0") "1" else "0"
                if (vm.classifyDetail.value!!.attentionFlag == "1") {
                    vm.classifyDetail.value!!.forumPlateVo.followerNum += 1
                    ins.binding.tvConcern.text = "关注人数 ".appendSpan(
                        vm.classifyDetail.value!!.forumPlateVo.followerNum.toString(),
                        arrayOf(ColorSpan(Color.parseColor("#181818")))
                    )
                } else {
                    if (vm.classifyDetail.value!!.forumPlateVo.followerNum == 0) {
                        ins.binding.tvConcern.text = "关注人数 ".appendSpan(
                            "0",
                            arrayOf(ColorSpan(Color.parseColor("#181818")))
                        )
                    } else {
                        vm.classifyDetail.value!!.forumPlateVo.followerNum -= 1
                        ins.binding.tvConcern.text = "关注人数 ".appendSpan(
                            vm.classifyDetail.value!!.forumPlateVo.followerNum.toString(),
                            arrayOf(ColorSpan(Color.parseColor("#181818")))
                        )
                    }
                }
                // Runs after the count update, so the activity receives the new flag.
                ins.updateFollowState(vm.classifyDetail.value!!.attentionFlag)
            }

            // Binds a row in the post list; target must be a Context, used for the tag drawable
            // and the answer updater.
            5 -> {
                val vh = p1 as BindingAdapter.BindingViewHolder
                val ctx = target as Context
                val binding = vh.getBinding<ItemPostMyIssueBinding>()
                val item = vh.getModel<Any?>() as ForumData

                // Hides the answer block when askAnswerList is null or empty. Otherwise it builds
                // the reply-count header and posts PostContentUpdater to clHotCourse, so the
                // update runs later on the UI thread from that view's queue.
                if (item.askAnswerList.isNullOrEmpty()) {
                    binding.layerAnswer.gone()
                } else {
                    val head = Ref.ObjectRef<String>()
                    head.element = "  全部${item.replyNum}人进行了回答"
                    binding.clHotCourse.post(
                        PostContentUpdater(
                            binding, ctx, item, head
                        )
                    )
                    binding.layerAnswer.visible()
                }

                // The title starts with the one-character string "1" given a TagDrawable span with
                // margins (0, 10), followed by the title appended without spans.
                binding.tvTitle.text = "1".applySpanWhole(
                    TagDrawable(ctx, R.drawable.shape_bg_0bc9d9_2).also { it.setMargin(0, 10) }
                ).appendSpan(item.title, null)

                binding.tvNumberViews.text = item.viewNumStr
                binding.tvNumberMsg.text = item.commentNumStr
                // Counts under 1000 show the raw number, so 999 shows "999"; from 1000 up, the
                // preformatted upvoteNumStr is used.
                if (item.upvoteNum < 1000) {
                    binding.tvNumberSupport.text = item.upvoteNum.toString()
                } else {
                    binding.tvNumberSupport.text = item.upvoteNumStr
                }

                // Flag "0" gets the plain thumb icon, and any other value gets the highlighted
                // one.
                if (item.upvoteFlag == "0") {
                    binding.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_zan, 0, 0, 0)
                } else {
                    binding.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discussion_zan_y, 0, 0, 0)
                }
            }

            // Sends the user to login from the fragment's activity, passing
            // CountdownErrorAction(f, 10) as the online argument.
            6 -> {
                val v = p1 as View
                val f = target as ForumFragment
                f.requireActivity().toLoginActivity(online = CountdownErrorAction(f, 10))
            }

            // Appends a 更多 entry built with "-999" values to the received list itself, then shows
            // that list in the grid. Because the caller's list is changed in place, invoking twice
            // with the same list adds the entry twice.
            7 -> {
                val data = p1 as MutableList<ForumPlateData>
                val f = target as ForumRecommendationsFragment
                data += ForumPlateData("-999", "更多", "1", "-999", false, true)
                f.binding.rvGrid.models = data
            }

            8 -> {
                val pushId = p1 as String
                val f = target as QuestionsAnswersFragment
                f.toggleCollect()
            }

            // Copies the classification data into moreCategories through GeneralUtils.
            9 -> {
                val data = p1 as ClassifyData<*>
                val vm = target as EditCategoryViewModel
                GeneralUtils.copyDataToLiveData(data, vm.moreCategories)
            }

            10 -> {
                val data = p1 as ClassifyData<*>
                val vm = target as ForumRecommendViewModel
                vm.recommendFeedsData.value = data as ClassifyData<List<ForumData>>
            }

            // Types 11 to 13 each forward a message String unchanged to a different view-model
            // field.
            11 -> {
                val msg = p1 as String
                val vm = target as PostDetailsViewModel
                vm.toastMessage.value = msg
            }

            12 -> {
                val msg = p1 as String
                val vm = target as PostsGenericViewModel
                vm.thumbsMessage.value = msg
            }

            13 -> {
                val msg = p1 as String
                val vm = target as QuestionCommentsDetailsViewModel
                vm.dialogMessage.value = msg
            }

            else -> {
                // Every type outside 0 to 13 lands here and expects a JsData for HomeHotViewModel.
                val data = p1 as JsData
                val vm = target as HomeHotViewModel
                vm.jsDataLiveData.value = data
            }
        }
    }
}
