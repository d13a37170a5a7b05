/*
 * BindingHandler is one two-argument callback object whose kind picks which list behaviour it runs
 * for the screen or function held in target. Kinds 0, 1, 5, 7, 8, 14, 15 and 16 take a clicked
 * row, as (BindingViewHolder, Int). Kinds 2, 3, 4, 6, 9, 11, 12, 13 and 17 to 21, and every kind
 * not listed, take (BindingAdapter, RecyclerView) and register layouts, bind and click handlers on
 * that adapter. Kind 10 takes (CustomDialog, View). Every branch casts target and both arguments
 * to fixed types, so a kind paired with the wrong target or arguments throws ClassCastException.
 * The only mutable state is followLikeJob, which kind 1 reads and replaces across calls.
 */
package app.binding.callbacks

import app.binding.callbacks.AdapterSetupHandler
import app.actions.ItemActionHandler
import actions.LayoutCallbackLambda
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.viewmodel.addUserSignOut
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.recyclerview.widget.RecyclerView
import app.course.coroutine.CourseItemBinder
import app.callback.OnBindDispatcher
import app.callback.ItemBinderFunction as LayoutSelectors
import app.callback.ItemBinder
import app.forum.callbacks.CategoryBindHandler
import checks.SingleCheckHandlers
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.ChildNodes
import com.zaldeto.jyrs.common.entity.CityData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.DepartmentChildren
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumMorePlateData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.IssueHelpData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.ProductsHeadData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.DepartmentSelectionActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.fragment.ListCoursesFragment
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.zaldeto.jyrs.section.search.fragment.CourseSearchFragment
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import app.search.task.ActionDispatcher
import app.apply.ApplyDetailsHandler
import app.apply.ApplyDetailsActions
import issues.IssueLayouts
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import app.adapter.AdapterBindingLambda
import app.adapter.AdapterSetupAction
import app.adapter.ClickDispatcher
import app.adapter.ActivityItemLambda
import adapter.ProductPostsClickHandler
import app.callbacks.ProductAdapterSetup
import app.ui.binder.ItemBinderFunction as ViewBinders
import util.LogUtil
import com.blankj.utilcode.util.KeyboardUtils
import app.wallet.handlers.ItemCheckedCallback

