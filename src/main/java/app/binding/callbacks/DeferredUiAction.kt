/*
 * Runs one of nine UI reactions when invoked with no arguments, with branch choosing which one,
 * and always returns Unit. In branches 0, 1, 6 and the last one, host is the screen and payload is
 * the row holder or the page data. In branches 2 to 5 and 7 the roles swap: host holds the
 * ClassifyData page and payload is the fragment. Each branch casts host and payload to the types
 * it expects, so a mismatched pairing fails with a ClassCastException when the callback runs.
 * Branch 0 hands its unfollow confirmation to ItemEventAction branch 0, which ties the two classes
 * together.
 */
package app.binding.callbacks

import androidx.lifecycle.viewModelScope
import app.callback.UiCallbackDispatcher
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.databinding.ActivityPostDetailsBinding
import com.zaldeto.jyrs.databinding.FragmentForumRecyclerViewBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkMeetingFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkProductsFragment
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import app.function.ZeroArgCallback
import app.home.medical.PlateFollowerContinuation
import kotlinx.coroutines.launch
import app.recycler.RecyclerUtils
import search.DefaultSearchCallback

// Shared zero-argument callback; what host and payload hold depends on the branch.
class DeferredUiAction(
    val branch: Int,
    val host: Any,
    val payload: Any
) : ZeroArgCallback {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val fragment = host as LiveInfoFragment
                val holder = payload as BindingAdapter.BindingViewHolder
                // Stores the tapped row position in the fragment before any request, so later code
                // reading position sees this row.
                fragment.position = holder.bindingAdapterPosition
                // A flag of 0 sends the follow request at once; any other value asks for
                // confirmation first.
                if ((holder.getModel<Any?>() as SpeakerUserListData).attentionFlag == 0) {
                    val viewModel = fragment.mViewModel
                    val userId: String = (holder.getModel<Any?>() as SpeakerUserListData).userId
                    val userIdKey: String = "toUserId"
                    val attentionFlag: Int = (holder.getModel<Any?>() as SpeakerUserListData).attentionFlag
                    // Inside this branch attentionFlag is 0, so status keeps "1"; for example, a
                    // speaker with flag 0 yields a map of toUserId to its id and status to "1".
                    var status: String = "1"
                    if (attentionFlag != 0) {
                        status = "0"
                    }
                    viewModel.focusOnPeople(
                        linkedMapOf<String, String>(
                            Pair<String, String>(
                                userIdKey,
                                userId
                            ), Pair<String, String>("status", status)
                        )
                    )
                } else {
                    // The confirm action is ItemEventAction branch 0, which rebuilds the same map
                    // with status "0" for a nonzero flag and then dismisses the dialog.
                    showHintDialog(
                        UiCallbackDispatcher(holder, 3),
                        ItemEventAction(0, fragment, holder)
                    )
                }
                return Unit
            }

            1 -> {
                val fragment = host as BookmarkCoursesFragment
                // Appends the page to the existing rows instead of replacing them, so earlier rows
                // stay in the list.
                RecyclerUtils.addModels(
                    (fragment.binding as FragmentRecyclerViewBinding).rvZone,
                    ((payload as ClassifyData<*>).data as List<*>)
                )
                return Unit
            }

            2 -> {
                val fragment = payload as BookmarkMeetingFragment
                val data = host as ClassifyData<*>
                // An empty page switches the state layout to its empty view and leaves the
                // recycler models untouched.
                if ((data.data as List<*>).isEmpty()) {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
                } else {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                    // Replaces the whole model list with this page, unlike the appending branches
                    // 1 and 6.
                    RecyclerUtils.setModels(
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone,
                        (data.data as List<*>)
                    )
                }
                return Unit
            }

            3 -> {
                val fragment = payload as BookmarkProductsFragment
                val data = host as ClassifyData<*>
                if ((data.data as List<*>).isEmpty()) {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
                } else {
                    // Like branches 2 and 4, this branch calls showContent before setting
                    // models.
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                    RecyclerUtils.setModels(
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone,
                        (data.data as List<*>)
                    )
                }
                return Unit
            }

            4 -> {
                val fragment = payload as MyApplyPostFragment
                val data = host as ClassifyData<*>
                if ((data.data as List<*>).isEmpty()) {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
                } else {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                    RecyclerUtils.setModels(
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone,
                        (data.data as List<*>)
                    )
                }
                return Unit
            }

            5 -> {
                val fragment = payload as MyCourseFragment
                val data = host as ClassifyData<*>
                // Uses the same empty-or-replace handling as branches 2 to 4, here for
                // MyCourseFragment.
                if ((data.data as List<*>).isEmpty()) {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
                } else {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                    RecyclerUtils.setModels(
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone,
                        (data.data as List<*>)
                    )
                }
                return Unit
            }

            6 -> {
                val binding = (host as PostDetailsActivity).binding as ActivityPostDetailsBinding
                // Appends to the post details list through the activity binding rather than a
                // fragment binding.
                RecyclerUtils.addModels(
                    binding.rvZone,
                    ((payload as ClassifyData<*>).data as List<*>)
                )
                return Unit
            }

            7 -> {
                val fragment = payload as QuestionsAnswersFragment
                val data = host as ClassifyData<*>
                if ((data.data as List<*>).isEmpty()) {
                    // Compares against a newly built DefaultSearchCallback(5); the empty view is
                    // shown only when the fragment's callback is not equal to it, while the
                    // callback still receives true either way.
                    if (fragment.searchCallback != DefaultSearchCallback(5)) {
                        (fragment.binding as FragmentForumRecyclerViewBinding).stateLayout.showEmpty()
                    }
                    fragment.searchCallback.invoke(true)
                } else {
                    (fragment.binding as FragmentForumRecyclerViewBinding).stateLayout.showContent()
                    // Passing false tells the search callback that the page had results, before
                    // the rows are replaced.
                    fragment.searchCallback.invoke(false)
                    val list = data.data as List<*>
                    RecyclerUtils.setModels(
                        (fragment.binding as FragmentForumRecyclerViewBinding).rvZone,
                        list
                    )
                }
                return Unit
            }

            else -> {
                val fragment = host as HomeHotFragment
                val holder = payload as BindingAdapter.BindingViewHolder
                // Records the tapped row position on the fragment before the request starts.
                fragment.selectedPosition = holder.bindingAdapterPosition
                val mViewModel: HomeHotViewModel = fragment.mViewModel
                // Keys forumPlateId to the row's category id, with status fixed at "1";
                // linkedMapOf keeps this insertion order.
                val map = linkedMapOf(
                    Pair<String, String>(
                        "forumPlateId",
                        ((holder.getModel<Any?>() as SelectCourseCategoryVo).id)
                    ), Pair<String, String>("status", "1")
                )
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared; the continuation object is built and then invoked with the launching
                // scope.
                mViewModel.viewModelScope.launch { PlateFollowerContinuation(mViewModel, map)(this) }
                return Unit
            }
        }
    }
}
