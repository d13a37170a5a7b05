/*
 * Routes one two-argument callback to a list, banner or dialog action, chosen by the integer type
 * fixed at construction. Setup cases receive a BindingAdapter in p1 and register a model class
 * with a layout-type function, an onBind callback and an onClick handler. Click cases receive a
 * BindingViewHolder in p1 and read its model to open a screen, flip state or send a request.
 * Banner cases read a page index from p2. The constructor target is cast to whatever activity,
 * fragment, context or adapter the case needs, so each handler must be built with a target that
 * matches its type.
 */
package app.actions

import app.callback.BindingActionHandler
import app.callback.BindingLambda2
import app.callback.SetupHotSearchCallback
import app.callback.BindingLambda
import app.callback.UiCallbackDispatcher
import app.callback.LambdaCallback
import app.binding.callbacks.AdapterSetupHandler
import app.binding.callbacks.DeferredUiAction
import app.ui.binder.ItemBinderFunction
import app.forum.request.commentLikes
import app.forum.request.FavoriteAskCoroutine
import app.actions.AdapterSetup
import app.function.TwoArgCallback
import app.home.hot.MassSpectrometryItemHandler
import app.callback.BindCallbacks
import app.adapter.ClickDispatcher
import app.adapter.ItemViewBinder
import app.my.PurchaseCourseClickHandler
import app.recycler.RecyclerUtils
import util.LogUtil
import com.blankj.utilcode.util.KeyboardUtils

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.IssueHelpData
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.MyHelpURL
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.ItemLiveGeneralBinding
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.RankingActivity
import com.zaldeto.jyrs.section.course.activity.RankingActivity.RankingItemBinderA
import com.zaldeto.jyrs.section.course.activity.RankingActivity.RankingItemBinderB
import com.zaldeto.jyrs.section.course.fragment.CourseListFragment
import com.zaldeto.jyrs.section.course.fragment.CourseListFragment.ItemRenderer
import com.zaldeto.jyrs.section.course.fragment.CourseListFragment.ItemRendererAlt
import com.zaldeto.jyrs.section.course.fragment.LearnMoreFragment
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment.ZoneIconFormatterA
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment.ZoneIconFormatterB
import com.zaldeto.jyrs.section.live.activity.LiveReplayActivity
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkMeetingFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.PostFragment
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import app.layouts.ClassLayoutType
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.kongzue.dialogx.dialogs.CustomDialog

import java.lang.reflect.Modifier

import kotlinx.coroutines.launch

/**
 * Shared two-argument callback; [type] selects which adapter setup or item action runs on [target].
 */
