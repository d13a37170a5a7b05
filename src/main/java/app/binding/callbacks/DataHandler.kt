/*
 * Applies a loaded result or a row action to a screen when invoked, choosing among seventeen cases
 * by the integer branch. In most cases holder is the screen and receiver the loaded data; in case
 * 11, case 15 and the fallback the roles are reversed. List cases either replace the models and
 * toggle the state layout between empty and content, or append models without touching it. The
 * remaining cases act on one row: replying, upvoting, following a user or following a forum plate.
 */
package app.binding.callbacks

import com.drake.brv.utils.*
import androidx.lifecycle.viewModelScope
import app.comments.ui.CommentUpvoteAction
import app.home.medical.PlateFollowerContinuation
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.databinding.ActivityMyIntentionsBinding
import com.zaldeto.jyrs.databinding.ActivityPostDetailsBinding
import com.zaldeto.jyrs.databinding.ActivitySearchMoreDataBinding
import com.zaldeto.jyrs.databinding.ActivityWalletBinding
import com.zaldeto.jyrs.databinding.FragmentConcernBinding
import com.zaldeto.jyrs.databinding.FragmentCourseCommentsBinding
import com.zaldeto.jyrs.databinding.FragmentRecommendBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.fagment.LiveRecommendFragment
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkLiveFragment
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.MyIssueFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.fragment.CourseSearchFragment
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import kotlinx.coroutines.launch

class DataHandler : () -> Unit {

    /**
     * Fixed by the constructor; values 0 to 15 have their own cases and any other value runs the
     * last one.
     */
    @JvmField val branch: Int
    /**
     * Holds the result data in most cases, but a view holder in case 11 and a fragment in case 15
     * and the fallback case.
     */
    @JvmField val receiver: Any?
    @JvmField val holder: Any?

    constructor(branch: Int, data: ClassifyData<*>, holder: Any?) {
        // This overload accepts only ClassifyData results and stores them in receiver, where the
        // list cases read them back.
        this.branch = branch
        this.holder = holder
        this.receiver = data
    }

    /**
     * General overload for cases whose receiver is not a ClassifyData, such as a page list, a view
     * holder or a fragment.
     */
    constructor(branch: Int, receiver: Any?, holder: Any?) {
        this.branch = branch
        this.receiver = receiver
        this.holder = holder
    }

