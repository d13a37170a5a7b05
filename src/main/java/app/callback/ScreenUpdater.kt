/*
 * Applies a loaded result to one of many screens, or runs a click action, from a single
 * no-argument function object. Each instance holds a branch number and two untyped values. invoke
 * switches on the branch and casts the two values to the screen and the data or view holder that
 * branch expects. It then fills a list, shows an empty or content state, starts another screen, or
 * sends a like request through a view model. The branch and the pair must agree, since every cast
 * is unchecked and a mismatch throws ClassCastException when the function runs, not when it is
 * built.
 */
package app.callback

import com.drake.brv.utils.*
import android.content.Intent
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.helper.CommonHelpers
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.Expert
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.fragment.CourseCommentsFragment
import com.zaldeto.jyrs.section.forum.activity.CollectionActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.fagment.LiveRecommendFragment
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkLiveFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.MyIssueFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.search.fragment.CourseSearchFragment
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity

/**
 * Implementing () -> Unit lets an instance be passed anywhere a no-argument callback is expected;
 * nothing happens until it is invoked.
 */
class ScreenUpdater : () -> Unit {
    /**
     * Selects the case in invoke; values 0 through 16 have their own cases and any other value
     * falls to the final else case.
     */
    val branch: Int

    // Which of the two values holds the screen and which the loaded data or view holder depends on the branch.
    val first: Any
    val second: Any

    /**
     * The caller must place the screen and the data in the slots the chosen branch reads, and
     * these differ between branches: branch 0 reads the screen from second, branch 1 from first.
     */
    constructor(branch: Int, first: Any, second: Any) {
        this.branch = branch
        this.first = first
        this.second = second
    }

    /**
     * Fixes branch 6 and stores the fragment in second and the data in first, matching the casts
     * that case makes, so callers cannot swap them.
     */
    constructor(target: BookmarkLiveFragment, source: LiveClassifyData<*>) {
        branch = 6
        this.second = target
        this.first = source
    }

