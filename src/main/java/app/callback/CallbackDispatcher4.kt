/*
 * Routes one callback value to one of 29 numbered actions or a fallback, picked by the integer
 * type fixed at construction, and runs it against the activity, fragment or view model held in
 * target. Each branch casts target, and usually value, to the exact class it expects, so a type
 * code paired with the wrong target or value fails with a ClassCastException. Some branches post
 * results into LiveData, and others start activities or launch coroutines in a lifecycleScope or
 * viewModelScope. Paged lists go to pagination together with a refresh layout and two follow-up
 * callbacks. Every branch that returns normally ends by returning Unit.
 */
package app.callback

import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import androidx.fragment.app.Fragment
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CategoryData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.GiftDetails
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveDetailsData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.SelectImage
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.addCategoryTextView
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.common.widget.showImageTipDialog
import com.zaldeto.jyrs.databinding.ItemMoreRecommendProductBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.live.activity.BaseLiveActivity
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity.ForgetSendCodeCountdown
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.login.viewmodel.ForgetPasswordViewModel
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkProductsFragment
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import com.zaldeto.jyrs.section.my.viewmodel.GiftDetailsViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.my.viewmodel.PurchaseCourseViewModel
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.DetailInfoSubmitIActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.ForumApplyFragment
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import app.actions.ItemActionHandler
import app.actions.ItemBinder
import app.adapter.CourseListUpdater
import app.adapter.ListUpdateTask
import app.apply.ListProductIssuesHandler
import app.binding.callbacks.DeferredUiAction
import app.binding.callbacks.loadImage
import app.my.coroutine.feedbackAddContinuation
import app.product.coroutines.ForumFavoriteCoroutine
import com.drake.brv.utils.models
import kotlinx.coroutines.launch
import login.viewmodel.tasks.BindPhoneSendCode
import java.util.ArrayList

/**
 * One-argument callback that picks its action by [type] and runs it on the screen or view model held in [target].
 */
class CallbackDispatcher4(val target: Any?, val type: Int) : (Any?) -> Any? {