    /**
     * Each case casts its inputs first, so a wrong type throws ClassCastException. A data value
     * that is not a List fails the same way.
     */
    override fun invoke() {
        // Empty result: the state layout shows its empty view and the old models stay. Otherwise
        // the content view is shown and the list is replaced, so three items give exactly three
        // rows.
        if (branch == 0) {
            val fragment = holder as LiveCommentsFragment
            val syncedData = receiver as ClassifyData<*>
            if ((syncedData.data as List<Any?>).isEmpty()) {
                (fragment.binding as FragmentCourseCommentsBinding).stateLayout.showEmpty()
            } else {
                (fragment.binding as FragmentCourseCommentsBinding).stateLayout.showContent()
                (fragment.binding as FragmentCourseCommentsBinding).rvZone.models = syncedData.data as List<Any?>
            }
            return
        }
        if (branch == 1) {
            val fragment = holder as LiveRecommendFragment
            val syncedData = receiver as ClassifyData<*>
            if ((syncedData.data as List<Any?>).isEmpty()) {
                (fragment.binding as FragmentRecommendBinding).stateLayout.showEmpty()
            } else {
                (fragment.binding as FragmentRecommendBinding).stateLayout.showContent()
                (fragment.binding as FragmentRecommendBinding).rvZone.models = syncedData.data as List<Any?>
            }
            return
        }
        // Same empty-or-replace rule as case 0, but applied to the rvCourses list of the activity.
        if (branch == 2) {
            val activity = holder as MyIntentionsActivity
            val syncedData = receiver as ClassifyData<*>
            if ((syncedData.data as List<Any?>).isEmpty()) {
                (activity.binding as ActivityMyIntentionsBinding).stateLayout.showEmpty()
            } else {
                (activity.binding as ActivityMyIntentionsBinding).stateLayout.showContent()
                (activity.binding as ActivityMyIntentionsBinding).rvCourses.models = syncedData.data as List<Any?>
            }
            return
        }
        // Reads a LiveClassifyData rather than a ClassifyData; otherwise it matches case 0.
        if (branch == 3) {
            val fragment = holder as BookmarkLiveFragment
            val syncedData = receiver as LiveClassifyData<*>
            if ((syncedData.data as List<Any?>).isEmpty()) {
                (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
            } else {
                (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                (fragment.binding as FragmentRecyclerViewBinding).rvZone.models = syncedData.data as List<Any?>
            }
            return
        }
        // Appends to the existing rows without any empty check or state change, so an empty page
        // adds nothing and leaves the current view as it is.
        if (branch == 4) {
            val fragment = holder as MyGuideFragment
            (fragment.binding as FragmentRecyclerViewBinding).rvZone.addModels((receiver as ClassifyData<*>).data as List<Any?>)
            return
        }
        if (branch == 5) {
            val fragment = holder as MyIssueFragment
            val syncedData = receiver as ClassifyData<*>
            if ((syncedData.data as List<Any?>).isEmpty()) {
                (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
            } else {
                (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                (fragment.binding as FragmentRecyclerViewBinding).rvZone.models = syncedData.data as List<Any?>
            }
            return
        }
        if (branch == 6) {
            val fragment = holder as MyPostFragment
            val syncedData = receiver as ClassifyData<*>
            if ((syncedData.data as List<Any?>).isEmpty()) {
                (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
            } else {
                (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                (fragment.binding as FragmentRecyclerViewBinding).rvZone.models = syncedData.data as List<Any?>
            }
            return
        }
        // Append-only, like case 4, on the activity's rvZone.
        if (branch == 7) {
            val activity = holder as ApplyPostDetailsActivity
            (activity.binding as ActivityPostDetailsBinding).rvZone.addModels((receiver as ClassifyData<*>).data as List<Any?>)
            return
        }
        // An empty page list is ignored, so the current rows stay. Otherwise the adapter computes
        // a diff between the old and new models.
        if (branch == 8) {
            val pageItems = receiver as List<Any?>
            val searchActivity = holder as ShowroomSearchMoreActivity
            if (pageItems.isNotEmpty()) {
                (searchActivity.binding as ActivitySearchMoreDataBinding).rvSearchData.bindingAdapter
                    .setDifferModels(pageItems, true, null)
            }
            return
        }
        if (branch == 9) {
            val fragment = holder as CourseSearchFragment
            val classifyData = receiver as ClassifyData<*>
            // Only a non-empty result replaces the rows; an empty one leaves the previous rows and
            // shows no empty view.
            if (!(classifyData.data as List<Any?>).isEmpty()) {
                (fragment.binding as FragmentRecyclerViewBinding).rvZone.models = classifyData.data as List<Any?>
                // Re-assign the same adapter so the list is rebound from scratch
                (fragment.binding as FragmentRecyclerViewBinding).rvZone.adapter = (fragment.binding as FragmentRecyclerViewBinding).rvZone.adapter
            }
            return
        }
        // Append-only, like case 4.
        if (branch == 10) {
            val walletActivity = holder as WalletActivity
            (walletActivity.binding as ActivityWalletBinding).rvZone.addModels((receiver as ClassifyData<*>).data as List<Any?>)
            return
        }
        // Both model checks run one after the other, so each matching type gets its action; a
        // model of neither type does nothing.
        if (branch == 11) {
            val viewHolder = receiver as BindingAdapter.BindingViewHolder
            val commentsFragment = holder as BaseCommentsFragment<*, *>
            val profileItem = viewHolder.getModel<Any?>() as? CommentsChildrenData
            if (profileItem != null) {
                // Stores the row's adapter position, as a string, in the fragment's articleId
                // before the reply callback runs.
                commentsFragment.articleId = viewHolder.bindingAdapterPosition.toString()
                val commentParentId = profileItem.id
                commentsFragment.onReplyPosted(profileItem.upvoteFlag, commentParentId)
            }
            val commentItem = viewHolder.getModel<Any?>() as? CommentsData
            if (commentItem != null) {
                // The upvote is wrapped in a CommentUpvoteAction and handed to toLoginActivity
                // together with the fragment and the view holder.
                commentsFragment.requireActivity().toLoginActivity(
                    online = CommentUpvoteAction(commentsFragment, viewHolder, commentItem)
                )
            }
            return
        }
        // Append-only, like case 4; cases 12 and 13 reach binding without a cast.
        if (branch == 12) {
            (holder as DraftBoxActivity).binding.rvZone.addModels((receiver as ClassifyData<*>).data as List<Any?>)
            return
        }
        if (branch == 13) {
            (holder as IssueDetailsActivity).binding.rvZone.addModels((receiver as ClassifyData<*>).data as List<Any?>)
            return
        }
        // Replaces the rows even when the list is empty, then calls the parent fragment, which
        // must be a ForumRecommendationsFragment, to dismiss its refresh layout.
        if (branch == 14) {
            val fragment = holder as ConcernFragment
            (fragment.binding as FragmentConcernBinding).rvZone.models = (receiver as ClassifyData<*>).data as List<Any?>
            (fragment.requireParentFragment() as ForumRecommendationsFragment)
                .dismissSmartRefreshLayout()
            return
        }
        if (branch == 15) {
            val fragment = receiver as HomeHotFragment
            val postViewHolder = holder as BindingAdapter.BindingViewHolder
            // The selected user and position are stored before the follow request, whether or not
            // a request is sent.
            fragment.selectedUserId = (postViewHolder.getModel<Any?>() as ForumData).userId
            fragment.selectedPosition = postViewHolder.bindingAdapterPosition
            // A request is sent only when followerFlag is not "1". Inside this check the status
            // expression always gives "1": for example, flag "0" sends status "1", and flag "1"
            // sends nothing.
            if ((postViewHolder.getModel<Any?>() as ForumData).userBaseAppVo.followerFlag != "1") {
                (fragment.mViewModel as HomeHotViewModel).focusOnPeople(linkedMapOf(
                    "toUserId" to (postViewHolder.getModel<Any?>() as ForumData).userBaseAppVo.userId,
                    "status" to if ((postViewHolder.getModel<Any?>() as ForumData).userBaseAppVo.followerFlag == "1") "0" else "1"
                ))
            }
            return
        }
        // Any branch outside 0 to 15 lands here; receiver must be a NewHomeHotFragment and holder
        // a row whose model is a SelectCourseCategoryVo.
        val fragment = receiver as NewHomeHotFragment<*, *>
        val typeViewHolder = holder as BindingAdapter.BindingViewHolder
        fragment.selectedIndex = typeViewHolder.bindingAdapterPosition
        val viewModel = fragment.mViewModel as HomeHotViewModel
        val params = linkedMapOf(
            "forumPlateId" to (typeViewHolder.getModel<Any?>() as SelectCourseCategoryVo).id,
            "status" to "1"
        )
        // The continuation runs in viewModelScope, so it is cancelled when the view model is
        // cleared; it receives the launched scope as its argument.
        viewModel.viewModelScope.launch { PlateFollowerContinuation(viewModel, params)(this) }
    }
}
