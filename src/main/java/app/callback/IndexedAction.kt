/*
 * Runs one of several deferred screen updates chosen by an integer kind, casting two untyped
 * arguments to the exact activity, fragment, view holder or data each branch expects. Most
 * branches take a page of results and append it to, or replace, the models of a RecyclerView
 * through RecyclerUtils, switching a state layout between empty and content where a page can be
 * empty. The like branches instead record which row was tapped on the screen and pass an id and a
 * toggled status to that screen's view model. Every cast is unchecked, so passing the arguments in
 * the wrong order or for the wrong kind throws ClassCastException when invoke runs.
 */
package app.callback

import androidx.lifecycle.viewModelScope
import app.recycler.RecyclerUtils
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.databinding.ActivityCommonTitlebarRecyclerviewBinding
import com.zaldeto.jyrs.databinding.ActivityMyIntentionsBinding
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.databinding.ActivitySearchMoreDataBinding
import com.zaldeto.jyrs.databinding.FragmentCourseCommentsBinding
import com.zaldeto.jyrs.databinding.FragmentForumRecyclerViewBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.fragment.CourseCommentsFragment
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.fragment.CollectionInformationFragment
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import kotlinx.coroutines.launch

/**
 * Deferred UI action; [kind] selects which screen update runs with [first] and [second].
 */
class IndexedAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {
    override fun invoke() {
        // Status sent when the item is already liked, so a tap turns the like off.
        val s = "0"
        when (kind) {
            0 -> {
                // Kinds 0, 1, 5, 6 and 9 take the screen first and the page second, and append the
                // page's list after the rows already shown.
                val activity = first as LiveAppointmentsActivity
                val data = second as LiveClassifyData<*>
                // addModels appends instead of replacing, so earlier pages stay in the list; a
                // data.data that is not a List throws at the cast.
                RecyclerUtils.addModels(
                    (activity.binding as ActivityRecyclerViewBinding).rvZone,
                    data.data as List<*>
                )
            }

            1 -> {
                val activity = first as MessageListActivity
                val data = second as ClassifyData<*>
                RecyclerUtils.addModels(
                    (activity.binding as ActivityRecyclerViewBinding).rvZone,
                    data.data as List<*>
                )
            }

            2 -> {
                // Unlike kinds 0 and 1, kinds 2 and 3 take the data first and the screen second.
                val activity = second as MyIntentionsActivity
                val data = first as ClassifyData<*>
                // An empty page shows the empty state and leaves the adapter's old models as they
                // were; otherwise the content view is shown before the list is filled.
                if ((data.data as List<*>).isEmpty()) {
                    (activity.binding as ActivityMyIntentionsBinding).stateLayout.showEmpty()
                } else {
                    (activity.binding as ActivityMyIntentionsBinding).stateLayout.showContent()
                    // setModels replaces the whole list, so each call shows only this page.
                    RecyclerUtils.setModels(
                        (activity.binding as ActivityMyIntentionsBinding).rvCourses,
                        data.data as List<*>
                    )
                }
            }

            3 -> {
                // Same handling as kind 2, applied to the fragment recycler layout.
                val fragment = second as CollectionInformationFragment
                val data = first as ClassifyData<*>
                if ((data.data as List<*>).isEmpty()) {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
                } else {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                    RecyclerUtils.setModels(
                        (fragment.binding as FragmentRecyclerViewBinding).rvZone,
                        data.data as List<*>
                    )
                }
            }

            4 -> {
                val activity = first as ShowroomSearchMoreActivity
                // This list arrives already unwrapped, not inside a ClassifyData.
                val data = second as List<Any?>
                RecyclerUtils.addModels(
                    (activity.binding as ActivitySearchMoreDataBinding).rvSearchData,
                    data
                )
            }

            5 -> {
                val activity = first as CategorizedCoursesActivity
                val data = second as ClassifyData<*>
                RecyclerUtils.addModels(
                    (activity.binding as ActivityCommonTitlebarRecyclerviewBinding).rvList,
                    data.data as List<*>
                )
            }

            6 -> {
                val fragment = first as CourseCommentsFragment
                val data = second as ClassifyData<*>
                RecyclerUtils.addModels(
                    (fragment.binding as FragmentCourseCommentsBinding).rvZone,
                    data.data as List<*>
                )
            }

            7 -> {
                // Data first and fragment second, like kinds 2 and 3.
                val data = first as List<Any?>
                val fragment = second as BrandDetailProductFragment
                if (data.isEmpty()) {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showEmpty()
                } else {
                    (fragment.binding as FragmentRecyclerViewBinding).stateLayout.showContent()
                    // A non-empty page is appended through the adapter itself rather than
                    // replacing the rows already shown.
                    RecyclerUtils.getBindingAdapter((fragment.binding as FragmentRecyclerViewBinding).rvZone)
                        .addModels(data, true)
                }
            }

            8 -> {
                // The model bound to this holder must be a CommentsData, or the cast below throws.
                val holder = first as BindingAdapter.BindingViewHolder
                val activity = second as PostDetailsActivity
                val data = holder.getModel<Any>() as CommentsData
                // Stores the tapped row's adapter position, as a string, in the activity's content
                // field before the request starts.
                activity.content = holder.bindingAdapterPosition.toString()
                val vm = activity.mViewModel
                // upvoteFlag is compared with the integer 1: a flag of 0 sends status "1" (like),
                // a flag of 1 sends "0" (unlike).
                val params = linkedMapOf(
                    Pair("id", data.id),
                    Pair("status", if (data.upvoteFlag != 1) "1" else s)
                )
                // The request runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to this action, and invoke returns before it finishes.
                vm.viewModelScope.launch {
                    vm.likeCommentInfo(params)
                }
            }

            9 -> {
                val fragment = first as ListPostsFragment
                val data = second as ClassifyData<*>
                RecyclerUtils.addModels(
                    (fragment.binding as FragmentForumRecyclerViewBinding).rvZone,
                    data.data as List<*>
                )
            }

            10 -> {
                val fragment = first as HomeHotFragment
                val holder = second as BindingAdapter.BindingViewHolder
                // The tapped post's author and row position are saved on the fragment before the
                // thumbs-up call; here upvoteFlag is compared with the string "1", so "1" sends
                // "0" and any other value sends "1".
                fragment.selectedUserId = (holder.getModel<Any>() as ForumData).userId
                fragment.selectedPosition = holder.bindingAdapterPosition
                (fragment.mViewModel as HomeHotViewModel).forumThumbsUp(
                    linkedMapOf(
                        Pair("id", (holder.getModel<Any>() as ForumData).id),
                        Pair(
                            "status",
                            if ((holder.getModel<Any>() as ForumData).upvoteFlag != "1") "1" else s
                        )
                    )
                )
            }

            else -> {
                // Any kind other than 0 to 10 lands here: the same thumbs-up toggle as kind 10,
                // but writing followUserId and selectedIndex on a NewHomeHotFragment.
                val fragment = first as NewHomeHotFragment<*, *>
                val holder = second as BindingAdapter.BindingViewHolder
                fragment.followUserId = (holder.getModel<Any>() as ForumData).userId
                fragment.selectedIndex = holder.bindingAdapterPosition
                (fragment.mViewModel as HomeHotViewModel).forumThumbsUp(
                    linkedMapOf(
                        Pair("id", (holder.getModel<Any>() as ForumData).id),
                        Pair(
                            "status",
                            if ((holder.getModel<Any>() as ForumData).upvoteFlag != "1") "1" else s
                        )
                    )
                )
            }
        }
        return Unit
    }
}
