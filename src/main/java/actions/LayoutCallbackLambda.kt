/*
 * Routes two-argument callbacks from BRV list adapters and DialogX dialogs to per-screen
 * behaviour, with the integer kind fixed at construction choosing one branch of a single when
 * expression. Click branches receive a binding view holder and an Int, read the row's model and
 * usually open an activity or a web page. Setup branches receive a BindingAdapter and a
 * RecyclerView and register a layout mapping, a bind hook and click hooks. Dialog branches receive
 * a CustomDialog and the clicked View, and a companion weak set remembers which
 * IssueForumApplyFragment instances already listen for follow/like events.
 */
package actions

import app.helper.WebOkClickListener
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import app.adapter.ActionHandler
import app.adapter.ClickDispatcher
import app.adapter.ClickHandlerLambda
import app.adapter.ItemViewBinder
import app.adapter.ActivityItemLambda
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ItemBinderFunction
import app.binding.callbacks.AdapterSetupHandler
import app.callback.BindingActionHandler
import app.callback.SetupHotSearchCallback
import app.callback.BindingLambda2
import app.callback.LambdaDispatcher
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.NoticeList
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.message.fragment.MessageFragment
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.my.fragment.BookmarkProductsFragment
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import com.zaldeto.jyrs.section.my.viewmodel.FansViewModel
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import app.binder.DraftBoxItemBinder
import app.function.TwoArgCallback
import app.handler.ViewCallbackDispatcher
import com.blankj.utilcode.util.KeyboardUtils
import maps.MapUtils
import app.wallet.handlers.ItemCheckedCallback
import java.util.Collections
import java.util.WeakHashMap

/**
 * Shared two-argument callback for list clicks, adapter setup and dialog buttons;
 * [kind] selects which screen's behaviour runs on [target].
 */
