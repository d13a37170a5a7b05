/*
 * Runs the adapter setup and item-click actions for many screens from one two-argument callback,
 * with the host and the pair of arguments chosen by branchIndex. Setup branches take a
 * BindingAdapter and its RecyclerView, map a model class to a layout or binder, then attach bind
 * and click handlers. Click branches take a BindingViewHolder and an Int, read the bound model,
 * and then navigate, return a result or send a view-model request. One branch handles a
 * CustomDialog and its View. Every other index is treated as a banner click. Each branch casts
 * target and both arguments with unchecked casts, so a mismatched pairing throws
 * ClassCastException.
 */
package app.binding.callbacks

import actions.LayoutCallbackLambda
import app.actions.ItemActionHandler
import app.actions.LiveBindingLambda
import app.adapter.AdapterActionLambda
import app.adapter.AdapterSetupAction
import app.adapter.ClickHandlerLambda
import app.adapter.ItemBinder as HotSearchBinder
import app.adapter.ItemViewBinder
import app.adapter.ActivityItemLambda
import app.ui.binder.ItemBinderFunction
import app.callback.ItemBindHandler
import app.callback.BindingActionHandler
import app.callback.CallbackDispatcher3
import app.callback.ItemBinder
import app.binder.DraftBoxItemBinder
import app.function.TwoArgCallback
import app.handler.SearchMenuClickHandler
import app.recycler.RecyclerUtils
import app.authentication.task.ForumApplyListener
import com.drake.channel.sendEvent
import util.JsonConverter
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.ForumPostRecommend
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.PresentDetailList
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.SelectImage
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.entity.ShowroomSearch
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.DepartmentSelectionActivity
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.fragment.LearnMoreFragment
import com.zaldeto.jyrs.section.course.fragment.ListCoursesFragment
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.fragment.CaseFragment
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkMeetingFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.search.AggregateSearchActivity
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import java.lang.reflect.Modifier

