/*
 * Routes many callback interfaces (title-bar back press, pull-to-refresh, load-more, activity
 * results, soft-keyboard changes and item clicks) through one object that holds an opaque target
 * and an integer kind. Each callback casts target to the screen type that its own kind table
 * names, so the same number can mean different screens in different callbacks. Each when has an
 * else branch that casts to one fixed type, so a kind that matches no screen type there throws
 * ClassCastException. The dispatcher holds no mutable state; target and kind are fixed at
 * construction, and onActivityResult ignores kind altogether.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.forum.request.DraftListCoroutine
import app.listener.ItemClickListener
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import app.ui.binder.PageCommentCoroutine
import com.blankj.utilcode.util.KeyboardUtils
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.RankingActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.forum.activity.CollectionActivity
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.viewmodel.DraftBoxViewModel
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.fagment.ReplayFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyIssueFragment
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.product.activity.DetailInfoSubmitIActivity
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.setting.activity.OldPasswordModificationActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Shared listener that forwards each callback to [target]; [kind] selects which screen handles it.
 */
class ListenerDispatcher(
    val target: Any,
    val kind: Int
) : TitleBar.OnBackPressListener, OnRefreshListener,
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ActivityResultCallback<Any?>, KeyboardUtils.OnSoftInputChangedListener, ItemClickListener {

    /**
     * Kinds 1, 2, 3 and any number not listed here fall to the else branch and are cast to
     * CollectionActivity; kind 4 finishes the register screen directly instead of going through
     * onBackPressed.
     */
    override fun onBackPress(v: View) {
        when (kind) {
            0 -> (target as LiveAppointmentsActivity).onBackPressed()
            4 -> (target as RegisterActivity).finish()
            6 -> (target as UserInformationActivity).onBackPressed()
            8 -> (target as DetailInfoSubmitIActivity).onBackPressed()
            10 -> (target as OldPasswordModificationActivity).onBackPressed()
            11 -> (target as SettingActivity).onBackPressed()
            12 -> (target as BindWalletAccountActivity).onBackPressed()
            // The fragment has no onBackPressed of its own, so the fragment and the tapped view
            // are both handed to onBackButtonClicked on the JSHtmlFragment type.
            14 -> JSHtmlFragment.onBackButtonClicked(target as JSHtmlFragment, v)
            15 -> (target as ChooseSchoolActivity).onBackPressed()
            16 -> (target as CategorizedCoursesActivity).onBackPressed()
            18 -> (target as RankingActivity).onBackPressed()
            19 -> (target as BrandDetailActivity).onBackPressed()
            else -> (target as CollectionActivity).onBackPressed()
        }
    }

    /**
     * Every branch resets the view model's page index before requesting, so a pull-to-refresh
     * always reloads from the first page rather than appending.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            1 -> {
                val activity = target as LiveHomepageActivity
                activity.mViewModel.resetIndex()
                // The homepage request is sent with an empty parameter map.
                activity.mViewModel.requestHomepage(false, LinkedHashMap())
            }
            3 -> {
                val fragment = target as ReplayFragment
                fragment.mViewModel.resetIndex()
                val arguments = fragment.arguments
                // When the fragment has no arguments, the index is still reset but no request is
                // made, so the list keeps its old data.
                if (arguments != null) {
                    val mViewModel: ReplayFragmentViewModel = fragment.mViewModel
                    val string = arguments.getString(Constant.INTENT_ID)
                    // The !! throws NullPointerException if the arguments lack INTENT_ID; the
                    // status filter is always sent as "-1".
                    mViewModel.loadReplays(false, linkedMapOf("liveCategorId" to string!!, "status" to "-1"))
                }
            }
            9 -> {
                val fragment = target as SearchShowroomFragment
                fragment.mViewModel.resetIndex()
                // The fragment's stored searchKey is turned back into a SearchKeyType before the
                // search is rerun.
                fragment.mViewModel.getSearchResult(ShowroomSearchActivity.SearchKeyType.fromValue(fragment.searchKey), true)
            }
            21 -> {
                val activity = target as DraftBoxActivity
                activity.mViewModel.resetIndex()
                val mViewModel: DraftBoxViewModel = activity.mViewModel
                val map = LinkedHashMap<String?, String?>()
                // The draft request is suspendable, so it is launched in viewModelScope and is
                // cancelled if the view model is cleared; it too sends an empty map.
                mViewModel.viewModelScope.launch { mViewModel.DraftListCoroutine(false, map) }
            }
            else -> {
                // This branch takes every kind other than 1, 3, 9 and 21, and reloads with the
                // fragment's current searchType.
                val fragment = target as QuestionsAnswersFragment
                fragment.mViewModel.resetIndex()
                fragment.loadData(fragment.searchType)
            }
        }
    }

    /**
     * Unlike onRefresh, no branch resets the page index here, so each call asks the view model for
     * the next page.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            2 -> {
                val fragment = target as LiveCommentsFragment
                val mViewModel: LiveCommentViewModel = fragment.mViewModel
                val liveId = fragment.liveId
                // rootId "0" asks for top-level comments of the current live session.
                val map = linkedMapOf<String, Any>("liveId" to liveId, "rootId" to "0")
                mViewModel.viewModelScope.launch { mViewModel.PageCommentCoroutine(map) }
            }
            // FansActivity does its own paging, so the dispatcher only triggers it.
            5 -> (target as FansActivity).loadFansData()
            else -> {
                // Every kind other than 2 and 5 lands here and is cast to MyIssueFragment.
                val fragment = target as MyIssueFragment
                val mViewModel: MyCentreFragmentViewModel = fragment.mViewModel
                val map = linkedMapOf("userId" to fragment.userId)
                mViewModel.getMyAskPost(map)
            }
        }
    }

    /**
     * The target must be a function taking the result; any other target fails the cast with
     * ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Unit)(result)
    }

    override fun onSoftInputChanged(keyboardHeight: Int) {
        when (kind) {
            17 -> {
                val activity = target as CourseDetailActivity
                // A positive height means the keyboard is shown and zero means it is hidden, so
                // only the hidden case resets the reply state.
                if (keyboardHeight > 0) {
                    activity.binding.editReply.requestFocus()
                    // The send button is only made visible, never hidden, here: with "hi" typed
                    // (length 2) it appears, and with empty text it keeps the GONE set when the
                    // keyboard last closed.
                    if (activity.binding.editReply.text.toString().length > 0) {
                        activity.binding.tvSend.visibility = View.VISIBLE
                    }
                } else {
                    activity.binding.tvSend.visibility = View.GONE
                    // When the keyboard closes, the reply target goes back to "0" (the screen
                    // keeps no flag to hold it for the next reply).
                    val value: BaseCommentsFragment<*, *> = activity.commentsFragment
                    value.parentId = "0"
                }
            }
            else -> {
                val activity = target as QuestionCommentsActivity
                if (keyboardHeight > 0) {
                    activity.binding.editReply.requestFocus()
                    // The function bar is hidden while the keyboard is up and restored in the else
                    // branch, so both always switch together.
                    activity.binding.llFunction.visibility = View.GONE
                    if (activity.binding.editReply.text.toString().length > 0) {
                        activity.binding.tvSend.visibility = View.VISIBLE
                    }
                } else {
                    activity.binding.tvSend.visibility = View.GONE
                    activity.binding.llFunction.visibility = View.VISIBLE
                    // The reply target is cleared, as the screen's own keyboard listener does.
                    activity.replyParentId = ""
                    activity.replyRootId = ""
                }
            }
        }
    }

    /**
     * Kind 18 is the course home's search marquee. For any other kind the target must be a
     * ForumClassificationActivity and every clicked item a ForumPlateVo.
     */
    override fun onItemClick(item: Any?) {
        // The kind is tested first because 18 here means CourseHomeActivity, while in onBackPress
        // the same number means RankingActivity.
        if (kind == 18) {
            // The course home's search marquee: a tapped word opens the course search with it.
            val activity = target as CourseHomeActivity
            // A non-String item throws ClassCastException; the word is passed on under
            // Constant.USER_TAG.
            activity.startActivity(Intent(activity, CourseSearchActivity::class.java).putExtra(Constant.USER_TAG, item as String))
            return
        }
        // The activity serves as the Context both for building the Intent and for starting it.
        val context: Context = target as ForumClassificationActivity
        val id = (item as ForumPlateVo).id
        // The plate's id is passed as INTENT_FORUM_ID, so PostDetailsActivity opens that plate.
        context.startActivity(Intent(context, PostDetailsActivity::class.java).putExtra(Constant.INTENT_FORUM_ID, id))
    }
}