class LayoutCallbackLambda(
    val target: Any?,
    val kind: Int,
) : TwoArgCallback {

    /**
     * Each branch casts both arguments and the target to the types that kind expects, so wiring a
     * kind to the wrong callback slot or screen throws ClassCastException. Any kind outside 0 to
     * 21 falls through to the ConcernFragment branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        // Live list row click: opens the live details screen for the row's liveId, using the
        // target itself as the Context.
        0 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            // A bare cast whose result is discarded; it only checks that the second argument is an
            // Int and throws if it is not.
            p2 as Int
            val context = target as Context
            LiveDetailsActivity.Launcher.start(
                context,
                (holder.getModel<Any?>() as LiveListData).liveId
            )
            Unit
        }
        // Speaker row click on the live info screen; rows without a usable speaker id do nothing.
        1 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as LiveInfoFragment
            val userId = (holder.getModel<Any?>() as SpeakerUserListData).userId
            // For example, a userId of "0" or null skips the whole block, so neither the stored
            // position nor navigation changes.
            if (userId != null && userId != "0") {
                // The position is stored on the fragment before the profile screen opens, and only
                // when navigation actually happens.
                fragment.position = holder.bindingAdapterPosition
                UserInformationActivity.ActivityLauncher.start(
                    fragment.requireActivity(),
                    (holder.getModel<Any?>() as SpeakerUserListData).userId!!
                )
            }
            Unit
        }
        // Notice row click: opens the message list, passing the notice id as a string type extra
        // and its description as the title extra.
        2 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as MessageFragment
            val context = fragment.requireActivity()
            context.startActivity(
                Intent(context, MessageListActivity::class.java)
                    .putExtra(
                        Constant.INTENT_TYPE,
                        (holder.getModel<Any?>() as NoticeList).id.toString()
                    )
                    .putExtra(
                        Constant.INTENT_TITLE,
                        (holder.getModel<Any?>() as NoticeList).description
                    )
            )
            Unit
        }
        // Fans row click: follows the user directly when not yet followed, otherwise asks for
        // confirmation through a hint dialog.
        3 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val activity = target as FansActivity
            // Set before branching, so the activity holds the clicked row whether the request is
            // sent now or later from the dialog.
            activity.clickedPosition = holder.bindingAdapterPosition
            // An attentionFlag of 0 sends the request immediately; because this test already
            // requires 0, the inner status expression always yields "1" on this path.
            if ((holder.getModel<Any?>() as FansData).attentionFlag == 0) {
                (activity.mViewModel as FansViewModel).focusOnPeople(
                    MapUtils.buildParams(
                        "toUserId" to (holder.getModel<Any?>() as FansData).userId.toString(),
                        "status" to (if ((holder.getModel<Any?>() as FansData).attentionFlag != null && (holder.getModel<Any?>() as FansData).attentionFlag == 0) {
                            "1"
                        } else {
                            "0"
                        })
                    )
                )
            } else {
                // Any other flag, null included, shows the hint dialog; its configuration and
                // button handling are delegated, with the holder passed along so the button
                // handler can reach the row.
                showHintDialog(
                    { c: TowDialogConfig -> LambdaDispatcher(10, holder).invoke(c) },
                    { d, v -> ActionHandler(0, activity, holder).invoke(d, v) }
                )
            }
            Unit
        }
        // Profile page row click: only rows whose model is a ForumPlateVo open the forum
        // classification screen; any other model type is ignored.
        4 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val context = target as UserInformationActivity
            when (holder.getModel<Any?>()) {
                is ForumPlateVo -> {
                    val plateId = (holder.getModel<Any?>() as ForumPlateVo).id
                    context.startActivity(
                        Intent(context, ForumClassificationActivity::class.java)
                            .putExtra(Constant.INTENT_PLATE_ID, plateId)
                    )
                }
            }
            Unit
        }
        // Adapter setup for bookmarked courses; the RecyclerView argument is cast but not read.
        5 -> {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            val fragment = target as BookmarkCoursesFragment
            // isInterface is fixed for a given class, so the same pool is always chosen;
            // interfaces go to interfacePool and concrete classes to typePool, mirroring how BRV
            // registers item types.
            if (RecommendCoursePopularCourseVo::class.java.isInterface) {
                adapter.interfacePool.put(
                    RecommendCoursePopularCourseVo::class,
                    { R.layout.item_course_hot_course }
                )
            } else {
                adapter.typePool.put(
                    RecommendCoursePopularCourseVo::class,
                    { R.layout.item_course_hot_course }
                )
            }
            // Bind and click handling are delegated; the click hook fires only for taps on the
            // cover view, not the whole row.
            adapter.onBind(ItemViewBinder(2))
            adapter.onClick(R.id.arl_cover, block = BindingActionHandler(fragment, 4))
            Unit
        }
        // Same setup pattern as the course bookmarks, applied to ApplyData rows and the product
        // bookmarks fragment.
        6 -> {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            val fragment = target as BookmarkProductsFragment
            if (ApplyData::class.java.isInterface) {
                adapter.interfacePool.put(
                    ApplyData::class,
                    { R.layout.item_apply_hot_search }
                )
            } else {
                adapter.typePool.put(
                    ApplyData::class,
                    { R.layout.item_apply_hot_search }
                )
            }
            adapter.onBind(
                ItemBinderFunction(5))
            adapter.onClick(R.id.arl_cover, block = ClickDispatcher(fragment, 1))
            Unit
        }
        // Same setup pattern for ForumData rows on the applied-posts fragment.
        7 -> {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            val fragment = target as MyApplyPostFragment
            if (ForumData::class.java.isInterface) {
                adapter.interfacePool.put(
                    ForumData::class,
                    { R.layout.item_apply_post_hot_search }
                )
            } else {
                adapter.typePool.put(
                    ForumData::class,
                    { R.layout.item_apply_post_hot_search }
                )
            }
            adapter.onBind(ItemBinderFunction(6))
            adapter.onClick(R.id.arl_cover, block = ClickDispatcher(fragment, 2))
            Unit
        }
        // Same setup pattern for course rows, but the click hook is attached to the hot course
        // container instead of a cover view.
        8 -> {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            val fragment = target as MyCourseFragment
            if (RecommendCourseTopCourseVo::class.java.isInterface) {
                adapter.interfacePool.put(
                    RecommendCourseTopCourseVo::class,
                    { R.layout.item_course_list }
                )
            } else {
                adapter.typePool.put(
                    RecommendCourseTopCourseVo::class,
                    { R.layout.item_course_list }
                )
            }
            adapter.onBind(ItemBinderFunction(7))
            adapter.onClick(R.id.cl_hot_course, block = ClickDispatcher(fragment, 3))
            Unit
        }
        // Guideline search result click: opens the guideline detail page in the in-app web
        // activity, passing the row id as the query parameter.
        9 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as SearchGuideFragment
            // The keyboard from the search box is hidden before leaving the screen.
            KeyboardUtils.hideSoftInput(fragment.requireActivity())
            val activity = fragment.requireActivity()
            val url = UrlUtils.appendParametersToUrl(
                ApiCon.ENCYCLOPEDIA_GUIDELINE_DETAIL,
                MapUtils.buildParams("id" to (holder.getModel<Any?>() as RecommendGuide).id)
            )
            JSHtmlActivity.startJSHtmlActivity(activity, url, "")
            Unit
        }
        // Provincial fee search result click; the page opened depends on the fragment's searchAll
        // flag.
        10 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as SearchProvincialFeesFragment
            KeyboardUtils.hideSoftInput(fragment.requireActivity())
            // With searchAll true, only the clinical group id is appended to the charge detail
            // URL.
            val url: String = if (fragment.searchAll) {
                UrlUtils.appendParametersToUrl(
                    ApiCon.ENCYCLOPEDIA_CHARGE_DETAIL,
                    MapUtils.buildParams("id" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).id))
                )
            } else {
                // With searchAll false, the charge list URL receives three parameters: groupId
                // from id, id from pricesId, and the title text.
                UrlUtils.appendParametersToUrl(
                    ApiCon.ENCYCLOPEDIA_CHARGE,
                    MapUtils.buildParams(
                        "groupId" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).id),
                        "id" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).pricesId),
                        "title" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).title.toString())
                    )
                )
            }
            JSHtmlActivity.startJSHtmlActivity(
                fragment.requireActivity(),
                url
            )
            Unit
        }
        // Significance search result click; both branches send the same id and title and differ
        // only in the base URL.
        11 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as SearchSignificanceFragment
            val url: String = if (fragment.searchAll) {
                UrlUtils.appendParametersToUrl(
                    ApiCon.ENCYCLOPEDIA_SIGNIFICANCE_DETAIL,
                    MapUtils.buildParams(
                        "id" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).id),
                        "title" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).title.toString())
                    )
                )
            } else {
                UrlUtils.appendParametersToUrl(
                    ApiCon.ENCYCLOPEDIA_SIGNIFICANCE,
                    MapUtils.buildParams(
                        "id" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).id),
                        "title" to ((holder.getModel<Any?>() as WikiClinicalGroupVo).title.toString())
                    )
                )
            }
            JSHtmlActivity.startJSHtmlActivity(
                fragment.requireActivity(),
                url
            )
            Unit
        }
        // Forum row click: opens the product issues list for the post's product; posts whose
        // productInfo is null do nothing.
        12 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val context = target as Activity
            if ((holder.getModel<Any?>() as ForumData).productInfo != null) {
                ListProductIssuesActivity.Launcher.start(
                    context, (holder.getModel<Any?>() as ForumData).productInfo.id
                )
            }
            Unit
        }
        // Applied-post row click: remembers the row, opens the post details, and makes sure the
        // fragment hears follow/like changes.
        13 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as IssueForumApplyFragment
            // Stored before navigating so that a follow/like event received later can be applied
            // to this row.
            fragment.selectedPosition = holder.bindingAdapterPosition
            ApplyPostDetailsActivity.Launcher.start(
                holder.context,
                (holder.getModel<Any?>() as ForumData).id
            )
            // listen for follow/like changes made on the details page, once per fragment
            if (followLikeFragments.add(fragment)) {
                // add returns false for a fragment already in the set, so repeated clicks never
                // register a second observer; otherwise each event would reach handleFollowLike
                // once per earlier click.
                fragment.receiveEventLive<String>(Constant.LIVE_PRODUCTS_FOLLOW_LIKE) {
                    fragment.handleFollowLike(it)
                }
            }
            Unit
        }
        // Adapter setup for showroom product search results, with item type mapping, bind hook and
        // a click hook on the presentation view delegated to other callbacks.
        14 -> {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            val fragment = target as ExhibitionSearchFragment
            if (RecommendShowroomSearchProduct::class.java.isInterface) {
                adapter.interfacePool.put(
                    RecommendShowroomSearchProduct::class, DraftBoxItemBinder(3)
                )
            } else {
                adapter.typePool.put(
                    RecommendShowroomSearchProduct::class,
                    DraftBoxItemBinder(3)
                )
            }
            adapter.onBind(ViewCallbackDispatcher(fragment, 3))
            adapter.onClick(
                R.id.presentation,
                block = WebOkClickListener(fragment, 14)
            )
            Unit
        }
        // Dialog button: hands the dialog and clicked view to the fragment's authentication flow,
        // and this branch returns whatever that call returns rather than Unit.
        15 -> {
            val dialog = p1 as CustomDialog
            val view = p2 as View
            (target as BaseVMFragment<*, *>).goToAuthentication(dialog, view)
        }
        // Adapter setup for the hospital list, registering HospitalData rows and a click hook on
        // the delete view.
        16 -> {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            val activity = target as ChooseSchoolActivity
            if (HospitalData::class.java.isInterface) {
                adapter.interfacePool.put(
                    HospitalData::class, BindingLambda2(9)
                )
            } else {
                adapter.typePool.put(
                    HospitalData::class,
                    BindingLambda2(9)
                )
            }
            adapter.onBind(SetupHotSearchCallback(12))
            adapter.onClick(
                R.id.tv_delete,
                block = AdapterSetupHandler(activity, 12)
            )
            Unit
        }
        // Adapter setup for interest tags; besides bind and click hooks it registers a
        // checked-state callback that receives the adapter and the activity.
        17 -> {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            val activity = target as SelectInterestTabActivity
            if (UserTagsData::class.java.isInterface) {
                adapter.interfacePool.put(
                    UserTagsData::class, ActivityItemLambda(16)
                )
            } else {
                adapter.typePool.put(
                    UserTagsData::class,
                    ActivityItemLambda(16)
                )
            }
            adapter.onBind(ItemBinderFunction(25))
            // onChecked is BRV's hook for checked-state changes, so the activity can react
            // whenever a tag's checked state is toggled.
            adapter.onChecked(ItemCheckedCallback(adapter, activity, 1))
            adapter.onClick(
                R.id.cb_shop_cart,
                block = ClickHandlerLambda(activity, adapter, 3)
            )
            Unit
        }
        // Course detail row click: either model type can open a user profile; both safe casts are
        // tried, and any other model does nothing.
        18 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val activity = target as CourseDetailActivity
            (holder.getModel<Any?>() as? CourseDetailActivity.CourseGroupItem)?.let { data ->
                val groupKey = data.groupKey
                // Strings compare lexicographically here, so "5" passes while "0" fails on both
                // checks.
                if (groupKey != null && groupKey > "0" && groupKey != "0") {
                    val intent = Intent(activity, UserInformationActivity::class.java)
                    intent.putExtra(Constant.INTENT_USER_ID, groupKey)
                    activity.startActivity(intent)
                }
            }
            (holder.getModel<Any?>() as? LecturerUserList)?.let { data ->
                if (data.id > "0" && data.id != "0") {
                    val intent2 = Intent(activity, UserInformationActivity::class.java)
                    intent2.putExtra(Constant.INTENT_USER_ID, data.id)
                    activity.startActivity(intent2)
                }
            }
            Unit
        }
        // Dialog button on the brand detail page: records an intention through the view model,
        // then dismisses the dialog.
        19 -> {
            val dialog = p1 as CustomDialog
            val view = p2 as View
            val fragment = target as BrandDetailHomeFragment
            fragment.mViewModel.addIntention()
            dialog.dismiss()
            Unit
        }
        // Showroom product row click: opens the product detail screen using the row's product id.
        20 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as ProductShowroomFragment
            val data = holder.getModel<Any?>() as ShowroomProduct
            ApplyDetailsActivity.ActivityLauncher.start(
                fragment.requireActivity(), data.id
            )
            Unit
        }
        // Comment row click: prepares the activity to reply to the tapped comment, then shows the
        // keyboard.
        21 -> {
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val activity = target as QuestionCommentsActivity
            (holder.getModel<Any?>() as? CommentsChildrenData)?.let { data ->
                activity.replyTo = holder.bindingAdapterPosition.toString()
                // Only child comments set selectedIndex; a top-level CommentsData row leaves its
                // previous value unchanged.
                activity.selectedIndex = holder.modelPosition
                activity.thumbsUpStatus = data.id
            }
            (holder.getModel<Any?>() as? CommentsData)?.let { data ->
                activity.replyTo = holder.bindingAdapterPosition.toString()
                activity.thumbsUpStatus = data.id
            }
            // Runs for every row type, including models that match neither cast above.
            KeyboardUtils.showSoftInput()
            Unit
        }
        else -> {
            // Default branch, reached by every kind without its own case: remembers the row, hides
            // the keyboard and opens the post details.
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val fragment = target as ConcernFragment
            fragment.selectedPosition = holder.bindingAdapterPosition
            KeyboardUtils.hideSoftInput(fragment.requireActivity())
            PostDetailsActivity.Launcher.start(
                holder.context,
                (holder.getModel<Any?>() as ForumData).id
            )
            Unit
        }
    }

    /**
     * Shared across all instances of this callback, so the once-per-fragment rule in kind 13 holds
     * even when several callbacks are created.
     */
    private companion object {
        /**
         * The set is backed by a WeakHashMap, so it holds fragments weakly and lets destroyed ones
         * be garbage-collected instead of kept alive.
         */
        private val followLikeFragments: MutableSet<IssueForumApplyFragment> =
            Collections.newSetFromMap(WeakHashMap<IssueForumApplyFragment, Boolean>())
    }
}