class ItemActionHandler(
    private val target: Any?,
    private val type: Int
) : TwoArgCallback {

    /**
     * What p1 and p2 hold depends on type: a BindingViewHolder, a BindingAdapter or a CustomDialog
     * in p1, and a banner index in p2. If target or p1 is not the class a case casts to, the cast
     * throws ClassCastException before any action runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Types 0 through 25 each have their own branch. Any other value, including negatives,
        // falls through to the HomeMassSpectrometryFragment adapter setup at the end.
        when (type) {
            0 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val context = target as Context
                // getBindingOrNull gives null when this holder's layout is not
                // ItemLiveGeneralBinding, so holders for other layouts are left untouched.
                holder.getBindingOrNull<ItemLiveGeneralBinding>()?.let {
                    val rvLabel = it.rvLabel
                    // The label list scrolls horizontally, so the divider below separates items
                    // side by side.
                    RecyclerUtils.linear(rvLabel, RecyclerView.HORIZONTAL)
                    val decoration = DefaultDecoration(rvLabel.context)
                    // This requests a 4-unit divider with the flag set to true. Start and end
                    // dividers are turned off so lines appear only between labels, not before the
                    // first or after the last.
                    decoration.setDivider(4, true)
                    decoration.startVisible = false
                    decoration.endVisible = false
                    decoration.setColor(ContextCompat.getColor(context, R.color.line_color))
                    rvLabel.addItemDecoration(decoration)
                    // Setup runs after the layout manager and decoration are attached, so the
                    // label adapter is created on a fully configured list.
                    RecyclerUtils.setup(rvLabel, AdapterSetup(1))
                }
            }

            1 -> {
                // p2 is the page index of the tapped banner slide, used to look up its
                // LiveSlideData.
                val position = p2 as Int
                val activity = target as LiveReplayActivity
                val item = activity.bannerViewPager?.data?.get(position) as LiveSlideData
                JumpMange.jumpActivity(activity, item.jumpTypeId, item.jumpType, item.title)
            }

            2 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = target as LiveInfoFragment
                val activity = fragment.requireActivity()
                // The holder and fragment are wrapped in a DeferredUiAction and passed as the
                // online argument of the login navigation.
                activity.toLoginActivity(online = DeferredUiAction(0, fragment, holder))
            }

            3 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = target as MessageListActivity
                // The tapped row's MessageList model supplies the jump target, its type and the
                // title handed to JumpMange.
                val message = holder.getModel<MessageList>()
                JumpMange.jumpActivity(activity, message.jumpTypeId, message.jumpType, message.title)
            }

            4 -> {
                val dialog = p1 as CustomDialog
                val activity = target as UserInformationActivity
                val viewModel = activity.mViewModel
                // Any selectedTab other than 1 or 2 sends "1", and 1 or 2 sends "0". For example,
                // 0 gives "1" and 2 gives "0".
                val status = if (activity.selectedTab != 1 && activity.selectedTab != 2) "1" else "0"
                // The request carries the viewed user's id and the status computed above. It is
                // sent before the dialog closes.
                viewModel.personalAttention(
                    linkedMapOf(
                        Pair("toUserId", activity.userId),
                        Pair("status", status)
                    )
                )
                dialog.dismiss()
            }

            5 -> {
                val adapter = p1 as BindingAdapter
                val fragment = target as BookmarkMeetingFragment
                val layoutType = BindingLambda2(2)
                // Interface models are resolved through a separate pool
                if (Modifier.isInterface(MeetingData::class.java.modifiers)) {
                    // Both pools take the same BindingLambda2 instance, cast to the receiver-style
                    // function type the pools store, so MeetingData rows get layout type 2
                    // whichever pool is chosen.
                    adapter.interfacePool[MeetingData::class] = layoutType as Any.(Int) -> Int
                } else {
                    adapter.typePool[MeetingData::class] = layoutType as Any.(Int) -> Int
                }
                adapter.onBind(SetupHotSearchCallback(2))
                // Clicks on the cl_hot_course view inside a row go to AdapterSetupHandler with
                // type 3, bound to this fragment.
                adapter.onClick(R.id.cl_hot_course, block = AdapterSetupHandler(fragment, 3))
            }

            6 -> {
                val adapter = p1 as BindingAdapter
                val fragment = target as MyFragment
                val layoutType = BindingLambda2(4)
                // MyHelpURL is registered the same way as MeetingData above, with
                // BindingLambda2(4) deciding its layout.
                if (Modifier.isInterface(MyHelpURL::class.java.modifiers)) {
                    adapter.interfacePool[MyHelpURL::class] = layoutType as Any.(Int) -> Int
                } else {
                    adapter.typePool[MyHelpURL::class] = layoutType as Any.(Int) -> Int
                }
                adapter.onBind(BindCallbacks(1))
                // Row clicks on cl_hot_course go to BindingLambda type 5 with the MyFragment as
                // target.
                adapter.onClick(R.id.cl_hot_course, block = BindingLambda(fragment, 5))
            }

            7 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = target as MyGuideFragment
                val activity = fragment.requireActivity()
                val detailUrl = ApiCon.ENCYCLOPEDIA_GUIDELINE_DETAIL
                val id = holder.getModel<RecommendGuide>().id
                // The guideline detail page opens in JSHtmlActivity at
                // ENCYCLOPEDIA_GUIDELINE_DETAIL, with the row's guide id appended as the id query
                // parameter.
                JSHtmlActivity.startJSHtmlActivity(
                    activity,
                    UrlUtils.appendParametersToUrl(detailUrl, linkedMapOf(Pair("id", id))),
                    ""
                )
            }

            8 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = target as PostFragment
                // Each post row holds its own nested rv_product_list, looked up by id on the item
                // view rather than through a typed binding.
                val view = holder.itemView.findViewById<RecyclerView>(R.id.rv_product_list)
                // The grid layout and divider are applied before setup so the nested adapter
                // attaches to a configured list. The divider callback is bound to the fragment
                // with type 15.
                RecyclerUtils.grid(view, 3, 14)
                RecyclerUtils.divider(view, UiCallbackDispatcher(fragment, 15))
                RecyclerUtils.setup(view, BindingLambda2(3))
            }

            9 -> {
                val adapter = p1 as BindingAdapter
                val fragment = target as PurchaseCourseFragment
                if (Modifier.isInterface(RecommendCoursePopularCourseVo::class.java.modifiers)) {
                    // Unlike the cases above, ClassLayoutType(2) is stored directly without a
                    // cast.
                    adapter.interfacePool[RecommendCoursePopularCourseVo::class] = ClassLayoutType(2)
                } else {
                    adapter.typePool[RecommendCoursePopularCourseVo::class] = ClassLayoutType(2)
                }
                // Binding goes through LambdaCallback type 21 with the fragment. Clicks on
                // cl_forum_content go to PurchaseCourseClickHandler type 1.
                adapter.onBind(LambdaCallback(fragment, 21))
                adapter.onClick(R.id.cl_forum_content, block = PurchaseCourseClickHandler(fragment, 1))
            }

            10 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = target as ApplyPostDetailsActivity
                // The two model checks are independent. A child reply also records its parent
                // position via holder.modelPosition, while a top-level comment leaves replyParentPosition as
                // it was.
                if (holder.getModelOrNull<CommentsChildrenData>() != null) {
                    // For a child reply, replyTo holds the adapter position as a string, while
                    // clickedPosition takes modelPosition, the index inside the model list.
                    val data = holder.getModel<CommentsChildrenData>()
                    activity.replyTo = holder.bindingAdapterPosition.toString()
                    activity.clickedPosition = holder.modelPosition
                    activity.commentId = data.id
                }
                if (holder.getModelOrNull<CommentsData>() != null) {
                    val data = holder.getModel<CommentsData>()
                    activity.replyTo = holder.bindingAdapterPosition.toString()
                    activity.commentId = data.id
                }
                // The soft keyboard opens once the reply target fields are set, so whatever is
                // typed next goes to that comment.
                KeyboardUtils.showSoftInput()
            }

            11 -> {
                val adapter = p1 as BindingAdapter
                val activity = target as ProductCategorySelectionActivity
                // CategoryProductsData rows use LiveBindingLambda type 11 for their layout. Clicks
                // on cl_pick_item go to the activity through BindingActionHandler type 8.
                val layoutType = LiveBindingLambda(11)
                if (Modifier.isInterface(CategoryProductsData::class.java.modifiers)) {
                    adapter.interfacePool[CategoryProductsData::class] = layoutType as Any.(Int) -> Int
                } else {
                    adapter.typePool[CategoryProductsData::class] = layoutType as Any.(Int) -> Int
                }
                adapter.onBind(ItemViewBinder(4))
                adapter.onClick(R.id.cl_pick_item, block = BindingActionHandler(activity, 8))
            }

            12 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = target as BaseSearchActivity<*, *, *>
                // The tapped suggestion string fills the search box and is then used as the query.
                activity.binding.editSearch.setText(holder.getModel<String>())
                // Moving the cursor to the text length puts it after the last character. For
                // example, "abc" gives selection 3. This must follow setText, because EditText
                // throws when the selection is past the current text length.
                activity.binding.editSearch.setSelection(holder.getModel<String>().length)
                // The search runs through the static BaseSearchActivity.search with the same
                // string just shown in the box.
                BaseSearchActivity.search(activity, holder.getModel<String>())
            }

            13 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = target as CourseSearchActivity
                // The keyboard is hidden before the detail screen starts, so it does not stay open
                // over it.
                KeyboardUtils.hideSoftInput(activity)
                // The course id from the tapped RecommendCoursePopularCourseVo travels in the
                // INTENT_COURSE_ID extra.
                activity.startActivity(
                    Intent(activity, CourseDetailActivity::class.java)
                        .putExtra(
                            Constant.INTENT_COURSE_ID,
                            holder.getModel<RecommendCoursePopularCourseVo>().courseId
                        )
                )
            }

            14 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = target as ExhibitionSearchFragment
                val product = holder.getModel<RecommendShowroomSearchProduct>()
                // searchType 0 opens the product page. Every other value opens the brand page with
                // the same model id, so for example searchType 1 goes to BrandDetailActivity.
                if (fragment.searchType == 0) {
                    ApplyDetailsActivity.start(fragment.requireActivity(), product.id)
                } else {
                    BrandDetailActivity.Launcher.launch(product.id)
                }
            }

            15 -> {
                val position = p2 as Int
                val activity = target as CourseActivity
                // p2 is the page index into bannerView.data. Each entry is expected to be a
                // RecommendCourseSlideVo whose jump fields drive JumpMange.
                val slide = activity.binding.bannerView.data[position] as RecommendCourseSlideVo
                JumpMange.jumpActivity(activity, slide.jumpTypeId, slide.jumpType, slide.title)
            }

            16 -> {
                val adapter = p1 as BindingAdapter
                val activity = target as CourseDetailActivity
                // Lecturer rows use LiveBindingLambda type 18 and ItemViewBinder type 8. Taps on
                // tv_item_text go to the activity through BindingActionHandler type 19.
                val layoutType = LiveBindingLambda(18)
                if (Modifier.isInterface(LecturerUserList::class.java.modifiers)) {
                    adapter.interfacePool[LecturerUserList::class] = layoutType as Any.(Int) -> Int
                } else {
                    adapter.typePool[LecturerUserList::class] = layoutType as Any.(Int) -> Int
                }
                adapter.onBind(ItemViewBinder(8))
                adapter.onClick(R.id.tv_item_text, block = BindingActionHandler(activity, 19))
            }

            17 -> {
                val adapter = p1 as BindingAdapter
                val activity = target as RankingActivity
                if (Modifier.isInterface(RecommendCourseTopCourseVo::class.java.modifiers)) {
                    // The pool branches store different objects: RankingItemBinderA goes to the
                    // interface pool and RankingItemBinderB to the type pool, both built with 2.
                    adapter.interfacePool[RecommendCourseTopCourseVo::class] = RankingItemBinderA(2)
                } else {
                    adapter.typePool[RecommendCourseTopCourseVo::class] = RankingItemBinderB(2)
                }
                adapter.onBind(ItemBinderFunction(28))
                // Binding uses ItemBinderFunction type 28. Taps on cl_hot_course go to
                // ClickDispatcher type 12 with the ranking activity.
                adapter.onClick(R.id.cl_hot_course, block = ClickDispatcher(activity, 12))
            }

            18 -> {
                val adapter = p1 as BindingAdapter
                val fragment = target as CourseListFragment
                if (Modifier.isInterface(RecommendCourseTopCourseVo::class.java.modifiers)) {
                    // This mirrors the ranking setup for CourseListFragment, with ItemRenderer and
                    // ItemRendererAlt, bind type 29 and click type 13.
                    adapter.interfacePool[RecommendCourseTopCourseVo::class] = ItemRenderer(2)
                } else {
                    adapter.typePool[RecommendCourseTopCourseVo::class] = ItemRendererAlt(2)
                }
                adapter.onBind(ItemBinderFunction(29))
                adapter.onClick(R.id.cl_hot_course, block = ClickDispatcher(fragment, 13))
            }

            19 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = target as LearnMoreFragment
                val activity = fragment.requireActivity()
                // The activity is started from the fragment, with the host activity only as the
                // Intent context. The course id comes from the row's CourseWareByCourseVo.
                fragment.startActivity(
                    Intent(activity, CourseDetailActivity::class.java)
                        .putExtra(
                            Constant.INTENT_COURSE_ID,
                            holder.getModel<CourseWareByCourseVo>().courseId
                        )
                )
            }

            20 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = target as BrandShowroomFragment
                val brand = holder.getModel<RecommendShowroomBrand>()
                // Brands with a VR page open it directly, the rest go to the brand detail
                if (!brand.vr.isNullOrBlank()) {
                    // A vr value that is neither null nor blank is opened as a page in
                    // JSHtmlActivity.
                    JSHtmlActivity.startJSHtmlActivity(fragment.requireActivity(), brand.vr, "")
                } else {
                    // Brands with a null or blank vr open BrandDetailActivity by brand id.
                    BrandDetailActivity.Launcher.launch(brand.id)
                }
                // The brand id is logged on every tap, whichever screen was opened.
                LogUtil.log("\u70b9\u51fbid " + brand.id)
            }

            21 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = target as ProductShowroomFragment
                val product = holder.getModel<RecommendShowroomProduct>()
                // Every product tap opens ApplyDetailsActivity with the product id. There is no
                // branching here.
                ApplyDetailsActivity.start(fragment.requireActivity(), product.id)
            }

            22 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val adapter = target as BindingAdapter
                val item = holder.getModel<ShowroomMenuItem>()
                // Each tap flips isSelect on the tapped menu item, so a second tap undoes the
                // first.
                item.isSelect = !item.isSelect
                // The whole adapter is redrawn, not just the tapped row, because target is the
                // adapter that owns these rows.
                adapter.notifyDataSetChanged()
            }

            23 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = target as ProblemHelpActivity
                // The tapped position is saved as selectType before the collect check, so it
                // changes even for rows already collected.
                activity.selectType = holder.bindingAdapterPosition
                // Already collected items are left unchanged
                if (holder.getModel<IssueHelpData>().collectFlag != "1") {
                    val viewModel = activity.mViewModel
                    val id = holder.getModel<IssueHelpData>().id
                    val status = if (holder.getModel<IssueHelpData>().collectFlag != "1") "1" else "0"
                    val params = linkedMapOf(
                        Pair("id", id),
                        Pair("status", status)
                    )
                    // The favorite request runs in viewModelScope, so it is cancelled if the
                    // ViewModel is cleared first.
                    viewModel.viewModelScope.launch { FavoriteAskCoroutine(viewModel, params)() }
                }
            }

            24 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = target as QuestionCommentsActivity
                // Child replies and top-level comments are checked separately. Each one found sets
                // replyTo to the adapter position and sends its own like request.
                if (holder.getModelOrNull<CommentsChildrenData>() != null) {
                    val data = holder.getModel<CommentsChildrenData>()
                    activity.replyTo = holder.bindingAdapterPosition.toString()
                    val viewModel = activity.mViewModel
                    // A like toggles: an upvoteFlag of 1 sends "0" to remove the like, and any
                    // other value, such as 0, sends "1".
                    val status = if (data.upvoteFlag == 1) "0" else "1"
                    val params = linkedMapOf(
                        Pair("id", data.id),
                        Pair("status", status)
                    )
                    // The like call is a suspend extension on the ViewModel, so it runs inside
                    // viewModelScope.
                    viewModel.viewModelScope.launch { viewModel.commentLikes(params) }
                }
                if (holder.getModelOrNull<CommentsData>() != null) {
                    val data = holder.getModel<CommentsData>()
                    activity.replyTo = holder.bindingAdapterPosition.toString()
                    val viewModel = activity.mViewModel
                    // The same toggle is written inverted here. For example, upvoteFlag 1 sends
                    // "0" and 0 sends "1", matching the child case.
                    val status = if (data.upvoteFlag != 1) "1" else "0"
                    val params = linkedMapOf(
                        Pair("id", data.id),
                        Pair("status", status)
                    )
                    viewModel.viewModelScope.launch { viewModel.commentLikes(params) }
                }
            }

            25 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val activity = target as Activity
                // The profile opened belongs to the user of the first entry in the post's
                // askAnswerList.
                UserInformationActivity.ActivityLauncher.start(activity, holder.getModel<ForumData>().askAnswerList[0].userId)
            }

            else -> {
                val adapter = p1 as BindingAdapter
                val fragment = target as HomeMassSpectrometryFragment
                if (Modifier.isInterface(NewsVideo::class.java.modifiers)) {
                    adapter.interfacePool[NewsVideo::class] = ZoneIconFormatterA(2)
                } else {
                    // As in the ranking cases, the interface pool gets ZoneIconFormatterA and the
                    // type pool gets ZoneIconFormatterB, both built with 2.
                    adapter.typePool[NewsVideo::class] = ZoneIconFormatterB(2)
                }
                adapter.onBind(ItemViewBinder(14))
                // NewsVideo rows bind with ItemViewBinder type 14. Taps on cl_hot_course go to
                // MassSpectrometryItemHandler_0 for this fragment.
                adapter.onClick(R.id.cl_hot_course, block = MassSpectrometryItemHandler.MassSpectrometryItemHandler_0(fragment))
            }
        }
        // Every case finishes by returning Unit, so callers cannot tell from the result which
        // action ran.
        return Unit
    }
}
