/*
 * Runs one of fifteen deferred UI actions, picked by kind, when invoked as a no-argument function.
 * Most kinds deliver a page of list data. In one group the target is the screen and the
 * ClassifyData in arg is appended to its list. In another, the roles are swapped: either the empty
 * state is shown or the list is replaced. The remaining kinds start a live-room request, prepare a
 * comment reply, or send a follow request. The caller must pair each kind with the matching types
 * for target and arg, or invoke fails with ClassCastException.
 */
package app.callback

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.netInt2Int
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.live.activity.BaseLiveActivity
import com.zaldeto.jyrs.section.live.viewmodel.BaseLiveGeneralViewModel
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity

// Deferred callback; kind selects the screen, target and arg hold its captured values.
class DeferredAction(val kind: Int, val target: Any, val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
        // Kind 0 needs arg to be a LiveListData. status is appointFlag converted by netInt2Int,
        // and linkedMapOf keeps liveId ahead of status.
        0 -> (target as BaseLiveActivity<*, *>).run { (mViewModel as BaseLiveGeneralViewModel).requestData(linkedMapOf<String, Any?>("liveId" to (arg as LiveListData).liveId, "status" to (arg as LiveListData).appointFlag.netInt2Int())) }
        // Kinds 1, 3, 4, 5, 7, 8, 9 and 13 share this shape. addModels appends, so each call adds
        // another page after the rows already shown. The cast to List<Any?> is unchecked, so
        // element types are not verified here.
        1 -> (target as FansActivity).run { binding.rvList.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        // Here target is the ClassifyData and arg is the screen. Empty data shows the empty state
        // and leaves the old models in place. Otherwise the models assignment replaces the whole
        // list: three items give showContent and then a list of exactly those three.
        2 -> (arg as MyGuideFragment).run { if (((target as ClassifyData<*>).data as List<*>).isEmpty()) {
            binding.stateLayout.showEmpty() } else { binding.stateLayout.showContent()
            binding.rvZone.models = (target as ClassifyData<*>).data as List<Any?> } }
        3 -> (target as SearchGuideFragment).run { binding.rvZone.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        4 -> (target as SearchProvincialFeesFragment).run { binding.rvZone.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        5 -> (target as SearchSignificanceFragment).run { binding.rvZone.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        // Kind 6 follows kind 2 exactly, with the swapped roles, on ApplyPostDetailsActivity.
        6 -> (arg as ApplyPostDetailsActivity).run { if (((target as ClassifyData<*>).data as List<*>).isEmpty()) {
            binding.stateLayout.showEmpty() } else { binding.stateLayout.showContent()
            binding.rvZone.models = (target as ClassifyData<*>).data as List<Any?> } }
        7 -> (target as ProductListsActivity).run { binding.rvZone.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        8 -> (target as IssueForumApplyFragment).run { binding.rvZone.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        9 -> (target as BalanceDetailActivity).run { binding.rvZone.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        // A child comment sets articleId, selectedPosition and parentId. A top-level comment sets
        // only articleId and parentId, leaving selectedPosition as it was. KeyboardUtils.showSoftInput() runs either
        // way, even when neither type matches.
        10 -> (arg as BaseCommentsFragment<*, *>).run {
            ((target as BindingAdapter.BindingViewHolder).getModel<Any?>() as? CommentsChildrenData)?.let {
                articleId = (target as BindingAdapter.BindingViewHolder).bindingAdapterPosition.toString()
                currentItemPosition = (target as BindingAdapter.BindingViewHolder).modelPosition
                parentId = it.id
            }
            ((target as BindingAdapter.BindingViewHolder).getModel<Any?>() as? CommentsData)?.let {
                articleId = (target as BindingAdapter.BindingViewHolder).bindingAdapterPosition.toString()
                parentId = it.id
            }
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput()
        }
        // Like kinds 2 and 6, this kind calls showContent before replacing the models.
        11 -> (arg as DraftBoxActivity).run { if (((target as ClassifyData<*>).data as List<*>).isEmpty()) {
            binding.stateLayout.showEmpty() } else { binding.stateLayout.showContent()
            binding.rvZone.models = (target as ClassifyData<*>).data as List<Any?> } }
        // Kind 12 matches kind 11: arg is the screen and target is the ClassifyData, and an empty
        // list leaves the current models untouched.
        12 -> (arg as IssueDetailsActivity).run { if (((target as ClassifyData<*>).data as List<*>).isEmpty()) {
            binding.stateLayout.showEmpty() } else { binding.stateLayout.showContent()
            binding.rvZone.models = (target as ClassifyData<*>).data as List<Any?> } }
        13 -> (target as QuestionCommentsActivity).run { binding.rvZone.addModels((arg as ClassifyData<*>).data as List<Any?>) }
        else -> (target as NewHomeHotFragment<*, *>).run {
            // Every kind not matched above lands in this branch, including negative values and
            // values above 13, so arg must be a view holder bound to ForumData. followUserId comes
            // from ForumData.userId, while the request's toUserId comes from userBaseAppVo.userId.
            followUserId = (arg as BindingAdapter.BindingViewHolder).getModel<ForumData>().userId
            selectedIndex = (arg as BindingAdapter.BindingViewHolder).bindingAdapterPosition
            // The request is sent only when followerFlag is not "1", so the status expression
            // inside always yields "1". For example, flag "0" sends status "1". Flag "1" sends
            // nothing, but followUserId and selectedIndex are still updated.
            if ((arg as BindingAdapter.BindingViewHolder).getModel<ForumData>().userBaseAppVo.followerFlag != "1") {
                mViewModel.focusOnPeople(mutableMapOf("toUserId" to (arg as BindingAdapter.BindingViewHolder).getModel<ForumData>().userBaseAppVo.userId, "status" to if ((arg as BindingAdapter.BindingViewHolder).getModel<ForumData>().userBaseAppVo.followerFlag == "1") "0" else "1"))
            }
        }
        }
  }
}