// Each kind is one list callback; target is the screen or callback it works on.
class BindingHandler(
    private val target: Any,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    /**
     * Holds the receiver Job from the most recent kind 1 click, so the next click can cancel it.
     * It stays null until the first such click, and no other kind touches it.
     */
    private var followLikeJob: Job? = null

    override fun invoke(arg1: Any?, arg2: Any?) {
        // Kinds 0 to 21 each have their own branch. Any other value, negative ones included, falls
        // to the else branch, which expects target to be a function.
        when (kind) {
            0 -> { // BaseLiveFragment item click
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val pos = arg2 as Int
                val frag = target as BaseLiveFragment<*, *>
                // pageIndex is written before the model is checked, so a row that is not
                // LiveListData still updates it even though nothing opens.
                frag.pageIndex = holder.bindingAdapterPosition
                if (holder.getModel<Any?>() is LiveListData) {
                    // Only status 10 together with appointFlag 0 goes through toLoginActivity,
                    // with openLiveDetail passed as its block. For example, status 10 with
                    // appointFlag 1, or status 5 with any flag, opens the detail directly.
                    if ((holder.getModel<Any?>() as LiveListData).status==10){
                        if ((holder.getModel<Any?>() as LiveListData).appointFlag==0){
                            frag.requireActivity().toLoginActivity {
                                frag.openLiveDetail((holder.getModel<Any?>() as LiveListData).liveId)
                            }
                        }else{
                            frag.openLiveDetail((holder.getModel<Any?>() as LiveListData).liveId)
                        }
                    }else{
                        frag.openLiveDetail((holder.getModel<Any?>() as LiveListData).liveId)
                    }
                }
            }

            1 -> { // MyPostFragment item click
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val pos = arg2 as Int
                val frag = target as MyPostFragment
                // The clicked position is stored on the fragment before details open. The
                // ForumData cast throws if the row holds any other model.
                frag.choosePosition = holder.bindingAdapterPosition
                PostDetailsActivity.Launcher.start(holder.context, (holder.getModel<Any?>() as ForumData).id)
                // Each click registers a receiver in place of the one from the previous click. It
                // stays active until the fragment reaches ON_DESTROY and passes every
                // LIVE_POST_FOLLOW_LIKE string to followHandle.
                followLikeJob?.cancel()
                // The received string itself is never read; each event only calls
                // frag.toggleUpvote(). receiveEventLive returns the Job that the next click
                // cancels.
                followLikeJob = frag.receiveEventLive<String>(Constant.LIVE_POST_FOLLOW_LIKE, lifeEvent = Lifecycle.Event.ON_DESTROY) {
                    frag.toggleUpvote()
                }
            }

            2 -> { // SearchProvincialFeesFragment list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as SearchProvincialFeesFragment
                // Kinds 2 and 3 share one shape and differ only in the fragment type and the
                // numbers passed. WikiClinicalGroupVo rows get their layout from LayoutSelectors,
                // and clicks on cl_pick_item go to a LayoutCallbackLambda holding the fragment.
                adapter.addType<WikiClinicalGroupVo>(LayoutSelectors(8))
                adapter.onBind(OnBindDispatcher(7))
                adapter.onClick(R.id.cl_pick_item, block = LayoutCallbackLambda(activity, 10))
            }

            3 -> { // SearchSignificanceFragment list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as SearchSignificanceFragment
                adapter.addType<WikiClinicalGroupVo>(LayoutSelectors(9))
                adapter.onBind(OnBindDispatcher(8))
                adapter.onClick(R.id.cl_pick_item, block = LayoutCallbackLambda(activity, 11))
            }

            4 -> { // ApplyDetailsActivity list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as ApplyDetailsActivity
                // This list mixes three model kinds. ProductsHeadData and String rows map to fixed
                // layouts, and ChildNodes rows map through AdapterSetupAction. A plain String
                // model therefore renders with item_apply_details_html.
                adapter.onCreate(ApplyDetailsActions(activity, 0))
                adapter.addType<ProductsHeadData>(R.layout.item_apply_head_details)
                adapter.addType<ChildNodes>(AdapterSetupAction(4))
                adapter.addType<String>(R.layout.item_apply_details_html)
                adapter.onBind(ApplyDetailsHandler(activity, 1))
            }

            5 -> { // ApplyPostDetailsActivity comment like click
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val pos = arg2 as Int
                val activity = target as ApplyPostDetailsActivity
                // Both comment model types follow the same rule. replyTo becomes the row's adapter
                // position as text, and the sent status flips the current flag: upvoteFlag 1 sends
                // "0", and any other value, 0 included, sends "1".
                if (holder.getModel<Any?>() is CommentsChildrenData) {
                    val second = holder.getModel<Any?>() as CommentsChildrenData
                    activity.replyTo = (holder.bindingAdapterPosition).toString()
                    activity.mViewModel.commentLikes(mutableMapOf("id" to second.id, "status" to if (second.upvoteFlag==1) "0" else "1"))
                }
                if (holder.getModel<Any?>() is CommentsData) {
                    val second = holder.getModel<Any?>() as CommentsData
                    activity.replyTo = (holder.bindingAdapterPosition).toString()
                    activity.mViewModel.commentLikes(mutableMapOf("id" to second.id, "status" to if (second.upvoteFlag==1) "0" else "1"))
                }
            }

            6 -> { // ProductPostsSearchFragment list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val frag = target as ProductPostsSearchFragment
                // A reflection check on the class modifiers decides the pool. Interface types go
                // into interfacePool and concrete classes into typePool, both keyed by the KType,
                // which is the same choice BRV's reified addType makes.
                if (Modifier.isInterface(ForumData::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<ForumData>()] = { R.layout.include_product_post_item_layout }
                } else {
                    adapter.typePool[typeOf<ForumData>()] = { R.layout.include_product_post_item_layout }
                }
                // An empty onBind block means no per-row code runs at bind time for this list.
                adapter.onBind { }
                // Only taps on follow_tv are routed, to ProductPostsClickHandler with the
                // fragment. Taps elsewhere on the row do nothing here.
                adapter.onClick(R.id.follow_tv, block = ProductPostsClickHandler(frag, 0))
            }

            7 -> { // IssueSearchActivity item click
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val pos = arg2 as Int
                val activity = target as IssueSearchActivity
                    // The soft keyboard is hidden before leaving the search screen. The row's
                    // ForumPlateVo id goes out as INTENT_FORUM_ID, while kind 8 sends the same id
                    // as INTENT_PLATE_ID to a different screen.
                    KeyboardUtils.hideSoftInput(activity)
                    activity.startActivity(Intent(activity, IssueDetailsActivity::class.java).putExtra(Constant.INTENT_FORUM_ID, (holder.getModel<Any?>() as ForumPlateVo).id))
            }

            8 -> { // PostSearchActivity item click
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val pos = arg2 as Int
                val activity = target as PostSearchActivity
                    KeyboardUtils.hideSoftInput(activity)
                    activity.startActivity(Intent(activity, ForumClassificationActivity::class.java).putExtra(Constant.INTENT_PLATE_ID, (holder.getModel<Any?>() as ForumPlateVo).id))
            }

            9 -> { // CourseSearchFragment list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val frag = target as CourseSearchFragment
                if (Modifier.isInterface(RecommendCoursePopularCourseVo::class.java.modifiers)) {
                    // Kinds 9 and 17 register the same CourseActivity layout objects with argument
                    // 2 but attach different bind and click handlers.
                    adapter.interfacePool[typeOf<RecommendCoursePopularCourseVo>()] = CourseActivity.InterfaceTypeLayout(2)
                } else {
                    adapter.typePool[typeOf<RecommendCoursePopularCourseVo>()] = CourseActivity.ClassTypeLayout(2)
                }
                adapter.onBind(ViewBinders(12))
                adapter.onClick(R.id.follow_tv, block = ClickDispatcher(frag, 7))
            }

            10 -> { // CancelAccount2Activity confirm dialog
                val dialog = arg1 as CustomDialog
                val confirmBtn = arg2 as View
                val activity = target as CancelAccount2Activity
                // The request runs in the view model's scope rather than the dialog's, so it is
                // not tied to the dialog's lifetime. The content is read from editIssue at the
                // moment of the click.
                activity.mViewModel.viewModelScope.launch { activity.mViewModel.addUserSignOut(mutableMapOf("type" to activity.pendingType, "content" to activity.binding.editIssue.text.toString())) }
                // The dialog closes right after the launch and does not wait for the request's
                // result.
                dialog.dismiss()
            }

            11 -> { // CashOutActivity list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as CashOutActivity
                // With singleMode on, BRV's checking keeps at most one row checked.
                // ItemCheckedCallback then receives each change together with the adapter and
                // activity.
                adapter.singleMode = true
                adapter.addType<BindWalletData>(ActivityItemLambda(8))
                adapter.onBind(ViewBinders(16))
                adapter.onChecked(ItemCheckedCallback(adapter, activity, 0))
                adapter.onClick(R.id.cl_hot_course, block = AdapterSetupHandler(adapter, 11))
            }

            12 -> { // ChooseSchoolActivity list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as ChooseSchoolActivity
                adapter.addType<CityData>(ActivityItemLambda(13))
                adapter.onBind(ViewBinders(22))
                adapter.onClick(R.id.cl_pick_item, block = ClickDispatcher(activity, 10))
                // singleMode is set after the handlers here, which is fine because the flag is
                // only read when a row's checked state changes.
                adapter.singleMode = true
            }

            13 -> { // DepartmentSelectionActivity list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as DepartmentSelectionActivity
                adapter.addType<DepartmentChildren>(ActivityItemLambda(14))
                adapter.onBind(ViewBinders(23))
                // SingleCheckHandlers is built with the adapter and 0 here, and with 1 in
                // ListCoursesFragment's setup.
                adapter.onChecked(SingleCheckHandlers(adapter, 0))
                adapter.onClick(R.id.cl_pick_item, block = AdapterSetupHandler(activity, 13))
                adapter.singleMode = true
            }

            14 -> { // HospitalOptionsActivity item click
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val position = arg2 as Int
                val activity: Activity = target as HospitalOptionsActivity
                KeyboardUtils.hideSoftInput(activity)
                // Whatever model the row holds is posted as is under LIVE_SELECT_HOSPITAL, with no
                // type check. The activity then finishes, returning to whichever screen receives
                // that event.
                sendEvent(holder.getModel<Any?>(), Constant.LIVE_SELECT_HOSPITAL)
                    activity.finish()
            }

            15 -> { // BaseCommentsFragment load more replies click
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val position = arg2 as Int
                val fragment = target as BaseCommentsFragment<*, *>
                if (holder.getModel<Any?>() is CommentsChildrenData) {
                    val second = holder.getModel<Any?>() as CommentsChildrenData
                    // Repeated clicks page through one thread. The comparison must run before
                    // searchName is overwritten on the next line. Example: searchName "a", click a
                    // row with rootId "b" → mPageNumber 1 and searchName "b"; click that thread
                    // again → mPageNumber 2.
                    if (fragment.searchName==second.rootId) fragment.mPageNumber++ else fragment.mPageNumber = 1
                    fragment.searchName = second.rootId
                    // The row's model is marked as loading before the fragment is asked for more
                    // replies.
                    second.loading = true
                    // Two positions are kept. currentItemPosition uses modelPosition, the index in
                    // the model list excluding headers, while articleId stores
                    // bindingAdapterPosition as text.
                    fragment.currentItemPosition = holder.modelPosition
                    fragment.articleId = (holder.bindingAdapterPosition).toString()
                    fragment.onCommentPosted(second.rootId)
                }
                if (holder.getModel<Any?>() is CommentsData) {
                    val second = holder.getModel<Any?>() as CommentsData
                    // Top-level comments follow the same paging rule keyed on their own id. They
                    // also copy parentId to the fragment, which the child-reply branch does not.
                    if (fragment.searchName==second.id) fragment.mPageNumber++ else fragment.mPageNumber = 1
                    fragment.parentId = second.parentId
                    fragment.searchName = second.id
                    fragment.currentItemPosition = holder.modelPosition
                    second.loading = true
                    LogUtil.print((holder.bindingAdapterPosition).toString())
                    fragment.articleId = (holder.bindingAdapterPosition).toString()
                    fragment.onCommentPosted(second.id)
                }
            }

            16 -> { // CategorizedCoursesActivity item click
                // pos and position are unused in the click branches; each row is read through
                // holder.getModel().
                val holder = arg1 as BindingAdapter.BindingViewHolder
                val position = arg2 as Int
                val activity = target as CategorizedCoursesActivity
                // The RecommendCoursePopularCourseVo cast throws for any other row model. courseId
                // travels as INTENT_COURSE_ID.
                activity.startActivity(
                    Intent(
                        activity,
                        CourseDetailActivity::class.java
                    ).putExtra(
                        Constant.INTENT_COURSE_ID,
                        (holder.getModel<Any?>() as RecommendCoursePopularCourseVo).courseId
                    )
                )
            }

            17 -> { // CourseActivity list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as CourseActivity
                if (Modifier.isInterface(RecommendCoursePopularCourseVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<RecommendCoursePopularCourseVo>()] = CourseActivity.InterfaceTypeLayout(2)
                } else {
                    adapter.typePool[typeOf<RecommendCoursePopularCourseVo>()] = CourseActivity.ClassTypeLayout(2)
                }
                adapter.onBind(OnBindDispatcher(14))
                // The click block runs with the view holder as its receiver, so getModel reads the
                // tapped row rather than a fixed item.
                adapter.onClick(R.id.follow_tv) {
                    activity.startActivity(Intent(activity, CourseDetailActivity::class.java).putExtra(Constant.INTENT_COURSE_ID, getModel<RecommendCoursePopularCourseVo>().courseId))
                }
            }

            18 -> { // ListCoursesFragment list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val fragment = target as ListCoursesFragment
                // This course list checks one row at a time. The same CourseWareByCourseVo row can
                // also be tapped on follow_tv, which goes to AdapterSetupHandler with the
                // fragment.
                adapter.singleMode = true
                if (Modifier.isInterface(CourseWareByCourseVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<CourseWareByCourseVo>()] = ListCoursesFragment.InterfaceTypeLayout(2)
                } else {
                    adapter.typePool[typeOf<CourseWareByCourseVo>()] = ListCoursesFragment.ClassTypeLayout(2)
                }
                adapter.onBind(ActionDispatcher(fragment, 17))
                adapter.onChecked(SingleCheckHandlers(adapter, 1))
                adapter.onClick(R.id.follow_tv, block = AdapterSetupHandler(fragment, 16))
            }

            19 -> { // BrandDetailProductFragment list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val fragment = target as BrandDetailProductFragment
                if (Modifier.isInterface(ShowroomProduct::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<ShowroomProduct>()] = { R.layout.item_apply_product }
                } else {
                    adapter.typePool[typeOf<ShowroomProduct>()] = { R.layout.item_apply_product }
                }
                // Row creation is handed to ProductAdapterSetup, which gets the fragment, the
                // adapter and the RecyclerView.
                adapter.onCreate(ProductAdapterSetup(fragment, adapter, rv))
                // The list starts as an empty, mutable model list, so it shows no rows until
                // models are supplied.
                adapter.models = ArrayList<Any>()
            }

            20 -> { // EditCategoryActivity list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as EditCategoryActivity
                adapter.onCreate(AdapterSetupHandler(activity, 18))
                // ForumMorePlateData rows get their layout from AdapterBindingLambda, which holds
                // this same adapter.
                adapter.addType<ForumMorePlateData>(AdapterBindingLambda(adapter, 11))
                adapter.onBind(CategoryBindHandler(activity, 1))
            }

            21 -> { // ProblemHelpActivity list setup
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                val activity = target as ProblemHelpActivity
                adapter.addType<IssueHelpData>(IssueLayouts(15))
                adapter.onBind(ItemBinder(13))
                adapter.onClick(R.id.like_img, block = ItemActionHandler(activity, 23))
                // Two separate targets on one row: like_img goes to ItemActionHandler, and
                // follow_tv opens issue details with the tapped row's id, using the holder's
                // context.
                adapter.onClick(R.id.follow_tv) { IssueDetailsActivity.Launcher.start(context, getModel<IssueHelpData>().id) }
            }

            else -> { // user list setup with an item click callback
                val adapter = arg1 as BindingAdapter
                val rv = arg2 as RecyclerView
                // The fallback expects target to be a one-argument function. UserBaseAppVo rows
                // use item_user_place.
                val fn = target as Function1<*, *>
                if (Modifier.isInterface(UserBaseAppVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<UserBaseAppVo>()] = { R.layout.item_user_place }
                } else {
                    adapter.typePool[typeOf<UserBaseAppVo>()] = { R.layout.item_user_place }
                }
                adapter.onBind(CourseItemBinder(3))
                // Both focus_on and casting_checkbox call fn with the tapped row's model. The
                // unchecked cast means a wrong parameter type only fails inside fn.
                adapter.onClick(R.id.focus_on) { (fn as (Any?) -> Any?)(getModel<Any?>()) }
                adapter.onClick(R.id.casting_checkbox) { (fn as (Any?) -> Any?)(getModel<Any?>()) }
            }
        }
    }
}
