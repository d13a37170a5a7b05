/*
 * Wraps a target object and an integer kind into a one-argument function, so a single class can
 * stand in for many different callbacks. On each call, the kind picks one branch. That branch
 * casts the target, and sometimes the argument, to the type it expects, then acts on it. Some
 * branches start a payment, toggle a collect flag or open another screen. Others update views and
 * list adapters, fill in a dialog's text, or write the argument into a view model field. A target
 * or argument of the wrong type fails with a cast exception.
 */
package app.course.detail

import app.apply.MultiActionHandler
import app.binding.callbacks.AppUtils
import app.binding.callbacks.ClickHandler
import app.binding.callbacks.DeferredUiAction
import app.callbacks.ShowroomListUpdate
import app.course.coroutine.payWithWechat
import app.course.coroutine.payWithAlipay
import app.login.LoginCallback
import app.product.coroutines.CollectFlag
import span.ColorSpan
import androidx.lifecycle.viewModelScope
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandDetail
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.common.utils.pay.WxtPay
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import com.zaldeto.jyrs.section.course.viewmodel.RankingViewModel
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ExhibitionActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumClassificationViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import android.content.Intent
import android.graphics.Color
import kotlinx.coroutines.launch

/** Single-argument callback that runs the action selected by [kind] against [target]. */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * The suppression covers casts to generic types such as ClassifyData<List<...>>, where only
     * the outer class is checked at runtime and the element types are not verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The kind is fixed at construction, so every call on one instance runs the same branch;
        // only the argument changes between calls.
        when (kind) {
            0 -> {
                val activity = target as SelectPayActivity
                val isWechatPay = activity.isWechatPay
                val isAlipay = activity.isAlipay
                // Equal flags mean neither or both methods are selected, so only the toast is
                // shown and no payment starts; for example, both false gives the toast.
                if (isWechatPay == isAlipay) {
                    Toaster.showShort("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f")
                } else if (isWechatPay) {
                    // Only the WeChat branch initialises WxtPay, and it does so before the
                    // coroutine launches.
                    WxtPay.init(activity, SecretKey.WX_ID)
                    val viewModel = activity.mViewModel
                    val orderId = activity.orderData!!.orderId
                    // The WeChat request sends payType "2" and the Alipay one sends "1"; orderData
                    // must be non-null, or the !! throws before anything launches.
                    val params = linkedMapOf("orderId" to orderId, "payType" to "2")
                    viewModel.viewModelScope.launch { payWithWechat(viewModel, params) }
                } else if (isAlipay) {
                    val viewModel = activity.mViewModel
                    val orderId = activity.orderData!!.orderId
                    val params = linkedMapOf("orderId" to orderId, "payType" to "1")
                    viewModel.viewModelScope.launch { payWithAlipay(viewModel, params) }
                }
            }
            // Branches 1, 2, 10 and 19 to 23 only cast the argument and store it in one view model
            // field; a null argument throws on the non-null casts.
            1 -> (target as CourseCommentViewModel).commentResultData.value = value as CommentsData
            2 -> (target as RankingViewModel).topRanking.value = value as ClassifyData<List<RecommendCourseTopCourseVo>>
            3 -> {
                val activity = target as BrandDetailActivity
                // When brandDetail or its flag is null, toString yields the text "null", and that
                // text is what fromValue receives.
                val collectFlag = activity.mViewModel.brandDetail.value?.collectFlag.toString()
                // Toggle the collect flag; an unknown state counts as not collected
                when (CollectFlag.fromValue(collectFlag)) {
                    // Each assignment goes through a safe call, so with no brand detail loaded the
                    // flag stays unset and nothing changes.
                    CollectFlag.COLLECTED -> activity.mViewModel.brandDetail.value?.collectFlag = "0".toInt()
                    CollectFlag.NOT_COLLECTED -> activity.mViewModel.brandDetail.value?.collectFlag = "1".toInt()
                    null -> activity.mViewModel.brandDetail.value?.collectFlag = "1".toInt()
                }
                // The icon is refreshed from the flag after the toggle, so it shows the new state;
                // it receives null when no detail is loaded.
                activity.updateCollectIcon(activity.mViewModel.brandDetail.value?.collectFlag)
            }
            4 -> {
                val activity = target as ExhibitionActivity
                // Branches 4 and 5 open the same brand showroom screen from two different
                // activities.
                activity.startActivity(Intent(activity, BrandShowroomActivity::class.java))
            }
            5 -> {
                val activity = target as ProductShowroomActivity
                activity.startActivity(Intent(activity, BrandShowroomActivity::class.java))
            }
            6 -> (target as CustomDialog).dismiss()
            7 -> {
                // The argument must be a non-null ShowroomListState; the cast throws otherwise.
                val state = value as ProductShowroomViewModel.ShowroomListState
                val fragment = target as ProductShowroomFragment
                // The empty view shows only when both the classify list and the recommended
                // products are null or empty; for example, an empty list with 3 recommendations
                // hides it.
                if (state.classifyData?.data.isNullOrEmpty()) {
                    if (state.recommendProducts.isNullOrEmpty()) {
                        fragment.emptyView.visible()
                    } else {
                        fragment.emptyView.gone()
                    }
                } else {
                    fragment.emptyView.gone()
                }
                // Paging runs only when both classifyData and its data are non-null; the last
                // lambda adds that page's models to the adapter.
                state.classifyData?.let { classifyData ->
                    classifyData.data?.let { data ->
                        classifyData.pagination(
                            fragment.binding.smartRefreshLayout,
                            ShowroomListUpdate(data, fragment, state),
                            { fragment.binding.rvZone.bindingAdapter.addModels(data) },
                        )
                    }
                }
                // Auto load-more is turned off after every update, whichever path ran above.
                fragment.binding.smartRefreshLayout.setEnableAutoLoadMore(false)
            }
            // A null argument or null data leaves productList unchanged.
            8 -> (value as BaseListData<RecommendShowroomProduct>?)?.data?.let {
                (target as BrandDetailsViewModel).productList.value = it
            }
            // Unlike branch 8, this cast is not nullable, so a null argument throws instead of
            // being skipped.
            9 -> (value as BaseListData<BrandDetail>).data?.let {
                (target as BrandShowroomViewModel).brandList.value = it
            }
            10 -> (target as ProductShowroomViewModel).intentionState.value = value as IntentionStatus
            11 -> {
                val activity = target as DraftBoxActivity
                // The model is removed before notifyItemRemoved, so the adapter's item count
                // already matches when it is told; selectedIndex must lie within the list, or
                // removeAt throws.
                activity.binding.rvZone.mutable.removeAt(activity.selectedIndex)
                activity.binding.rvZone.bindingAdapter.notifyItemRemoved(activity.selectedIndex)
            }
            12 -> {
                val userBaseAppVo = target as UserBaseAppVo
                val config = value as TowDialogConfig
                // The dialog text is a fixed prefix coloured #6B808F, followed by the user's
                // nickname and a question mark.
                val unfollowText = AppUtils.applySpanWhole("\u53d6\u6d88\u5173\u6ce8", ColorSpan(Color.parseColor("#6B808F")))
                val text = userBaseAppVo.nickName + "?"
                config.contentTextCharSequence = AppUtils.appendSpan(unfollowText, text, null)
                config.cancelText = "\u518d\u60f3\u60f3"
            }
            13 -> {
                val activity = target as PostDetailsActivity
                // The title text is passed as both the third and the fourth argument.
                activity.shareWeChatLoadData(
                    JumpTypeEnum.FORUM_PLATE_DETAIL.type,
                    activity.forumPostId,
                    activity.binding.tvTitle.text.toString(),
                    activity.binding.tvTitle.text.toString(),
                )
            }
            // Scrolls the comments page back to its top.
            14 -> (target as QuestionCommentsActivity).binding.nestedScrollView.smoothScrollTo(0, 0)
            15 -> {
                val list = value as List<*>?
                val fragment = target as ConcernFragment
                // requireParentFragment throws if the fragment has no parent, and the cast
                // requires that parent to be ForumRecommendationsFragment.
                val parentFragment = fragment.requireParentFragment() as ForumRecommendationsFragment
                parentFragment.isLoaded = true
                parentFragment.setLayerFlowVisible(true)
                parentFragment.dismissSmartRefreshLayout()
                fragment.binding.smartRefreshLayout.setEnableAutoLoadMore(false)
                fragment.binding.flBg.visible()
                fragment.binding.tvRecommend.visible()
                // The layout is switched to a two-column grid and the concern adapter is attached
                // before the models are set, so the models go to rvConcernAdapter.
                fragment.binding.rvZone.grid(2)
                fragment.binding.rvZone.adapter = fragment.rvConcernAdapter
                val adapter = fragment.binding.rvZone.bindingAdapter
                val models = ArrayList<Any?>()
                // The list must be non-null, or the !! throws; with 4 items, the adapter receives
                // 5 models once the marker is added.
                models.addAll(list!!)
                // Trailing marker item appended after the list
                models.add("1")
                adapter.models = models
            }
            16 -> {
                val fragment = target as ForumRecommendationsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), PostSearchActivity::class.java))
            }
            17 -> {
                val data = value as ClassifyData<*>?
                val fragment = target as QuestionsAnswersFragment
                // The argument must be non-null because of the !!; the lambda appends that page's
                // data directly through the RecyclerView.
                data!!.pagination(
                    fragment.binding.smartRefreshLayout,
                    DeferredUiAction(7, data, fragment),
                    { fragment.binding.rvZone.addModels(data.data as List<Any?>) },
                )
            }
            18 -> {
                val fragment = target as QuestionsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), IssueSearchActivity::class.java))
            }
            // Stores the selected classify id string in the view model.
            19 -> (target as ForumClassificationViewModel).classifyId.value = value as String
            20 -> (target as IssueDetailsViewModel).operationResult.value = value as String
            21 -> (target as PostDetailsViewModel).comments.value = value as ClassifyData<List<CommentsData>>
            22 -> (target as QuestionCommentsDetailsViewModel).commentsData.value = value as CommentsData
            23 -> (target as QuestionsViewModel).questionList.value = value as ClassifyData<List<ForumData>>
            else -> {
                // Any kind outside 0 to 23, including negative values, falls through to this login
                // redirect, which requires a HomeFragment attached to an activity.
                val fragment = target as HomeFragment
                val activity = fragment.requireActivity()
                activity.toLoginActivity(online = LoginCallback(fragment, 6))
            }
        }
        // Every branch ends here, so the caller always gets Unit and never a result.
        return Unit
    }
}