// Shared two-argument callback; branchIndex selects which adapter setup or click action runs.
class AdapterSetupHandler(
    val target: Any,
    val branchIndex: Int
) : TwoArgCallback {

    /**
     * Reads the arguments by branch: (BindingAdapter, RecyclerView) for setup, (BindingViewHolder,
     * Int) for item clicks, (CustomDialog, View) for index 17, and (View, Int position) for the
     * fallback. Every branch returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (branchIndex) {
            0 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val fragment = target as LiveInfoFragment
                // The interface test picks the pool: a mapping in interfacePool applies to the
                // interface, and typePool is keyed by the concrete class. Here each pool also gets
                // a different binder class.
                if (Modifier.isInterface(SpeakerUserListData::class.java.modifiers)) {
                    adapter.interfacePool[SpeakerUserListData::class] = LiveInfoFragment.SpeakerInterfaceBinder(2)
                } else {
                    adapter.typePool[SpeakerUserListData::class] = LiveInfoFragment.SpeakerClassBinder(2)
                }
                // The bind handler and both click handlers are given the fragment, so their
                // callbacks can reach its state.
                adapter.onBind(CallbackDispatcher3(fragment, 1))
                adapter.onClick(R.id.cl_item, block = LayoutCallbackLambda(fragment, 1))
                adapter.onClick(R.id.tv_attention_doctor, block = ItemActionHandler(fragment, 2))
                return Unit
            }
            1 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val activity = target as FeedbackActivity
                // String is a final class, so this test is always false and the mapping always
                // goes to typePool.
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool[String::class] = LiveBindingLambda(3)
                } else {
                    adapter.typePool[String::class] = LiveBindingLambda(3)
                }
                if (Modifier.isInterface(SelectImage::class.java.modifiers)) {
                    adapter.interfacePool[SelectImage::class] = ActivityItemLambda(0)
                } else {
                    adapter.typePool[SelectImage::class] = ActivityItemLambda(0)
                }
                // One adapter holds two model types, String and SelectImage, so both pool entries
                // must be registered before models are set.
                adapter.onBind(ItemBinderFunction(2))
                adapter.onClick(R.id.img, block = AdapterActionLambda(adapter, 0))
                // The delete handler gets both the adapter and the activity, while the image click
                // gets only the adapter.
                adapter.onClick(R.id.delete, block = ClickHandlerLambda(adapter, activity, 0))
                return Unit
            }
            2 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val activity = target as GiftDetailsActivity
                if (Modifier.isInterface(PresentDetailList::class.java.modifiers)) {
                    adapter.interfacePool[PresentDetailList::class] = LiveBindingLambda(5)
                } else {
                    adapter.typePool[PresentDetailList::class] = LiveBindingLambda(5)
                }
                adapter.onBind(ItemViewBinder(1))
                // The head-image click gets the activity and the adapter, so it can read the
                // clicked row and act on the activity.
                adapter.onClick(R.id.iv_head, block = ItemEventAction(1, activity, adapter))
                return Unit
            }
            3 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val fragment = target as BookmarkMeetingFragment
                // Opens the meeting detail screen through the shared jump helper, using the
                // MEETING_DETAIL type and the clicked model's id, with an empty string as the last
                // argument.
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    (holder.getModel<Any?>() as MeetingData).id,
                    JumpTypeEnum.MEETING_DETAIL.type,
                    ""
                )
                return Unit
            }
            4 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val fragment = target as MyFragment
                if (Modifier.isInterface(MenuData::class.java.modifiers)) {
                    adapter.interfacePool[MenuData::class] = LiveBindingLambda(8)
                } else {
                    adapter.typePool[MenuData::class] = LiveBindingLambda(8)
                }
                adapter.onBind(ItemViewBinder(3))
                // The spread operator passes the single view id as the vararg, so fast-click
                // handling is bound to the mRvContent view only.
                adapter.onFastClick(*intArrayOf(R.id.mRvContent), block = BindingActionHandler(fragment, 6))
                return Unit
            }
            5 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val fragment = target as IssueForumApplyFragment
                // Stores the clicked row's adapter position on the fragment before the request is
                // sent.
                fragment.selectedPosition = holder.bindingAdapterPosition
                val vm = fragment.mViewModel
                val pairId = Pair("id", (holder.getModel<Any?>() as ForumData).id)
                // Flips the current vote. For example, upvoteFlag "1" sends status "0", while "0",
                // null or any other value sends "1".
                val status = if ((holder.getModel<Any?>() as ForumData).upvoteFlag == "1") "0" else "1"
                val pairStatus = Pair("status", status)
                // linkedMapOf keeps insertion order, so the request map holds id first and then
                // status.
                vm.thumbsUp(
                    linkedMapOf(
                        pairId,
                        pairStatus
                    )
                )
                return Unit
            }
            6 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val activity = target as AggregateSearchActivity
                if (Modifier.isInterface(ShowroomHotSearch::class.java.modifiers)) {
                    // Hot-search items get their mapping from AdapterSetupAction, the same
                    // callback family, created with index 7.
                    adapter.interfacePool[ShowroomHotSearch::class] = AdapterSetupAction(7)
                } else {
                    adapter.typePool[ShowroomHotSearch::class] = AdapterSetupAction(7)
                }
                adapter.onBind(HotSearchBinder(6))
                adapter.onClick(R.id.tvSearchContent, block = SearchMenuClickHandler(activity, 1))
                return Unit
            }
            7 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val activity = target as IssueSearchActivity
                if (Modifier.isInterface(ForumPlateVo::class.java.modifiers)) {
                    // The pool value is a lambda that returns the same layout id for every
                    // ForumPlateVo item.
                    adapter.interfacePool[ForumPlateVo::class] = { R.layout.item_issue_search_plate }
                } else {
                    adapter.typePool[ForumPlateVo::class] = { R.layout.item_issue_search_plate }
                }
                adapter.onBind(ItemBindHandler(1))
                // Each search screen passes its own activity and a distinct index to
                // BindingHandler, so row clicks route back to that screen.
                adapter.onClick(R.id.cl_item, block = BindingHandler(activity, 7))
                return Unit
            }
            8 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val activity = target as PostSearchActivity
                if (Modifier.isInterface(ForumPlateVo::class.java.modifiers)) {
                    // Uses the same plate model as the issue search branch but a different layout,
                    // so the two screens can differ visually with one data class.
                    adapter.interfacePool[ForumPlateVo::class] = { R.layout.item_post_search_plate }
                } else {
                    adapter.typePool[ForumPlateVo::class] = { R.layout.item_post_search_plate }
                }
                adapter.onBind(ItemBindHandler(2))
                adapter.onClick(R.id.cl_item, block = BindingHandler(activity, 8))
                return Unit
            }
            9 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val context = target as ShowroomSearchMoreActivity
                val id = (holder.getModel<Any?>() as RecommendShowroomSearchProduct).id
                // Opens the apply detail screen, passing the clicked product's id under the
                // apply-id extra key.
                context.startActivity(
                    Intent(context, ApplyDetailsActivity::class.java)
                        .putExtra(Constant.INTENT_APPLY_ID, id)
                )
                return Unit
            }
            10 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val search = target as ShowroomSearch
                // One binder instance is created and placed in whichever pool applies, so both
                // paths share the same mapping object.
                val binder = DraftBoxItemBinder(4)
                if (Modifier.isInterface(ShowroomBrand::class.java.modifiers)) {
                    adapter.interfacePool[ShowroomBrand::class] = binder
                } else {
                    adapter.typePool[ShowroomBrand::class] = binder
                }
                adapter.onBind(ItemBinder(6))
                // The click handler is another AdapterSetupHandler-style action with index 10; it
                // does not capture the ShowroomSearch.
                adapter.onClick(R.id.tvSearchContent, block = AdapterSetupAction(10))
                val manufacturer = search.manufacturer
                // When manufacturer is null, the safe call sets models to null rather than leaving
                // older rows in place.
                adapter.models = manufacturer?.records
                return Unit
            }
            11 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val adapter = target as BindingAdapter
                // Only an unchecked item is changed. It becomes checked at its own position, and
                // clicking an already checked row does nothing.
                if (!(holder.getModel<Any?>() as BindWalletData).`isChecked`) {
                    adapter.setChecked(
                        holder.bindingAdapterPosition,
                        !(holder.getModel<Any?>() as BindWalletData).`isChecked`
                    )
                }
                return Unit
            }
            12 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val activity = target as ChooseSchoolActivity
                // Hides the soft keyboard before the screen closes, since the list is typically
                // reached through a search field.
                KeyboardUtils.hideSoftInput(activity)
                // Copies the clicked item's title and id into the object returned by
                // selectedHospital(), and that object is what the event sends.
                activity.selectedHospital().title = (holder.getModel<Any?>() as HospitalData).title
                activity.selectedHospital().id = (holder.getModel<Any?>() as HospitalData).id
                // Broadcasts the selection under the LIVE_SELECT_HOSPITAL tag, so listeners
                // registered for that tag receive the updated object.
                sendEvent(
                    activity.selectedHospital(),
                    Constant.LIVE_SELECT_HOSPITAL
                )
                LogUtil.log(activity.selectedHospital().toString())
                activity.finish()
                return Unit
            }
            13 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val activity = target as DepartmentSelectionActivity
                // The result must be set before finish() so the caller receives RESULT_OK with the
                // model serialized to JSON under the "data" key.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("data", JsonConverter.toJson(holder.getModel<Any?>()))
                )
                activity.finish()
                return Unit
            }
            14 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val activity = target as CategorizedCoursesActivity
                // The two pools get different matcher classes, chosen by whether the course model
                // type is an interface.
                if (Modifier.isInterface(RecommendCoursePopularCourseVo::class.java.modifiers)) {
                    adapter.interfacePool[RecommendCoursePopularCourseVo::class] =
                        CategorizedCoursesActivity.CategoryMatcher(2)
                } else {
                    adapter.typePool[RecommendCoursePopularCourseVo::class] =
                        CategorizedCoursesActivity.CategoryIdMatcher(2)
                }
                adapter.onBind(ItemBindHandler(6))
                // Row clicks route to BindingHandler with index 16 and the activity attached.
                adapter.onClick(R.id.cl_item, block = BindingHandler(activity, 16))
                return Unit
            }
            15 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                val fragment = target as LearnMoreFragment
                if (Modifier.isInterface(CourseWareByCourseVo::class.java.modifiers)) {
                    // Interface and class paths register different renderer classes, both created
                    // with index 2.
                    adapter.interfacePool[CourseWareByCourseVo::class] = LearnMoreFragment.ItemRenderer(2)
                } else {
                    adapter.typePool[CourseWareByCourseVo::class] = LearnMoreFragment.ItemRendererAlt(2)
                }
                adapter.onBind(ItemBinder(9))
                adapter.onClick(R.id.cl_item, block = ItemActionHandler(fragment, 19))
                return Unit
            }
            16 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val fragment = target as ListCoursesFragment
                // The hosting activity is cast to CourseDetailActivity, so this fragment must live
                // inside that screen or the click throws ClassCastException.
                val activity = fragment.requireActivity() as CourseDetailActivity
                val courseId = (holder.getModel<Any?>() as CourseWareByCourseVo).courseId
                val courseWareId = (holder.getModel<Any?>() as CourseWareByCourseVo).id
                val canAudition = (holder.getModel<Any?>() as CourseWareByCourseVo).auditionStatus
                // Empties the shared parameter map before it is replaced, then passes the new map
                // of course id and course-ware id to the detail request.
                activity.pendingParams.clear()
                activity.pendingParams = linkedMapOf(
                    Pair("courseId", courseId),
                    Pair("courseWareId", courseWareId)
                )
                activity.mViewModel.let {
                    it.courseWareDetail(activity.pendingParams)
                }
                // Remembers which course ware row was opened, using the position the row has at
                // the time of the click.
                fragment.courseIndex = holder.bindingAdapterPosition
                return Unit
            }
            17 -> {
                val dialog = arg1 as CustomDialog
                val view = arg2 as View
                val fragment = target as BrandDetailHomeFragment
                (fragment.mViewModel as BrandDetailsViewModel).getBrandInformationVisits()
                dialog.dismiss()
                return Unit
            }
            18 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val activity = target as EditCategoryActivity
                // Each category row contains its own nested list, which is set up with
                // BindingActionHandler index 22 when the row is bound.
                RecyclerUtils.setup(
                    holder.itemView.findViewById(R.id.recyclerView),
                    BindingActionHandler(activity, 22)
                )
                return Unit
            }
            19 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val activity = target as ForumClassificationActivity
                val userId = (holder.getModel<Any?>() as ForumPostRecommend).userId
                // A userId of "0" opens no profile, so the click does nothing for that row.
                if (userId != "0") activity.startActivity(
                    Intent(
                        activity,
                        UserInformationActivity::class.java
                    )
                        .putExtra(Constant.INTENT_USER_ID, userId)
                )
                return Unit
            }
            20 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                // Opens the classification screen for the post's plate id, with target used
                // directly as the launching Activity.
                ForumClassificationActivity.start(
                    target as Activity,
                    (holder.getModel<Any?>() as ForumData).forumPlateId
                )
                return Unit
            }
            21 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                // Does the same as index 20, but target only needs to be a Context.
                ForumClassificationActivity.start(
                    target as Context,
                    (holder.getModel<Any?>() as ForumData).forumPlateId
                )
                return Unit
            }
            22 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val fragment = target as CaseFragment
                // Builds a nested grid inside the row: first the layout, then the divider using a
                // listener tied to the fragment, and then the adapter setup through index 20.
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_heat)
                RecyclerUtils.grid(recyclerView, 3, 14)
                RecyclerUtils.divider(
                    recyclerView,
                    ForumApplyListener(fragment, 17)
                )
                RecyclerUtils.setup(
                    recyclerView,
                    AdapterSetupAction(20)
                )
                return Unit
            }
            23 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val fragment = target as ConcernFragment
                // Position and userId are recorded on the fragment before the follow check, so
                // they are updated even when the method returns early.
                fragment.selectedPosition = holder.bindingAdapterPosition
                fragment.userId = (holder.getModel<Any?>() as ForumData).userId
                // Already-followed authors are skipped. Past this line followerFlag is not "1", so
                // the status below resolves to "1".
                if ((holder.getModel<Any?>() as ForumData).userBaseAppVo.followerFlag == "1") return Unit
                val toUserId = (holder.getModel<Any?>() as ForumData).userBaseAppVo.userId
                val pairId = Pair("toUserId", toUserId)
                val status =
                    if ((holder.getModel<Any?>() as ForumData).userBaseAppVo.followerFlag == "1") "0" else "1"
                val pairStatus = Pair("status", status)
                (fragment.mViewModel as ForumRecommendViewModel).focusOnPeople(
                    linkedMapOf(
                        pairId,
                        pairStatus
                    )
                )
                return Unit
            }
            24 -> {
                val holder = arg1 as BindingAdapter.BindingViewHolder
                (arg2 as Int)
                val fragment = target as ListPostsFragment
                // The clicked user's id is stored on the fragment before the follow request is
                // sent.
                fragment.userId = (holder.getModel<Any?>() as UserBaseAppVo).userId
                val vm = fragment.mViewModel as ForumRecommendViewModel
                val toUserId = (holder.getModel<Any?>() as UserBaseAppVo).userId
                val pairId = Pair("toUserId", toUserId)
                // Toggles following. A followerFlag of "1" sends "0", while null or any other
                // value sends "1".
                val status =
                    if ((holder.getModel<Any?>() as UserBaseAppVo).followerFlag != null && (holder.getModel<Any?>() as UserBaseAppVo).followerFlag == "1") "0" else "1"
                val pairStatus = Pair("status", status)
                vm.focusOnPeople(
                    linkedMapOf(
                        pairId,
                        pairStatus
                    )
                )
                return Unit
            }
            else -> {
                // Any branchIndex outside 0 to 24, including negative values, lands here and
                // treats the arguments as a banner click.
                val view = arg1 as View
                val position = arg2 as Int
                val fragment = target as HomeFragment
                // Looks up the banner entry at the clicked position. For example, position 2 reads
                // the third item in the banner data.
                val vo = fragment.bannerViewPager?.data?.get(position)
                // vo!! throws NullPointerException when bannerViewPager, its data, or the entry is
                // null. Otherwise the jump uses the banner's type id, jump type and title.
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    vo!!.jumpTypeId,
                    vo.jumpType,
                    vo.title
                )
                return Unit
            }
        }
    }
}
