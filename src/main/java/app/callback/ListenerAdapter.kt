/*
 * Routes title-bar back presses, pull-to-refresh, load-more, soft-keyboard changes and item clicks
 * to per-screen logic, choosing the screen by the kind number fixed at construction. Each handler
 * switches on kind, casts target to the screen tied to that kind, and calls into its view model or
 * views. No kind value appears in more than one handler's explicit cases, and each handler's else
 * branch takes all other kinds. A kind that a handler does not list falls into that handler's
 * else, where a target of another type throws ClassCastException. Item clicks ignore kind.
 */
package app.callback

import app.listener.ItemClickListener
import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.authentication.activity.AddHospitalActivity
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity
import com.zaldeto.jyrs.section.course.viewmodel.CourseViewModel
import com.zaldeto.jyrs.section.course.viewmodel.NewcomerPurchaseViewModel
import com.zaldeto.jyrs.section.exhibition.activity.JoinRoomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.message.fragment.MessageFragment
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkLiveFragment
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Shared implementation of several listener interfaces; [kind] selects the handler used for [target].
 */
class ListenerAdapter(
    val target: Any,
    val kind: Int
) : TitleBar.OnBackPressListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener, ItemClickListener {

    /**
     * Every branch forwards to an activity's onBackPressed. Fragments reach their activity through
     * requireActivity, which throws IllegalStateException if the fragment is not attached.
     */
    override fun onBackPress(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as LiveHomepageActivity
                activity.onBackPressed()
            }
            1 -> {
                val fragment = target as LiveHomeFragment
                fragment.requireActivity().onBackPressed()
            }
            3 -> {
                val fragment = target as MessageFragment
                fragment.requireActivity().onBackPressed()
            }
            11 -> {
                val activity = target as AddHospitalActivity
                activity.onBackPressed()
            }
            14 -> {
                val activity = target as JoinRoomActivity
                activity.onBackPressed()
            }
            16 -> {
                val activity = target as EditCategoryActivity
                activity.onBackPressed()
            }
            else -> {
                // Any kind not listed above lands here, so the target must then be a
                // ForumClassificationActivity.
                val activity = target as ForumClassificationActivity
                activity.onBackPressed()
            }
        }
    }

    // Refresh handler.
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            4 -> {
                val activity = target as MyIntentionsActivity
                // resetIndex runs before the load, so the request uses the reset paging index.
                activity.mViewModel.resetIndex()
                // The selected tab picks the type whose list is loaded.
                activity.mViewModel.getInterestProductsSearch(activity.selectedTab)
            }
            9 -> {
                val fragment = target as ExhibitionSearchFragment
                fragment.mViewModel.resetIndex()
                // Search type 0 reloads collected products and any other value reloads collected
                // brands, each with an empty parameter map.
                if (fragment.searchType == 0) {
                    fragment.mViewModel.loadCollectedProducts(LinkedHashMap())
                } else {
                    fragment.mViewModel.loadCollectedBrands(LinkedHashMap())
                }
            }
            12 -> {
                // Refresh here re-requests the course home page, with no index reset.
                val activity = target as CourseActivity
                (activity.mViewModel as CourseViewModel).requestHomePage()
            }
            else -> {
                // Every other kind refreshes the newcomer course list.
                val activity = target as NewcomerPurchaseActivity
                (activity.mViewModel as NewcomerPurchaseViewModel).getNewcomerCourses()
            }
        }
    }

    // Load-more handler.
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            2 -> {
                val activity = target as MessageListActivity
                // The !! throws NullPointerException if the activity was started without the
                // INTENT_TYPE extra; the value is sent as messageType.
                val messageType = activity.intent.getStringExtra(Constant.INTENT_TYPE)!!
                activity.mViewModel.loadClassifiedMessages(false, linkedMapOf(Pair("messageType", messageType)))
            }
            // Requests the next replay entries with an empty parameter map.
            5 -> {
                val fragment = target as BookmarkLiveFragment
                (fragment.mViewModel as ReplayFragmentViewModel).requestReplayList(false, linkedMapOf())
            }
            8 -> {
                val fragment = target as IssueForumApplyFragment
                // Reuses the fragment's current keyword, so the next page follows the active
                // search.
                fragment.reloadWithKeyword(fragment.keyword, false)
            }
            15 -> {
                val fragment = target as BrandShowroomFragment
                fragment.loadData(isClear = false)
            }
            else -> {
                // Any other kind pages the followed list, with the fragment's selectType sent as
                // searchType.
                val fragment = target as ConcernFragment
                (fragment.mViewModel as ForumRecommendViewModel).getConcernList(false, linkedMapOf(Pair("searchType", fragment.selectType)))
            }
        }
    }

    // Keyboard height changed; a positive value means the keyboard is shown.
    override fun onSoftInputChanged(position: Int) {
        when (kind) {
            6 -> {
                val activity = target as ApplyPostDetailsActivity
                // Keyboard shown: focus moves to the reply box, the function row hides, and the
                // send button appears only when the box already has text.
                if (position > 0) {
                    activity.binding.editReply.requestFocus()
                    activity.binding.llFunction.visibility = View.GONE
                    if (activity.binding.editReply.text.toString().isNotEmpty()) {
                        activity.binding.tvSend.visibility = View.VISIBLE
                    }
                } else {
                    // Keyboard hidden: the send button hides and the function row returns, even if
                    // the reply box still holds text.
                    activity.binding.tvSend.visibility = View.GONE
                    activity.binding.llFunction.visibility = View.VISIBLE
                    // The reply target (commentId) resets to "0" unless a page of its replies is
                    // still loading.
                    if (!activity.loading) activity.commentId = "0"
                }
            }
            else -> {
                // Makes the same layout changes as kind 6, for the issue details screen; this else
                // serves every kind except 6.
                val activity = target as IssueDetailsActivity
                if (position > 0) {
                    activity.binding.editReply.requestFocus()
                    activity.binding.llFunction.visibility = View.GONE
                    if (activity.binding.editReply.text.toString().isNotEmpty()) {
                        activity.binding.tvSend.visibility = View.VISIBLE
                    }
                } else {
                    activity.binding.tvSend.visibility = View.GONE
                    activity.binding.llFunction.visibility = View.VISIBLE
                    // Unlike kind 6, which resets commentId based on its loading flag, this branch
                    // resets collectStatus and checks hasLoaded.
                    if (!activity.hasLoaded) activity.collectStatus = "0"
                }
            }
        }
    }

    /**
     * Opens the post details screen for the clicked forum plate, passing its id under
     * INTENT_FORUM_ID. Whatever kind is, obj must be a ForumPlateVo and target a
     * ListProductIssuesActivity, or the casts throw ClassCastException.
     */
    override fun onItemClick(obj: Any?) {
        val activity = target as ListProductIssuesActivity
        val vo = obj as ForumPlateVo
        activity.startActivity(
            Intent(activity, ApplyPostDetailsActivity::class.java)
                .putExtra(Constant.INTENT_FORUM_ID, vo.id)
        )
    }

}