    /**
     * Reads only the three fields, so invoking twice repeats the same effect, and for the append
     * cases adds the same items again.
     */
    override fun invoke() {
        when(branch) {
            // Full-page load: an empty list switches the state layout to its empty view and leaves
            // the list as it was; otherwise content is shown and the list is replaced.
            0 -> with(second as LiveAppointmentsActivity) {
                val data = (first as LiveClassifyData<*>).data as List<*>
                if (data.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                    binding.rvZone.models = data
                }
            }
            // Append cases such as this one add the page to the existing list with no empty check,
            // so an empty page adds nothing and the state layout is not touched.
            1 -> with(first as LiveCommentsFragment) {
                binding.rvZone.addModels((second as ClassifyData<*>).data as List<*>)
            }
            2 -> with(first as LiveRecommendFragment) {
                binding.rvZone.addModels((second as ClassifyData<*>).data as List<*>)
            }
            3 -> with(second as MessageListActivity) {
                val classifyData = first as ClassifyData<*>
                val data = classifyData.data as List<*>
                if (data.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                    binding.rvZone.models = data
                    // Example: pageNum 3 and pageMax 3 takes this path; pageNum 2 of 3 keeps the
                    // list as loaded.
                    if (classifyData.pageNum == classifyData.pageMax) {
                        // The last page gets an extra "1" item appended.
                        val list = classifyData.data as MutableList<Any>
                        list.add("1")
                        binding.rvZone.models = list
                    } else {
                        binding.rvZone.models = data
                    }
                }
            }
            4 -> with(first as MyIntentionsActivity) {
                val data = (second as ClassifyData<*>).data as List<*>
                binding.rvCourses.addModels(data)
            }
            5 -> {
                // Unlike the other full-page cases, an empty result here also replaces the list
                // with the empty data before showing the empty view, so rows from an earlier load
                // are cleared.
                with(second as PurchaseCourseActivity) {
                    val classifyData = first as ClassifyData<*>
                    val data = classifyData.data as List<*>
                    if (data.isEmpty()) {
                        binding.rvCourses.models = data
                        binding.stateLayout.showEmpty()
                    } else {
                        binding.stateLayout.showContent()
                        binding.rvCourses.models = data
                    }
                }
            }
            6 -> with(second as BookmarkLiveFragment) {
                binding.rvZone.addModels((first as LiveClassifyData<*>).data as List<*>)
            }
            // Click on a menu row: the row's MenuData type picks the destination; types 1 to 5 and
            // 8 open native screens, 6 and 7 open web pages built from API constants, and any
            // other type does nothing.
            7 -> when((first as BindingAdapter.BindingViewHolder).getModel<MenuData>().type) {
                1 -> (second as MyFragment).startActivity(
                    Intent(
                        second.requireContext(),
                        WalletActivity::class.java
                    )
                )
                2 -> (second as MyFragment).startActivity(
                    Intent(
                        second.requireContext(),
                        PurchaseCourseActivity::class.java
                    )
                )
                3 -> (second as MyFragment).startActivity(
                    Intent(
                        second.requireContext(),
                        MyIntentionsActivity::class.java
                    )
                )
                4 -> (second as MyFragment).startActivity(
                    Intent(
                        second.requireContext(),
                        CollectionActivity::class.java
                    )
                )
                5 -> (second as MyFragment).startActivity(
                    Intent(
                        second.requireContext(),
                        LiveAppointmentsActivity::class.java
                    )
                )
                // The URL comes from CommonHelpers.buildUrlWithParams with UrlUtils and the page
                // constant, and is opened in the in-app web screen hosted by the fragment's
                // activity.
                6 -> JSHtmlActivity.startJSHtmlActivity((second as MyFragment).requireActivity(),
                    CommonHelpers.buildUrlWithParams(UrlUtils, ApiCon.MY_MEETING))
                7 -> JSHtmlActivity.startJSHtmlActivity((second as MyFragment).requireActivity(),
                    CommonHelpers.buildUrlWithParams(UrlUtils, ApiCon.PROMOTION_INVITE))
                // Uses the hosting activity as the Intent context, where the other native menu
                // entries use the fragment's context.
                8 -> (second as MyFragment).startActivity(
                    Intent(
                        second.requireActivity(),
                        MessageActivity::class.java
                    )
                )
            }
            8 -> with(first as MyIssueFragment) {
                binding.rvZone.addModels((second as ClassifyData<*>).data as List<*>)
            }
            9 -> with(first as MyPostFragment) {
                binding.rvZone.addModels((second as ClassifyData<*>).data as List<*>)
            }
            10 -> with(first as CourseSearchFragment) {
                binding.rvZone.addModels((second as ClassifyData<*>).data as List<*>)
            }
            // Cases 11, 12 and 13 follow the branch 0 pattern, differing only in the screen type
            // and the list they fill.
            11 -> with(second as WalletActivity) {
                val data = (first as ClassifyData<*>).data as List<*>
                if (data.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                    binding.rvZone.models = data
                }
            }
            12 -> with(second as CategorizedCoursesActivity) {
                val classifyData = first as ClassifyData<*>
                val data = classifyData.data as List<*>
                if (data.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                    binding.rvList.models = data
                }
            }
            13 -> with(second as CourseCommentsFragment) {
                val classifyData = first as ClassifyData<*>
                val data = classifyData.data as List<*>
                if (data.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                    binding.rvZone.models = data
                }
            }
            14 -> with(second as PostDetailsActivity) {
                // Only comment-reply rows are handled; a click on a row of any other model type
                // does nothing.
                val data = (first as BindingAdapter.BindingViewHolder).getModel<Any>()
                if (data is CommentsChildrenData) {
                    val commentsChildrenData = (first as BindingAdapter.BindingViewHolder).getModel<CommentsChildrenData>()
                    // The clicked row's adapter position is saved, as a string, in the activity's
                    // content field before the request is sent.
                    content = (first as BindingAdapter.BindingViewHolder).bindingAdapterPosition.toString()
                    // Toggles the upvote: an upvoted comment is sent "0", any other "1".
                    val status = if (commentsChildrenData.upvoteFlag == 1) "0" else "1"
                    // The request body is an ordered map of the comment id and the new status, in
                    // that order.
                    this@with.mViewModel.likeCommentInfo(linkedMapOf(
                            Pair(
                                "id",
                                commentsChildrenData.id
                            ), Pair("status", status)
                        ))
                }
            }
            15 -> with(first as ConcernFragment) {
                binding.rvZone.addModels((second as ClassifyData<*>).data as List<*>)
            }
            16 -> with(first as ListPostsFragment) {
                // A parent fragment, when present, is cast to ForumRecommendationsFragment and has
                // its refresh indicator dismissed first; any other parent type makes this cast
                // throw.
                if (null != parentFragment) {
                    (requireParentFragment() as ForumRecommendationsFragment).dismissSmartRefreshLayout()
                }
                val classifyData = second as ClassifyData<*>
                val data = classifyData.data as List<*>
                if (data.isEmpty()) {
                    if (onResult != { _: Boolean -> }) {
                        binding.stateLayout.showEmpty()
                    }
                    // onResult reports whether the page was empty: true here, false in the branch
                    // below, where it is called before the list is replaced.
                    onResult(true)
                } else {
                    binding.stateLayout.showContent()
                    onResult(false)
                    binding.rvZone.models = data
                }
            }
            else -> with(first as HomeMassSpectrometryFragment) {
                // The else case covers every branch outside 0 to 16. first must be a
                // HomeMassSpectrometryFragment and second the clicked row's view holder, whose
                // Expert model supplies the userId for the profile screen.
                UserInformationActivity.ActivityLauncher.start(
                    this@with.requireActivity(),
                    (second as BindingAdapter.BindingViewHolder).getModel<Expert>().userId,
                )
            }
        }
    }
}
