/*
 * Runs one of thirty fixed reactions to a single argument, picked by the integer kind given at
 * construction and applied to the captured target. Each branch casts both target and argument to
 * the exact types it expects, so a kind paired with the wrong owner or argument type throws
 * ClassCastException before anything happens. Many branches only store the argument in a
 * view-model value holder. Others update a screen's views, start coroutines in the screen's
 * lifecycleScope, show dialogs or open activities, some of them behind the login gate. Every
 * branch returns Unit except kind 26, which returns a styled text.
 */
package app.callback

import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import span.ColorSpan
import util.JsonConverter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import app.binding.callbacks.AppUtils.Companion.applySpanWhole
import com.drake.brv.utils.models
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.statelayout.StateLayout
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.showImageTipDialog
import com.zaldeto.jyrs.databinding.ActivityListProductIssuesBinding
import com.zaldeto.jyrs.databinding.ActivityLiveDetailsBinding
import com.zaldeto.jyrs.databinding.ActivityRegisterBinding
import com.zaldeto.jyrs.databinding.FragmentCourseCommentsBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import com.zaldeto.jyrs.section.login.viewmodel.SplashViewModel
import com.zaldeto.jyrs.section.message.activity.LoadRichTextActivity
import com.zaldeto.jyrs.section.message.fragment.MessageFragment
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkProductsViewModel
import com.zaldeto.jyrs.section.my.viewmodel.FansViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import com.zaldeto.jyrs.section.my.viewmodel.MyIntentionsViewModel
import com.zaldeto.jyrs.section.my.viewmodel.UserInformationViewModel
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.ForumApplyFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import com.zaldeto.jyrs.section.search.fragment.LiveSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.tencent.imsdk.v2.V2TIMManager
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured owner.
 */
class CallbackDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The kind is fixed for the lifetime of the instance, so the same branch runs on every call.
     * Kinds 0 to 28 have their own branches, and any other value, negative ones included, falls
     * through to the final else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                arg as View
                val receiver = target as LiveHomepageActivity
                // The app has no VIP purchase screen; only the login gate remains.
                receiver.toLoginActivity { }
                return Unit
            }
            1 -> {
                // The status is written through the fragment's helper using the page index as it
                // was before this call. The index is reset to -1 only afterwards, so swapping
                // these two steps would pass -1 to updateStatus.
                arg as StatusData
                val receiver = target as BaseLiveFragment<*, *>
                val helper = receiver.helper
                val adapter = receiver.recyclerView
                val res = arg.status
                val index = receiver.pageIndex
                helper.updateStatus(adapter, res, index)
                receiver.pageIndex = -1
                // The tip dialog is handed to a countdown coroutine in the fragment's
                // lifecycleScope, so the countdown is cancelled when the fragment's lifecycle is
                // destroyed.
                val dialog = showImageTipDialog(SetupHotSearchCallback(1))
                val coroutine = CountDownCoroutine(dialog)
                receiver.lifecycleScope.launch(block = coroutine)
                return Unit
            }
            2 -> {
                arg as LiveInfoMsg
                val receiver = target as LiveCommentsFragment
                // Any non-zero code only shows a no-permission toast. The comment is then not
                // added to the list, the reply input is not cleared and nothing is sent.
                if (arg.code != 0) {
                    Toaster.show("无权限评论")
                } else {
                    // The steps run in this order: finish timer, clear the fragment's reply state,
                    // clear the host activity's reply field, switch the state layout to content,
                    // append the comment, scroll. Showing content before appending makes the new
                    // item visible even if the list was showing another state. The host activity
                    // must be a LiveDetailsActivity, or the cast throws.
                    val coroutine = LiveCommentsFragment.DelayedFinishCoroutine(receiver)
                    receiver.lifecycleScope.launch(block = coroutine)
                    receiver.resetReplyInput()
                    val activity = receiver.requireActivity() as LiveDetailsActivity
                    (activity.binding as ActivityLiveDetailsBinding).editReply.setText("")
                    (receiver.binding as FragmentCourseCommentsBinding).stateLayout.showContent()
                    (receiver.binding as FragmentCourseCommentsBinding).rvZone.addModels(mutableListOf(arg))
                    val coroutine2 = LiveCommentsFragment.DelayedScrollCoroutine(receiver)
                    receiver.lifecycleScope.launch(block = coroutine2)
                    // The comment is forwarded to the IM group only when roomStatus is non-zero.
                    // It is sent as the UTF-8 bytes of its JSON form, so receivers must decode it
                    // with the same converter shape.
                    if (receiver.roomStatus != 0) {
                        val manager = V2TIMManager.getInstance()
                        val jsoned = JsonConverter.toJson(arg)
                        val bytes = jsoned.toByteArray(Charsets.UTF_8)
                        // The fixed 2 and the callback are passed to the IM SDK as they stand, and
                        // the send result is handled only inside SendMessageCallback.
                        manager.sendGroupCustomMessage(bytes, receiver.roomId, 2, LiveCommentsFragment.SendMessageCallback())
                    }
                }
                return Unit
            }
            3 -> {
                arg as View
                val receiver = target as LiveHomeFragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives. The lambda is handed to toLoginActivity rather than run
                // here.
                val activity = receiver.requireActivity()
                activity.toLoginActivity { com.zaldeto.jyrs.MainActivity.launchWatchLive("") }
                return Unit
            }
            4 -> {
                arg as LiveInfoMsg
                // Kinds 4, 7, 8, 16 to 20, 23 to 25 and the else branch follow one shape: they
                // cast the target to a view model and assign the argument to one of its value
                // holders, which also replaces any earlier value.
                val viewModel = target as LiveCommentViewModel
                val msg = arg
                viewModel.liveInfoMsg.value = msg
                return Unit
            }
            5 -> {
                arg as View
                val receiver = target as RegisterActivity
                // The check counts characters only, with no upper limit or digit check. For
                // example, a 10-character entry is rejected with a toast, while 11 or more
                // characters of any kind go on to the code request.
                if ((receiver.binding as ActivityRegisterBinding).etPhone.text.toString().length < 11) {
                    Toaster.showShort(R.string.phone_number_format)
                } else {
                    val receiver2 = receiver.mViewModel
                    val phoneNumber = (receiver.binding as ActivityRegisterBinding).etPhone.text.toString()
                    // The phone value is read again from the field rather than reused from the
                    // check, so both reads see the same text only if nothing edits it in between.
                    // The code request (phone, AUTHENTICATION type, SMS_TYPE) runs in viewModelScope,
                    // so it outlives this activity's configuration changes but is cancelled when the
                    // view model is cleared.
                    receiver2.getSnsCodeEventLiveData(phoneNumber)
                }
                return Unit
            }
            6 -> {
                arg as String
                val receiver = target as SplashActivity
                // The String argument is ignored. When isFirstLogin() returns false the agreement
                // dialog is shown, and when it returns true the splash goes on to the next page.
                if (!UserManage.isFirstLogin()) receiver.showAgreementDialog()
                else receiver.navigateToNextPage()
                return Unit
            }
            7 -> {
                arg as LoginData
                val viewModel = target as LoginViewModel
                val data = arg
                viewModel.loginDataLiveData.value = data
                return Unit
            }
            8 -> {
                arg as AgreementData
                val viewModel = target as SplashViewModel
                val data = arg
                viewModel.agreementLiveData.value = data
                return Unit
            }
            9 -> {
                arg as MessageList
                val receiver = target as LoadRichTextActivity
                // The message's content is passed unchanged to the HTML fragment, so whatever
                // markup it holds is rendered there.
                receiver.htmlFragment.loadHtml(arg.content)
                return Unit
            }
            10 -> {
                arg as DefaultDecoration
                val receiver = target as MessageFragment
                // This configures a divider decoration passed in by the list setup. With
                // startVisible false and endVisible true, a divider is drawn after the last item
                // but none above the first.
                arg.orientation = DividerOrientation.VERTICAL
                arg.setDivider(1)
                arg.endVisible = true
                arg.startVisible = false
                // Start margin 0 dp (always 0 pixels) and end margin 60 dp, converted to pixels at
                // the screen density, for example 180 at density 3.0 or 90 at density 1.5.
                arg.setMargin(0, 60, true)
                // The line color is resolved against the fragment's activity, so this branch needs
                // the fragment to be attached.
                arg.setColor(ContextCompat.getColor(receiver.requireActivity(), R.color.color_line))
                return Unit
            }
            11 -> {
                arg as String
                val receiver = target as FeedbackActivity
                // The String result is ignored. Any call into this branch counts as success, shows
                // the toast and closes the feedback screen.
                Toaster.show("反馈成功")
                receiver.finish()
                return Unit
            }
            12 -> {
                arg as View
                val receiver = target as MyFragment
                val activity = receiver.requireActivity()
                // The fragment itself starts FeedbackActivity, inside the lambda given to the
                // login gate, with its activity as the Intent's context.
                activity.toLoginActivity { receiver.startActivity(Intent(activity, FeedbackActivity::class.java)) }
                return Unit
            }
            13 -> {
                arg as ClassifyData<*>
                val receiver = target as MyGuideFragment
                val smartRefreshLayout = (receiver.binding as FragmentRecyclerViewBinding).smartRefreshLayout
                // The first page replaces the list (or shows the empty state); later pages are
                // appended.
                arg.pagination(smartRefreshLayout, DeferredAction(2, arg, receiver), {
                    (receiver.binding as FragmentRecyclerViewBinding).rvZone.addModels(arg.data as List<Any?>)
                })
                return Unit
            }
            14 -> {
                arg as ClassifyData<*>
                val receiver = target as MyPostFragment
                val smartRefreshLayout = (receiver.binding as FragmentRecyclerViewBinding).smartRefreshLayout
                // Here the inline lambda is the first handler, and it replaces the whole list
                // rather than appending. An empty page shows the empty state instead, and the
                // ScreenUpdater(9, receiver, arg) handler comes second.
                arg.pagination(smartRefreshLayout, {
                    val list = arg.data as List<Any?>
                    val binding = receiver.binding as FragmentRecyclerViewBinding
                    if (list.isEmpty()) {
                        binding.stateLayout.showEmpty()
                    } else {
                        binding.stateLayout.showContent()
                        binding.rvZone.models = list
                    }
                }, ScreenUpdater(9, receiver, arg))
                return Unit
            }
            15 -> {
                arg as View
                val fragment = target as PurchaseCourseFragment
                val receiver = fragment.requireActivity()
                // This passes null as the first argument; once logged in, the fragment loads the
                // user's courses.
                receiver.toLoginActivity(null) { fragment.initData() }
                return Unit
            }
            16 -> {
                arg as ClassifyData<*>
                val viewModel = target as BookmarkProductsViewModel
                val data = arg
                // The generic argument of ClassifyData is erased at runtime, so this cast checks
                // only the outer type. A list holding other element types fails later, when its
                // items are read as ApplyData. Kinds 17 to 19 and the else branch rely on the same
                // erased casts.
                viewModel.applyList.value = data as ClassifyData<List<ApplyData>>
                return Unit
            }
            17 -> {
                arg as ClassifyData<*>
                val viewModel = target as FansViewModel
                val data = arg
                viewModel.fansList.value = data as ClassifyData<List<FansData>>
                return Unit
            }
            18 -> {
                arg as ClassifyData<*>
                val viewModel = target as MyCentreFragmentViewModel
                val data = arg
                // The page is stored whole, with its list typed as course recommendation entries.
                viewModel.courseRecommendations.value = data as ClassifyData<List<RecommendCourseTopCourseVo>>
                return Unit
            }
            19 -> {
                arg as ClassifyData<*>
                val viewModel = target as MyIntentionsViewModel
                val data = arg
                viewModel.intentionProducts.value = data as ClassifyData<List<RecommendShowroomSearchProduct>>
                return Unit
            }
            20 -> {
                arg as FullinfoVO
                val viewModel = target as UserInformationViewModel
                val data = arg
                // The user profile object replaces whatever profile the view model held before.
                viewModel.userInfo.value = data
                return Unit
            }
            21 -> {
                arg as String
                // The String argument is ignored. The voting layer is hidden and the used-count
                // text shown before the dialog opens, so both are already switched when it
                // appears.
                val receiver0 = target as ListProductIssuesActivity
                (receiver0.binding as ActivityListProductIssuesBinding).layerVoting.gone()
                (receiver0.binding as ActivityListProductIssuesBinding).tvUsedNum.visible()
                val customDialog = CustomDialog.show(
                    ListProductIssuesActivity.UsedCountDialogView(receiver0)
                )
                // Color.parseColor reads the literal in #AARRGGBB form, giving a semi-transparent
                // black mask behind the dialog.
                customDialog.setAutoUnsafePlacePadding(false).setMaskColor(Color.parseColor("#4D000000"))
                return Unit
            }
            22 -> {
                arg as View
                // Unlike kinds 12 and 15, this opens the search screen directly, with no login
                // gate.
                val receiver = target as ForumApplyFragment
                val activity = receiver.requireActivity()
                receiver.startActivity(Intent(activity, ApplySearchActivity::class.java))
                return Unit
            }
            23 -> {
                arg as String
                val viewModel = target as ApplyDetailsViewModel
                val message = arg
                // The error text from the details request is stored as is. An empty string is
                // stored like any other value.
                viewModel.errorMessage.value = message
                return Unit
            }
            24 -> {
                arg as String
                val viewModel = target as ApplyPostDetailsViewModel
                val message = arg
                // The toast text is stored in the view model, not shown here.
                viewModel.toastMessage.value = message
                return Unit
            }
            25 -> {
                arg as CategoryProductsData
                val viewModel = target as ListProductIssuesViewModel
                val data = arg
                // The chosen category replaces the previous selection in the issues view model.
                viewModel.selectedCategory.value = data
                return Unit
            }
            26 -> {
                arg as MatchResult
                val bvh = target as BindingAdapter.BindingViewHolder
                // The MatchResult argument is ignored. The text comes from the model bound to the
                // view holder, which must be MenuData or the cast throws.
                val data = bvh.getModel<Any?>() as MenuData
                val text = data.name
                val spannable = SpannableString(text)
                val color = bvh.context.resources.getColor(R.color.color_FE3D35)
                // The color span covers the whole menu name, not just the matched part, and the
                // styled text is this call's return value.
                return spannable.applySpanWhole(ColorSpan(color))
            }
            27 -> {
                arg as LiveClassifyData<*>
                val receiver = target as LiveSearchActivity
                // A null data field makes the cast throw. An empty list switches the search screen
                // to its no-data state, while one or more results switch it to the searching
                // state.
                if ((arg.data as List<*>).isEmpty()) {
                    receiver.updateSearchState(BaseSearchActivity.SearchState.SEARCH_NOT_DATA)
                } else {
                    receiver.updateSearchState(BaseSearchActivity.SearchState.SEARCH_ING)
                }
                return Unit
            }
            28 -> {
                arg as LiveClassifyData<*>
                val receiver = target as LiveSearchFragment
                (receiver.binding as FragmentRecyclerViewBinding).rvZone.models = arg.data as List<Any?>
                (receiver.binding as FragmentRecyclerViewBinding).rvZone.setAdapter((receiver.binding as FragmentRecyclerViewBinding).rvZone.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)
                return Unit
            }
            else -> {
                // This branch takes every kind that no earlier branch matched, so a bad kind value
                // ends up here and fails on the casts if target is not this view model.
                arg as ClassifyData<*>
                val viewModel = target as ExhibitionHallCollectionViewModel
                val data = arg
                viewModel.collectedProducts.value = data as ClassifyData<List<RecommendShowroomSearchProduct>>
                return Unit
            }
        }
    }
}