    /**
     * The meaning of value depends on type: a status, a page of data, a view holder, a category
     * list, or nothing at all for the click-style branches that ignore it.
     */
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val data = value as StatusData
                val activity = target as BaseLiveActivity<*, *>
                // The adapter reads selectedIndex before it is reset to -1, so the status lands on
                // the row the user picked and a later update cannot reuse that stale row.
                activity.liveAdapterHelper.value.updateStatus(activity.getRecyclerView(), data.status, activity.selectedIndex)
                activity.selectedIndex = -1
                val dialog = showImageTipDialog(SetupHotSearchCallback(1))
                // The dialog is handed to a coroutine in the activity's lifecycleScope, which is
                // cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(block = CountDownCoroutine(dialog))
            }

            1 -> {
                val activity = target as LiveDetailsActivity
                // The non-null assertion on the INTENT_ID extra throws a NullPointerException if
                // the activity was started without that extra.
                activity.shareWeChatLoadData(
                    JumpTypeEnum.LIVE_DETAIL.type,
                    activity.intent.getStringExtra(Constant.INTENT_ID)!!
                )
            }

            2 -> {
                (target as LiveDetailsViewModel).liveDetailsData.value = value as LiveDetailsData
            }

            3 -> {
                (target as ReplayFragmentViewModel).replayListData.value = value as LiveClassifyData<*> as LiveClassifyData<List<LiveListData>>
            }

            4 -> {
                val activity = target as BindPhoneActivity
                // Only the length is checked: a 10-character entry shows the phone_error toast,
                // and any text of 11 or more characters goes on to the send-code request.
                if (activity.binding.editPhone.text.toString().length < 11) {
                    Toaster.showShort(R.string.phone_error)
                } else {
                    val viewModel = activity.mViewModel
                    // linkedMapOf keeps the insertion order phone, type, smsType for whatever
                    // consumes the map.
                    val params = linkedMapOf(
                        Pair("phone", activity.binding.editPhone.text.toString()),
                        Pair("type", CodeTypeEnum.AUTHENTICATION.type),
                        Pair("smsType", Constant.SMS_TYPE))
                    viewModel.viewModelScope.launch(block = BindPhoneSendCode(viewModel, params, null))
                }
            }

            5 -> {
                val activity = target as ForgetPasswordActivity
                activity.lifecycleScope.launch(block = ForgetSendCodeCountdown(activity, null))
            }

            6 -> {
                val activity = target as LoginActivity<*, *>
                activity.startActivity(Intent(activity, RegisterActivity::class.java))
            }

            7 -> {
                (target as RegisterActivity).onBackPressed()
            }

            8 -> {
                (target as ForgetPasswordViewModel).resetResultLiveData.value = true
            }

            9 -> {
                (target as LoginViewModel).statusLiveData.value = value as StatusData
            }

            10 -> {
                val data = value as ClassifyData<*>?
                val activity = target as MessageListActivity
                // value is cast as nullable and then asserted, so a null page throws a
                // NullPointerException. The two lambdas passed after the refresh layout are the
                // follow-up actions pagination may run with the page.
                data!!.pagination(
                    activity.binding.smartRefreshLayout,
                    ScreenUpdater(3, data, activity),
                    IndexedAction(1, activity, data))
            }

            11 -> {
                val activity = target as FeedbackActivity
                // An empty description shows a fixed toast and sends nothing.
                if (activity.binding.editIssue.text.toString().length == 0) {
                    Toaster.show("\u8bf7\u8f93\u5165\u95ee\u9898\u63cf\u8ff0")
                } else {
                    val screenshotIds = ArrayList<Any?>()
                    // models may be null, and orEmpty turns that into no iterations. Only
                    // SelectImage entries contribute an id, so other row types in the grid are
                    // skipped.
                    for (item in activity.binding.rvImage.models.orEmpty()) {
                        if (item is SelectImage) {
                            screenshotIds.add(item.id)
                        }
                    }
                    val viewModel = activity.mViewModel
                    val params = linkedMapOf(
                        Pair("type", activity.issueContent),
                        Pair("content", activity.binding.editIssue.text.toString()),
                        Pair("screenshotIds", screenshotIds.joinToString(",")))
                    viewModel.viewModelScope.launch { feedbackAddContinuation(viewModel, params) }
                }
            }

            12 -> {
                val data = value as ClassifyData<*>?
                val activity = target as FeedbackRecordActivity
                // This follows the same nullable-then-asserted pagination pattern as branch 10,
                // with list callbacks specific to the feedback record screen.
                data!!.pagination(
                    activity.binding.smartRefreshLayout,
                    ListUpdateAction(3, data, activity),
                    ListRefreshAction(4, activity, data))
            }

            13 -> {
                val activity = target as GiftDetailsActivity
                // The course id comes from the VO already held by the gift details screen and is
                // passed to CourseDetailActivity as INTENT_COURSE_ID.
                val courseId = activity.recommendCoursePopularCourseVo.courseId
                activity.startActivity(
                    Intent(activity, CourseDetailActivity::class.java)
                        .putExtra(Constant.INTENT_COURSE_ID, courseId))
            }

            14 -> {
                val holder = value as BindingAdapter.BindingViewHolder
                val activity = target as MyIntentionsActivity
                // Holders whose binding is not ItemMoreRecommendProductBinding are left untouched,
                // so this binder only affects recommend-product rows.
                if (holder.getBindingOrNull<ItemMoreRecommendProductBinding>() != null) {
                    val binding = holder.getBinding<ItemMoreRecommendProductBinding>()
                    val product = holder.getModel<RecommendShowroomSearchProduct>()
                    // Tab 0 shows the model id and referred title. Other tabs show the plain title
                    // and blank out the brand name, so a recycled holder does not keep text from
                    // its previous row.
                    if (activity.selectedTab == 0) {
                        binding.tvTitle.text = product.modelIdStr
                        binding.tvBrandName.text = product.titleReferred
                    } else {
                        binding.tvTitle.text = product.title
                        binding.tvBrandName.text = ""
                    }
                    // The five flags go to setFlagImage in this fixed order: hot, reward, essence,
                    // new, recommend.
                    binding.ivFlag.setFlagImage(
                        product.iconHotFlag,
                        product.iconRewardFlag,
                        product.iconEssenceFlag,
                        product.iconNewFlag,
                        product.recommendFlag)
                    binding.ivProductImg.loadImage(product.picIdStr)
                }
            }

            15 -> {
                val activity = target as PersonalInformationActivity
                activity.startActivity(
                    Intent(activity, IdentityActivity::class.java)
                        .putExtra(Constant.INTENT_PERSONAL_INFORMATION, "1"))
            }

            16 -> {
                val data = value as ClassifyData<*>?
                val activity = target as PurchaseCourseActivity
                // The two steps are wrapped in lambdas, so CourseListUpdater and ListUpdateTask
                // are built fresh each time pagination calls them.
                data!!.pagination(
                    activity.binding.smartRefreshLayout,
                    { CourseListUpdater(data, activity).invoke() },
                    { ListUpdateTask(1, activity, data).invoke() })
            }

            17 -> {
                val activity = target as UserInformationActivity
                // On tabs 1 and 2 a hint dialog is shown instead, and its callbacks are routed to
                // ViewActionHandler code 12 and ItemActionHandler code 4 of the same activity.
                // Every other tab sends personalAttention directly.
                if (activity.selectedTab != 1 && activity.selectedTab != 2) {
                    activity.mViewModel.personalAttention(linkedMapOf(
                        Pair("toUserId", activity.userId),
                        Pair("status", if (activity.selectedTab == 1 || activity.selectedTab == 2) "0" else "1")))
                } else {
                    showHintDialog({ c: TowDialogConfig -> ViewActionHandler(activity, 12).invoke(c) }, { d, v -> ItemActionHandler(activity, 4).invoke(d, v) })
                }
            }

            18 -> {
                val data = value as ClassifyData<*>?
                val fragment = target as BookmarkProductsFragment
                // Branches 18 to 20 share one shape across three fragments: DeferredUiAction codes
                // 3, 4 and 5 paired with ListUpdateAction codes 5, 6 and 7.
                data!!.pagination(
                    fragment.binding.smartRefreshLayout,
                    { DeferredUiAction(3, data, fragment).invoke() },
                    ListUpdateAction(5, fragment, data))
            }

            19 -> {
                val data = value as ClassifyData<*>?
                val fragment = target as MyApplyPostFragment
                data!!.pagination(
                    fragment.binding.smartRefreshLayout,
                    { DeferredUiAction(4, data, fragment).invoke() },
                    ListUpdateAction(6, fragment, data))
            }

            20 -> {
                val data = value as ClassifyData<*>?
                val fragment = target as MyCourseFragment
                data!!.pagination(
                    fragment.binding.smartRefreshLayout,
                    { DeferredUiAction(5, data, fragment).invoke() },
                    ListUpdateAction(7, fragment, data))
            }

            21 -> {
                val fragment = target as MyFragment
                // requireActivity throws an IllegalStateException if the fragment is not attached
                // when this runs.
                val activity = fragment.requireActivity()
                // The help-center address is built by UrlUtils before it is handed to
                // JSHtmlActivity to open.
                val url = UrlUtils.buildUrlWithParams(ApiCon.HELP_CENTER_INFO)
                JSHtmlActivity.startJSHtmlActivity(activity, url)
            }

            22 -> {
                (target as EncyclopediaViewMode).wikiClinicalGroups.value = value as ClassifyData<*> as ClassifyData<List<WikiClinicalGroupVo>>
            }

            23 -> {
                (target as GiftDetailsViewModel).giftDetails.value = value as GiftDetails
            }

            24 -> {
                (target as MyCentreFragmentViewModel).guideRecommendations.value = value as ClassifyData<*> as ClassifyData<List<RecommendGuide>>
            }

            25 -> {
                (target as PurchaseCourseViewModel).purchasedCourses.value = value as ClassifyData<*> as ClassifyData<List<RecommendCoursePopularCourseVo>>
            }

            26 -> {
                val activity = target as ApplyPostDetailsActivity
                val viewModel = activity.mViewModel
                val params = linkedMapOf(
                    Pair("id", activity.forumId),
                    Pair("status", if (activity.mViewModel.postInfo.value!!.collectFlag == "1") "0" else "1"))
                // The request runs in the view model's scope, so it outlives configuration changes
                // of the activity.
                viewModel.viewModelScope.launch { ForumFavoriteCoroutine(viewModel, params).invoke() }
            }

            27 -> {
                val activity = target as DetailInfoSubmitIActivity
                // The fixed success message is shown before finish, so the toast stays visible
                // after the screen closes.
                Toaster.show("\u63d0\u4ea4\u6210\u529f")
                activity.finish()
            }

            28 -> {
                val activity = target as ListProductIssuesActivity
                // The block passed to toLoginActivity runs ListProductIssuesHandler code 1 for
                // this activity.
                activity.toLoginActivity { ListProductIssuesHandler(activity, 1).invoke() }
            }

            else -> {
                // This fallback serves every type outside 0 to 28, including negative ones. value
                // must be a mutable list of CategoryData.
                @Suppress("UNCHECKED_CAST")
                val categories = value as MutableList<CategoryData>
                val fragment = target as ForumApplyFragment
                // The list is changed in place: an entry with id "0" is inserted at the front, so
                // tab 0 and page 0 both stand for it. For example, 3 server categories become 4
                // tabs and 4 pages.
                categories.add(0, CategoryData("0", "\u5168\u90e8", ""))
                fragment.binding.dslTabLayout.addCategoryTextView(fragment.requireActivity(), categories)
                val adapter = FragmentPagerAdapter<Fragment>(fragment)
                // One IssueForumApplyFragment is created per category, including the inserted one,
                // so tab and page counts match index for index.
                for (category in categories) {
                    adapter.addFragment(IssueForumApplyFragment(category.id))
                }
                // The adapter is attached only after all pages are added, so the pager never shows
                // an incomplete set.
                fragment.binding.viewpager.adapter = adapter
            }
        }

        // Unit is returned so the class satisfies the (Any?) -> Any? function type.
        return Unit
    }
}
