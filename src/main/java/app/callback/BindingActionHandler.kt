package app.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.ItemActionHandler
import app.layouts.ClassLayoutType
import app.adapter.ActionHandler
import app.callback.ViewActionHandler
import app.callbacks.AnswerShowroomHandler
import app.callbacks.MultiActionListener
import app.forum.request.ThumbsUpQuestionCoroutine
import app.helper.CommonHelpers
import app.actions.AdapterSetup
import app.adapter.PurchaseCourseHandler
import app.adapter.AdapterBindingLambda
import app.adapter.AdapterSetupAction
import app.adapter.ActivityItemLambda
import adapter.ProductPostsClickHandler
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.R
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AnswerBrand
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.CityData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.MyAnswer
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel
import com.zaldeto.jyrs.section.live.activity.BaseLiveActivity
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.my.fragment.CollectionInformationFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.MyIssueFragment
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.launch
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Shared list-adapter setup and item-click callbacks; [kind] selects the screen the callback belongs to.
 */
class BindingActionHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind reads the two arguments as one of three pairs: the adapter and its
        // RecyclerView for setup branches, the tapped row's view holder and an Int for click
        // branches, or a CustomDialog and View for kind 15. An owner that is not the type its kind
        // expects makes the cast throw ClassCastException, so kind and owner must be chosen
        // together.
        when (kind) {
            0 -> {
                // The holder carries the tapped row; getModel on it returns that row's item, which
                // each click branch casts to the entity it expects.
                val holder = p1 as BindingAdapter.BindingViewHolder
                // The bare cast keeps no value and the Int is not used afterwards, but a non-Int
                // second argument still throws here.
                p2 as Int
                val activity = owner as BaseLiveActivity<*, *>
                // The position is stored on the activity before openLiveDetail runs, so it holds the row
                // that was tapped.
                activity.selectedIndex = holder.layoutPosition
                // A row whose model is not LiveListData throws at this cast before openLiveDetail
                // is reached.
                activity.openLiveDetail((holder.getModel<Any?>() as LiveListData).liveId)
                return Unit
            }
            1 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val activity = owner as MessageListActivity
                // A missing extra gives null, which is not equal to "5", so such a screen takes
                // the else arm below. For example, type "3" also binds messages with
                // ItemBinderFunction(1).
                val isType5 = activity.intent.getStringExtra(Constant.INTENT_TYPE) == "5"
                // Interface types go to the interface pool, all others to the type pool
                val typePool = adapter.typePool
                val interfacePool = adapter.interfacePool
                if (isType5) {
                    val layoutType = AdapterSetup(2)
                    // The modifier check picks the pool at runtime. When MessageList is an
                    // ordinary class, the typePool arm runs and the interfacePool entry is never
                    // written.
                    if (Modifier.isInterface(MessageList::class.java.modifiers)) {
                        interfacePool[typeOf<MessageList>()] = layoutType
                    } else {
                        typePool[typeOf<MessageList>()] = layoutType
                    }
                } else {
                    // The layout type for messages depends on the INTENT_TYPE extra, while String
                    // rows below always use AdapterSetup(0).
                    val layoutType = ItemBinderFunction(1)
                    if (Modifier.isInterface(MessageList::class.java.modifiers)) {
                        interfacePool[typeOf<MessageList>()] = layoutType
                    } else {
                        typePool[typeOf<MessageList>()] = layoutType
                    }
                }
                val stringLayoutType = AdapterSetup(0)
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    interfacePool[typeOf<String>()] = stringLayoutType
                } else {
                    typePool[typeOf<String>()] = stringLayoutType
                }
                // Binding is registered before clicks. Taps are routed only for the cl_hot_course
                // view id; taps elsewhere in a row are not handled by this adapter.
                adapter.onBind(ViewActionHandler(activity, 8))
                adapter.onClick(R.id.cl_hot_course, block = ItemActionHandler(activity, 3))
                return Unit
            }
            2 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val activity = owner as PurchaseCourseActivity
                // Course rows on this screen are keyed by RecommendCoursePopularCourseVo. Each arm
                // builds its own ClassLayoutType(2), and only one arm runs.
                if (Modifier.isInterface(RecommendCoursePopularCourseVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<RecommendCoursePopularCourseVo>()] = ClassLayoutType(2)
                } else {
                    adapter.typePool[typeOf<RecommendCoursePopularCourseVo>()] = ClassLayoutType(2)
                }
                // The bind handler gets the activity, so row binding here can reach screen state.
                // Branches 3 and 9 bind without an owner.
                adapter.onBind(PurchaseCourseHandler(activity, 1))
                adapter.onClick(R.id.cl_forum_content, block = AdapterBindingLambda(activity, 1))
                return Unit
            }
            3 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val activity = owner as UserInformationActivity
                val layoutType = ItemBinderFunction(4)
                if (Modifier.isInterface(ForumPlateVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<ForumPlateVo>()] = layoutType
                } else {
                    adapter.typePool[typeOf<ForumPlateVo>()] = layoutType
                }
                // BindCallbacks is built from a number alone and sees no activity. Only the click
                // handler below is tied to this UserInformationActivity.
                adapter.onBind(BindCallbacks(4))
                adapter.onClick(R.id.cl_hot_course, block = ItemClickHandler(activity, 4))
                return Unit
            }
            4 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as BookmarkCoursesFragment
                // The keyboard is hidden through the fragment's activity before the course detail
                // screen opens, so it does not stay up over the new screen.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.requireActivity())
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        CourseDetailActivity::class.java
                    ).putExtra(
                        Constant.INTENT_COURSE_ID,
                        (holder.getModel<Any?>() as RecommendCoursePopularCourseVo).courseId
                    )
                )
                return Unit
            }
            5 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as CollectionInformationFragment
                // The item's jumpTypeId and the news-detail jump type go to JumpMange, which
                // chooses the screen to open. This branch starts no Intent itself.
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    (holder.getModel<Any?>() as NewsVideo).jumpTypeId,
                    JumpTypeEnum.NEWS_DETAIL.type,
                    ""
                )
                return Unit
            }
            6 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as MyFragment
                // The menu item's type picks the action. Type 9 opens the help center page, type
                // 10 opens settings, and every other value, for example 3, goes through the login
                // check below.
                when ((holder.getModel<Any?>() as MenuData).type) {
                    9 -> {
                        JSHtmlActivity.startJSHtmlActivity(
                            fragment.requireActivity(),
                            UrlUtils.buildUrlWithParams(ApiCon.HELP_CENTER_INFO)
                        )
                    }
                    10 -> {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                SettingActivity::class.java
                            )
                        )
                    }
                    else -> {
                        // The holder and fragment are given to ScreenUpdater(7, …) along with the
                        // login check, so the follow-up step has the tapped row and its screen.
                        fragment.requireActivity().toLoginActivity(null, ScreenUpdater(7, holder, fragment))
                    }
                }
                return Unit
            }
            7 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as MyIssueFragment
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.requireActivity())
                val id = (holder.getModel<Any?>() as ForumData).id
                // The detail screen is started from the holder's context rather than the
                // fragment's activity. The forum item's id is the only argument passed.
                IssueDetailsActivity.Launcher.start(holder.context, id)
                return Unit
            }
            8 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val host = owner as ProductCategorySelectionActivity
                // Four extras are sent: the product category id and title, host.searchKeyword
                // under the "categoryId" key, and the host's own INTENT_JS_PRODUCT value. That
                // last one is forwarded as 0 when the host intent lacks it.
                host.startActivity(
                    Intent(
                        host,
                        ProductListsActivity::class.java
                    ).putExtra(Constant.INTENT_APPLY_ID, (holder.getModel<Any?>() as CategoryProductsData).id)
                        .putExtra(Constant.INTENT_APPLY_TITLE, (holder.getModel<Any?>() as CategoryProductsData).title).putExtra(
                            "categoryId",
                            host.searchKeyword
                        )
                        .putExtra(
                            Constant.INTENT_JS_PRODUCT,
                            host.intent.getIntExtra(Constant.INTENT_JS_PRODUCT, 0)
                        )
                )
                return Unit
            }
            9 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val fragment = owner as IssueForumApplyFragment
                val layoutType = AdapterSetupAction(6)
                if (Modifier.isInterface(CategoryProductsData::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<CategoryProductsData>()] = layoutType
                } else {
                    adapter.typePool[typeOf<CategoryProductsData>()] = layoutType
                }
                // This is the fully qualified app.adapter.ItemBinder. It is a different type from
                // the unqualified ItemBinder in branch 12, which, having no import, resolves in
                // this package.
                adapter.onBind(app.adapter.ItemBinder(5))
                // BindingLambda receives the fragment and kind 10 and handles taps on
                // cl_hot_course for the CategoryProductsData rows registered above.
                adapter.onClick(R.id.cl_hot_course, block = BindingLambda(fragment, 10))
                return Unit
            }
            10 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val fragment = owner as ProductPostsSearchFragment
                val layoutType = ItemBinderFunction(11)
                if (Modifier.isInterface(ApplyData::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<ApplyData>()] = layoutType
                } else {
                    adapter.typePool[typeOf<ApplyData>()] = layoutType
                }
                // Product rows are keyed by ApplyData, and taps on cl_forum_content go to
                // ProductPostsClickHandler with the fragment as its owner.
                adapter.onBind(BindCallbacks(9))
                adapter.onClick(R.id.cl_forum_content, block = ProductPostsClickHandler(fragment, 1))
                return Unit
            }
            11 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val activity = owner as ApplySearchActivity
                // The keyboard is hidden first, since the tap comes from a search screen where the
                // input may still have focus.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
                val id = (holder.getModel<Any?>() as ApplyData).id
                activity.startActivity(
                    Intent(
                        activity,
                        ListProductIssuesActivity::class.java
                    ).putExtra(
                        Constant.INTENT_APPLY_ID,
                        id
                    )
                )
                return Unit
            }
            12 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val host = owner as CourseSearchActivity
                if (Modifier.isInterface(RecommendCoursePopularCourseVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<RecommendCoursePopularCourseVo>()] = ClassLayoutType(2)
                } else {
                    adapter.typePool[typeOf<RecommendCoursePopularCourseVo>()] = ClassLayoutType(2)
                }
                // The unqualified ItemBinder here resolves in this package, unlike the
                // app.adapter.ItemBinder used in branch 9. Changing imports could silently change
                // which one is bound.
                adapter.onBind(ItemBinder(5))
                adapter.onClick(R.id.cl_forum_content, block = ItemActionHandler(host, 13))
                return Unit
            }
            13 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                // Typing the owner as Context is enough here, because both the Intent constructor
                // and startActivity only need a Context.
                val ctx: Context = owner as ShowroomSearchActivity
                val id = (holder.getModel<Any?>() as RecommendShowroomSearchProduct).id
                ctx.startActivity(
                    Intent(
                        ctx,
                        ApplyDetailsActivity::class.java
                    ).putExtra(Constant.INTENT_APPLY_ID, id)
                )
                return Unit
            }
            14 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as SearchShowroomFragment
                val product = holder.getModel<Any?>() as RecommendShowroomSearchProduct
                // Kind 14 reaches the same ApplyDetailsActivity as kind 13 with the product id. It
                // goes through the activity's start helper instead of building the Intent here.
                ApplyDetailsActivity.start(fragment.requireActivity(), product.id)
                return Unit
            }
            15 -> {
                val dialog = p1 as CustomDialog
                val v = p2 as View
                // This is the only branch whose result is not Unit. It returns whatever
                // BaseVMActivity.onAuthClick returns for the dialog and the clicked view.
                return BaseVMActivity.onAuthClick(owner as BaseVMActivity<*, *>, dialog, v)
            }
            16 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val activity = owner as HospitalOptionsActivity
                val layoutType = ActivityItemLambda(15)
                if (Modifier.isInterface(CityData::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<CityData>()] = layoutType
                } else {
                    adapter.typePool[typeOf<CityData>()] = layoutType
                }
                // This is app.ui.binder.ItemBinderFunction, distinct from the unqualified
                // ItemBinderFunction used in kinds 1, 3 and 10, which resolves in this package.
                adapter.onBind(app.ui.binder.ItemBinderFunction(24))
                adapter.onClick(R.id.cl_pick_item, block = app.adapter.ClickDispatcher(activity, 11))
                // Of all the setup branches, only this one puts the list in single-choice mode
                // after registering the click handler.
                adapter.singleMode = true
                return Unit
            }
            17 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as BaseCommentsFragment<*, *>
                // The tapped holder and fragment are captured in DeferredAction(10, …) and passed
                // along with the login check. This branch does nothing else on the tap.
                fragment.requireActivity().toLoginActivity(null, DeferredAction(10, holder, fragment))
                return Unit
            }
            18 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val activity = owner as CourseActivity
                val layoutType = ActivityItemLambda(17)
                if (Modifier.isInterface(SelectCourseCategoryVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<SelectCourseCategoryVo>()] = layoutType
                } else {
                    adapter.typePool[typeOf<SelectCourseCategoryVo>()] = layoutType
                }
                adapter.onBind(app.ui.binder.ItemBinderFunction(26))
                // The trailing lambda runs with the tapped view holder as its receiver, so
                // getModel reads the clicked category while activity is captured from this call.
                adapter.onClick(R.id.tv_subject_child) {
                    // A category row opens that category's course list.
                    val category = getModel<SelectCourseCategoryVo>()
                    CategorizedCoursesActivity.Launcher.start(activity, category.id, category.title)
                }
                return Unit
            }
            19 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val activity: Activity = owner as CourseDetailActivity
                val model: Any? = holder.getModel<Any?>()
                // The safe cast means a row of any other model type just returns Unit, with no
                // screen opened and no exception.
                val item = model as? LecturerUserList
                if (item != null && item.id > "0") {
                    val userId = item.id
                    if (userId != "0") {
                        activity.startActivity(
                            Intent(
                                activity,
                                UserInformationActivity::class.java
                            ).putExtra(Constant.INTENT_USER_ID, userId)
                        )
                    }
                }
                return Unit
            }
            20 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val activity = owner as NewcomerPurchaseActivity
                if (Modifier.isInterface(RecommendCourseLingyuanVo::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<RecommendCourseLingyuanVo>()] = ClassLayoutType(2)
                } else {
                    adapter.typePool[typeOf<RecommendCourseLingyuanVo>()] = ClassLayoutType(2)
                }
                // Newcomer rows are keyed by RecommendCourseLingyuanVo, bound by
                // ItemBindHandler(9), and handle taps only on cl_newcomer_item.
                adapter.onBind(ItemBindHandler(9))
                adapter.onClick(R.id.cl_newcomer_item, block = AdapterBindingLambda(activity, 9))
                return Unit
            }
            21 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                // Here the owner is an AnswerBrand entity rather than a screen. It is handed to
                // the bind handler below.
                val brand = owner as AnswerBrand
                // The layout lambda ignores the position and returns item_answer for every
                // MyAnswer row.
                val layoutType: Any.(Int) -> Any? = { R.layout.item_answer }
                if (Modifier.isInterface(MyAnswer::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<MyAnswer>()] = layoutType
                } else {
                    adapter.typePool[typeOf<MyAnswer>()] = layoutType
                }
                // No onClick is registered for this list, so any per-row interaction must come
                // from the AddAnswerOptionClick bind handler, which also holds the adapter.
                adapter.onBind(AnswerShowroomHandler.AddAnswerOptionClick(adapter, brand))
                return Unit
            }
            22 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val activity = owner as EditCategoryActivity
                val layoutType = AdapterSetup(12)
                if (Modifier.isInterface(ForumPlateData::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<ForumPlateData>()] = layoutType
                } else {
                    adapter.typePool[typeOf<ForumPlateData>()] = layoutType
                }
                adapter.onBind(MultiActionListener(activity, 3))
                // ActionHandler gets the adapter as well as the activity, so taps on
                // tv_subject_child can act on this same list.
                adapter.onClick(R.id.tv_subject_child, block = ActionHandler(4, activity, adapter))
                return Unit
            }
            23 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val activity = owner as PostDetailsActivity
                // The selection is reset to -1 before the login check, so no earlier row stays
                // selected while ListUpdateAction(11, …) holds the tapped holder.
                activity.selectedIndex = -1
                activity.toLoginActivity(null, ListUpdateAction(11, holder, activity))
                CommonHelpers.currentStackTrace()
                return Unit
            }
            24 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val activity = owner as Activity
                val item: Any? = holder.getModel<Any?>()
                // Both type checks run one after the other. A CommentsData row goes through the
                // first block and then fails the CommentsChildrenData check unless its model is
                // both types.
                if ((item as? CommentsData) != null) {
                    // Anonymous commenters have no profile to open
                    if ((holder.getModel<Any?>() as CommentsData).userBaseAppVo!!.nickName == "匿名") return Unit
                    // A comment by the signed-in user opens the profile with an empty id. Any
                    // other author's userId is passed as it stands.
                    if ((holder.getModel<Any?>() as CommentsData).userBaseAppVo!!.userId == UserManage.getUserId()) {
                        UserInformationActivity.ActivityLauncher.start(activity, "")
                    } else {
                        UserInformationActivity.ActivityLauncher.start(activity, (holder.getModel<Any?>() as CommentsData).userBaseAppVo!!.userId)
                    }
                }
                val item2: Any? = holder.getModel<Any?>()
                if ((item2 as? CommentsChildrenData) != null) {
                    // Reply rows follow the same rules as top-level comments, including the early
                    // return that skips anonymous authors.
                    if ((holder.getModel<Any?>() as CommentsChildrenData).userBaseAppVo!!.nickName == "匿名") return Unit
                    if ((holder.getModel<Any?>() as CommentsChildrenData).userBaseAppVo!!.userId == UserManage.getUserId()) {
                        UserInformationActivity.ActivityLauncher.start(activity, "")
                    } else {
                        UserInformationActivity.ActivityLauncher.start(activity, (holder.getModel<Any?>() as CommentsChildrenData).userBaseAppVo!!.userId)
                    }
                }
                return Unit
            }
            25 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as ListPostsFragment
                // The tapped position and the post author's id are written to the fragment before
                // the upvote request is sent. This branch uses bindingAdapterPosition where kind 0
                // uses layoutPosition.
                fragment.clickedPosition = holder.bindingAdapterPosition
                fragment.userId = (holder.getModel<Any?>() as ForumData).userBaseAppVo!!.userId
                // The cast throws if the fragment's view model is not a ForumRecommendViewModel,
                // even though only the PostsGenericViewModel type is used afterwards.
                val mViewModel: PostsGenericViewModel = fragment.mViewModel as ForumRecommendViewModel
                val id = (holder.getModel<Any?>() as ForumData).id
                // Toggles the upvote: already upvoted ("1") sends "0"
                val status = if ((holder.getModel<Any?>() as ForumData).upvoteFlag == "1") "0" else "1"
                // The linked map keeps the parameter order fixed as id, then status.
                mViewModel.forumThumbsUp(linkedMapOf("id" to id, "status" to status))
                return Unit
            }
            else -> {
                // Every kind not listed above, including negative values and anything above 25,
                // ends up here and needs a QuestionsAnswersFragment owner.
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val fragment = owner as QuestionsAnswersFragment
                // Storing the position before the request lets the fragment find the row that was
                // tapped once the upvote result comes back.
                fragment.selectedPosition = holder.bindingAdapterPosition
                val mViewModel = fragment.mViewModel
                val id = (holder.getModel<Any?>() as ForumData).id
                // An upvoteFlag of "1" sends "0". Any other value, such as "0", null or an empty
                // flag, sends "1".
                val status = if ((holder.getModel<Any?>() as ForumData).upvoteFlag == "1") "0" else "1"
                val params = linkedMapOf("id" to id, "status" to status)
                // The request runs as a coroutine in viewModelScope, with the view model as the
                // receiver of ThumbsUpQuestionCoroutine, so clearing the view model cancels a
                // request still in flight.
                mViewModel.viewModelScope.launch { mViewModel.ThumbsUpQuestionCoroutine(params) }
                return Unit
            }
        }
    }
}
