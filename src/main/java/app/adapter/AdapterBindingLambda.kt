/*
 * Routes click, adapter-setup, item-type and banner callbacks for several screens through one
 * function object whose integer kind picks the branch. Each call casts its two untyped arguments
 * and the captured target to the types that branch expects, so pairing a kind with the wrong
 * target or arguments throws a ClassCastException. Setup branches take an adapter and its
 * RecyclerView, then register item types, a bind callback and click handlers by view id. Click
 * branches take a row holder and start screens, show a dialog or call a view model; one branch
 * returns an item type, and two resolve a banner page to a jump. The object keeps no state beyond
 * target and kind, so every side effect lands on the target screen or adapter.
 */
package app.adapter

import app.adapter.AdapterSetupAction
import app.adapter.ItemViewBinder
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import app.actions.LiveBindingLambda
import app.actions.AdapterSetup
import app.actions.ItemBinder
import actions.LayoutCallbackLambda
import app.binder.DraftBoxItemBinder
import app.callback.SetupHotSearchCallback
import app.callback.BindingLambda
import app.callback.BindingActionHandler
import app.callback.UiCallbackDispatcher
import app.callback.BindingLambda2
import app.callback.AdapterSetupLambda
import app.handler.SearchMenuClickHandler
import app.handler.ShowroomActionCallback
import app.callbacks.AnswerShowroomHandler
import app.callbacks.ShowroomMenuDialogBinder2
import adapter.BindingHandler
import setting.cancel.adapter.CheckedChangeListener
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumMorePlateData
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.CollectionInformationFragment
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.product.fragment.ForumApplyFragment
import com.zaldeto.jyrs.section.search.AggregateSearchActivity
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.Serializable

// Shared callback for several adapters and screens; kind selects which one runs.
class AdapterBindingLambda(val target: Any, val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Kind 11 returns an Int; every other branch returns Unit. Any kind outside 0 to 13, negative
     * ones included, falls to the else branch, which casts target to HomeMassSpectrometryFragment.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0, 1, 9, 10, 12 and 13 share this shape: first is the clicked row's
                // holder, and second is an Int that is cast but not read.
                val holder = first as BindingViewHolder
                (second as Int).let {
                    val activity = target as FansActivity
                    // The position is stored before the userId check, so it changes even when no
                    // screen opens.
                    activity.clickedPosition = holder.bindingAdapterPosition
                    // The !! throws if the row's userId is null, and the cast throws if the row
                    // model is not FansData.
                    val userId = (holder.getModel<Any?>() as FansData).userId!!
                    // A userId of "0" opens nothing; any other value, such as "42", is sent as
                    // INTENT_USER_ID to UserInformationActivity.
                    if (userId != "0") {
                        activity.startActivity(
                            Intent(
                                activity,
                                UserInformationActivity::class.java
                            ).putExtra(Constant.INTENT_USER_ID, userId)
                        )
                    }
                }
            }
            1 -> {
                val holder = first as BindingViewHolder
                (second as Int).let {
                    val activity = target as PurchaseCourseActivity
                    // On tab 0 the row is treated as a RecommendCoursePopularCourseVo and only its
                    // courseId is sent. On any other tab the whole model, which must be
                    // Serializable, goes to GiftDetailsActivity.
                    if (activity.currentTab == 0) {
                        activity.startActivity(
                            Intent(
                                holder.context,
                                CourseDetailActivity::class.java
                            ).putExtra(
                                Constant.INTENT_COURSE_ID,
                                (holder.getModel<Any?>() as RecommendCoursePopularCourseVo).courseId
                            )
                        )
                    } else {
                        activity.startActivity(
                            Intent(
                                holder.context,
                                GiftDetailsActivity::class.java
                            ).putExtra(
                                Constant.INTENT_COURSE_COURSE_ENTITY,
                                holder.getModel<Any?>() as Serializable
                            )
                        )
                    }
                    // Set on every click in this branch, whichever of the two screens was started.
                    activity.needsReload = true
                }
            }
            2 -> {
                // Kinds 2, 3, 5, 6, 7 and 8 configure an adapter. The cast checks that second is a
                // RecyclerView, then types, a bind callback and click handlers are registered
                // before the branch returns Unit.
                val adapter = first as BindingAdapter
                val view = second as RecyclerView
                val fragment = target as CollectionInformationFragment
                // NewsVideo rows are registered. Both the bind callback and the cl_hot_course
                // click get handlers built with the fragment.
                adapter.addType<NewsVideo>(LiveBindingLambda(7))
                adapter.onBind(UiCallbackDispatcher(fragment, 13))
                adapter.onClick(
                    R.id.cl_hot_course,
                    block = BindingActionHandler(fragment, 5)
                )
                Unit
            }
            3 -> {
                val adapter = first as BindingAdapter
                val view = second as RecyclerView
                val activity = target as ProductListsActivity
                // Same setup pattern as kind 2, but for CategoryProductsData. Only the click
                // handler holds the activity; the type and bind callbacks are built from numbers
                // alone.
                adapter.addType<CategoryProductsData>(AdapterSetupAction(5))
                adapter.onBind(ItemViewBinder(4))
                adapter.onClick(
                    R.id.cl_hot_course,
                    block = BindingLambda(activity, 9)
                )
                Unit
            }
            4 -> {
                val view = first as View
                val i = second as Int
                val fragment = target as ForumApplyFragment
                // i indexes the view pager's data list. A null list, an index past the end, or an
                // item that is not a RecommendCourseSlideVo all make this line throw.
                val modelData =
                    fragment.mViewPager.data?.get(i) as RecommendCourseSlideVo
                // The slide's jumpTypeId, jumpType and title decide where JumpMange sends the
                // user, starting from the fragment's host activity.
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    modelData.jumpTypeId,
                    modelData.jumpType,
                    modelData.title
                )
                Unit
            }
            5 -> {
                val adapter = first as BindingAdapter
                val view = second as RecyclerView
                val activity = target as AggregateSearchActivity
                // Hot-search menu setup: MenuData rows, with clicks on cl_hot_course handled by a
                // handler holding the search activity.
                adapter.addType<MenuData>(BindingLambda2(4))
                adapter.onBind(SetupHotSearchCallback(6))
                adapter.onClick(
                    R.id.cl_hot_course,
                    block = SearchMenuClickHandler(activity, 0)
                )
                Unit
            }
            6 -> {
                val adapter = first as BindingAdapter
                val view = second as RecyclerView
                val activity = target as ApplySearchActivity
                // Apply search rows register their click on item_apply_search_cl rather than
                // cl_hot_course.
                adapter.addType<ApplyData>(LiveBindingLambda(13))
                adapter.onBind(ItemViewBinder(5))
                adapter.onClick(
                    R.id.item_apply_search_cl,
                    block = BindingActionHandler(activity, 11)
                )
                Unit
            }
            7 -> {
                val adapter = first as BindingAdapter
                val view = second as RecyclerView
                val activity = target as CancelAccount2Activity
                // The adapter's single-selection mode is turned on before the checked-change
                // listener is attached, so the listener works with single-choice checking.
                adapter.singleMode = true
                adapter.addType<AuthenticationData>(AdapterSetupLambda(8))
                adapter.onBind(BindingHandler(4))
                adapter.onChecked(CheckedChangeListener(adapter, 0))
                // This registers the click through onFastClick (the flag true in the click map), where
                // the other setup branches call onClick(...).
                adapter.onFastClick(R.id.cl_hot_course, block = ShowroomActionCallback(1, activity, adapter))
                Unit
            }
            8 -> {
                val adapter = first as BindingAdapter
                val view = second as RecyclerView
                val activity = target as CourseDetailActivity
                // Only one group can be expanded at a time. The adapter mixes CourseGroupItem
                // groups with LecturerUserList rows.
                adapter.singleExpandMode = true
                adapter.addType<CourseDetailActivity.CourseGroupItem>(ActivityItemLambda(18))
                adapter.addType<LecturerUserList>(AdapterSetup(9))
                adapter.onBind(ItemBinder(8))
                // Two click ids are registered. The slide-right text uses a handler built from a
                // number only, while the buy button's handler holds the activity.
                adapter.onClick(
                    R.id.item_slide_right_tv, block = DraftBoxItemBinder(9)
                )
                adapter.onClick(R.id.item_course_detail_course_buy_tv, block = LayoutCallbackLambda(activity, 18))
                Unit
            }
            9 -> {
                val holder = first as BindingViewHolder
                (second as Int).let {
                    val activity = target as NewcomerPurchaseActivity
                    // Always opens CourseDetailActivity with the row's courseId; unlike kinds 0
                    // and 1, there is no tab or id check.
                    activity.startActivity(
                        Intent(
                            activity,
                            CourseDetailActivity::class.java
                        ).putExtra(
                            Constant.INTENT_COURSE_ID,
                            (holder.getModel<Any?>() as RecommendCourseLingyuanVo).courseId
                        )
                    )
                }
            }
            10 -> {
                val holder = first as BindingViewHolder
                (second as Int).let {
                    val fragment = target as ProductShowroomFragment
                    // The clicked row's view anchors the dialog. Its item view type (0 brand, 1
                    // model, 2 producer, 3 template) picks which filter list is offered.
                    val view1 = holder.itemView
                    holder.itemViewType
                    val viewModel: ProductShowroomViewModel = fragment.showroomViewModel
                    val viewType = holder.itemViewType
                    // The list starts empty, so with no categories loaded the dialog still opens,
                    // just with nothing in it.
                    val data = viewModel.productFilterCategory.value
                    var list: List<ShowroomMenuItem>? = emptyList()
                    if (data != null && !data.isNullOrEmpty()) {
                        // findCategoryPosById gives the index of the current category within data.
                        // Both null and INVALID_POSITION leave the list empty.
                        val position = viewModel.findCategoryPosById()
                        if (position != null && position != AdapterView.INVALID_POSITION) {
                            // Each filter entry becomes a ShowroomMenuItem with isSelect false. A
                            // missing category entry, filter or sublist makes the ?. chain yield
                            // null instead of a list.
                            list = when (viewType) {
                                0 -> {
                                    val listBrand = data.get(position)?.filter?.brand
                                    listBrand?.map {
                                        ShowroomMenuItem(
                                            it.id,
                                            it.title,
                                            false
                                        )
                                    }
                                }
                                1 -> {
                                    val listModle = data.get(position)?.filter?.model
                                    listModle?.map {
                                        ShowroomMenuItem(
                                            it.id,
                                            it.title,
                                            false
                                        )
                                    }
                                }
                                2 -> {
                                    val listProducer = data.get(position)?.filter?.producer
                                    listProducer?.map {
                                        ShowroomMenuItem(
                                            it.id,
                                            it.title,
                                            false
                                        )
                                    }
                                }
                                3 -> {
                                    val listTemplate = data.get(position)?.filter?.template
                                    listTemplate?.map {
                                        ShowroomMenuItem(
                                            it.id,
                                            it.title,
                                            false
                                        )
                                    }
                                }
                                else -> {
                                    // View types other than 0 to 3 produce an empty menu.
                                    mutableListOf()
                                }
                            }
                        }
                    }
                    // Mark the items the fragment already has selected for this menu
                    val listMenu = list?.map {
                        // isSelect becomes true when the fragment's current selections for this
                        // view type contain the item's id. For example, items "7" and "9" with
                        // getBrands() returning ["9"] mark only "9". The items are changed in
                        // place and returned, so listMenu holds the same objects.
                        it.isSelect = when (holder.itemViewType) {
                            0 -> {
                                fragment.getBrands()
                            }
                            1 -> {
                                fragment.getModels()
                            }
                            2 -> {
                                fragment.getProducers()
                            }
                            3 -> {
                                fragment.getTemplates()
                            }
                            else -> {
                                mutableListOf<String>()
                            }
                        }.find { brand -> brand == it.id } != null
                        it
                    }
                    // A null list becomes an empty ArrayList here. The dialog receives the items
                    // plus a click handler holding the fragment and holder, enters over 150 ms,
                    // and is aligned to the bottom of the clicked row's view.
                    CustomDialog.show(ShowroomMenuDialogBinder2(
                        ArrayList(listMenu.orEmpty()),
                        AnswerShowroomHandler.BrandLabelClick(fragment, holder)
                    ))
                        .setEnterAnimDuration(150)
                        .setAlignBaseViewGravity(view1, Gravity.BOTTOM)
                        .show()
                }
                Unit
            }
            11 -> {
                val data = first as ForumMorePlateData
                val i = second as Int
                val adapter = target as BindingAdapter
                // Works as an item-type function, where the model at position i decides the
                // result. A plate with 3 sub-plates returns 2131493103, and one with 6 returns
                // 2131493102. The !! throws if adapter.models is null.
                val itemViewType =
                    if ((adapter.models!![i] as ForumMorePlateData).sonForumPlateVoList.size <= 5) 2131493103 else 2131493102
                itemViewType
            }
            12 -> {
                val holder = first as BindingViewHolder
                (second as Int).let {
                    // Here target only needs to be a Context. The row's ForumData supplies the
                    // forumPlateId passed to ForumClassificationActivity.start.
                    ForumClassificationActivity.start(
                        target as Context,
                        (holder.getModel<Any?>() as ForumData).forumPlateId
                    )
                }
                Unit
            }
            13 -> {
                val holder = first as BindingViewHolder
                (second as Int).let {
                    val fragment = target as ConcernFragment
                    // The row position and userId are saved on the fragment before the thumbs-up
                    // request is made.
                    fragment.selectedPosition = holder.bindingAdapterPosition
                    // The request toggles the current state: upvoteFlag "1" sends status "0", and
                    // any other flag, including null, sends "1". The post id goes under "id". The
                    // model is read three times, each with its own cast.
                    fragment.userId = (holder.getModel<Any?>() as ForumData).userId
                    (fragment.mViewModel as ForumRecommendViewModel).forumThumbsUp(
                        mapOf(
                            "id" to (holder.getModel<Any?>() as ForumData).id,
                            "status" to if ((holder.getModel<Any?>() as ForumData).upvoteFlag == "1") "0" else "1"
                        )
                    )
                }
                Unit
            }
            else -> {
                val view = first as View
                val i = second as Int
                target as HomeMassSpectrometryFragment
                // Same slide lookup and jump as kind 4, but reading the fragment's banner. A null
                // banner or data list makes the cast throw.
                val modelData =
                    target.banner?.data?.get(i) as RecommendCourseSlideVo
                JumpMange.jumpActivity(
                    target.requireActivity(),
                    modelData.jumpTypeId,
                    modelData.jumpType,
                    modelData.title
                )
                Unit
            }
        }
    }
}
