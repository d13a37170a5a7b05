/*
 * Runs one of many screen callbacks chosen by caseIndex: each branch casts receiver to a specific
 * activity, fragment or view model, casts param to the value that callback expects, and then does
 * one job. The jobs are publishing results to view-model fields, binding search and account views,
 * checking password input, setting up cash-out input limits, paging lists or starting other
 * screens. Pairing a caseIndex with the wrong receiver or param type throws ClassCastException at
 * the first cast. The only shared state is the file-level cashOutWatchers map, which case 14 uses
 * so that reloading a cash-out screen does not stack amount watchers.
 */
package app.product.coroutines

import android.content.Intent
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapter.ClickDispatcher
import app.auth.GeneralUtils
import app.binding.callbacks.DataHandler
import app.binding.callbacks.loadImageWithPlaceholder
import app.callback.DeferredAction
import app.callback.IndexedAction
import app.callback.ListRefreshAction
import app.callback.ScreenUpdater
import app.helper.CommonHelpers
import app.ui.binder.ItemBinderFunction
import util.JsonConverter
import app.recycler.RecyclerUtils
import app.viewmodel.getChangePasswordByPassword
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CashUserInfoData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveRecommendSearch
import com.zaldeto.jyrs.common.entity.LoginUserData
import com.zaldeto.jyrs.common.entity.MoneyDetailData
import com.zaldeto.jyrs.common.entity.PayData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomSearch
import com.zaldeto.jyrs.common.entity.WareDetailData
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.backToTheHomePage
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.utils.pay.AlipayUtil
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.databinding.ItemMoreRecommendProductBinding
import com.zaldeto.jyrs.section.authentication.activity.AddHospitalActivity
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.course.activity.RankingActivity
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import com.zaldeto.jyrs.section.course.fragment.CourseListFragment
import com.zaldeto.jyrs.section.course.fragment.ListCoursesFragment
import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.fragment.CourseSearchFragment
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.activity.OldPasswordModificationActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutDetailViewModel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.WeakHashMap

// The amount watcher currently attached to each cash-out money field.
private val cashOutWatchers = WeakHashMap<TextView, WeakReference<TextWatcher>>()

// Shared one-argument callback; caseIndex selects which owner's handler runs on the receiver.
class DispatchLambda(val receiver: Any, val caseIndex: Int) : (Any?) -> Any? {
    // The when is the return value. Most branches end in Unit, but cases 18 and 19 return whatever
    // the called method returns. The else branch takes every index outside 0 to 28, including
    // negative ones.
    override operator fun invoke(param: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as IssueForumApplyViewModel).forumList.value = param as ClassifyData<List<ForumData>>
            Unit
        }
        1 -> {
            val activity = receiver as BaseSearchActivity<*, *, *>
            // The cast only checks the argument type and throws if it is not a View. The click's
            // view is not used further.
            param as View
            val provider = ItemBinderFunction(11)
            // Opens the hint dialog with a fixed item binder and a click dispatcher that routes
            // back to the same search activity.
            showHintDialog(provider, ClickDispatcher(activity, 5))
            Unit
        }
        2 -> {
            val liveRecommendSearch = param as LiveRecommendSearch
            val activity = receiver as LiveSearchActivity
            // Hot keywords and the "more live" results both come from one response, so the two
            // views are updated together.
            activity.showHotWords(liveRecommendSearch.hotKeyword)
            activity.searchData(liveRecommendSearch.moreLive)
            Unit
        }
        3 -> {
            val data = param as ClassifyData<*>
            val fragment = receiver as CourseSearchFragment
            val binding = fragment.binding as FragmentRecyclerViewBinding
            val refreshLayout = binding.smartRefreshLayout
            val refresh = DataHandler(9, data, fragment)
            val load = ScreenUpdater(10, fragment, data)
            // pagination receives the refresh layout plus two callbacks that each capture this
            // page of data and the fragment.
            data.pagination(refreshLayout, refresh, load)
            Unit
        }
        4 -> {
            val holder = param as BindingAdapter.BindingViewHolder
            val fragment = receiver as SearchShowroomFragment
            // Reuse the binding cached on the holder, binding the item view on first use
            val cached = holder.viewBinding
            // The binding is created once per holder and stored in holder.viewBinding, so later binds of a
            // recycled view skip bind() and only cast the cached object.
            val binding = if (cached == null) {
                // On a recycled holder the binding is already cached, so bind() runs at most once
                // per holder.
                ItemMoreRecommendProductBinding.bind(holder.itemView).also { holder.viewBinding = it }
            } else {
                cached as ItemMoreRecommendProductBinding
            }
            val item = holder.getModel<Any?>() as RecommendShowroomSearchProduct
            // searchKey is cast to Number and then converted to Int, so a Long or Int key both
            // work. Any other type throws.
            val type = (fragment.searchKey as Number).toInt()
            val title = when (ShowroomSearchActivity.SearchKeyType.fromValue(type)) {
                // Only a product search key shows the product title. Every other key type,
                // including one fromValue does not match, shows modelIdStr.
                ShowroomSearchActivity.SearchKeyType.PRODUCT_SEARCH_KEY -> item.title
                else -> item.modelIdStr
            }
            binding.tvTitle.text = title
            binding.tvBrandName.text = item.titleReferred
            binding.ivFlag.setFlagImage(
                item.iconHotFlag,
                item.iconRewardFlag,
                item.iconEssenceFlag,
                item.iconNewFlag,
                item.recommendFlag
            )
            // Loads the product picture from picIdStr, with a placeholder shown while it loads.
            binding.ivProductImg.loadImageWithPlaceholder(item.picIdStr)
            Unit
        }
        5 -> {
            (receiver as SearchViewModel).courseClassify.value = param as ClassifyData<List<RecommendCoursePopularCourseVo>>
            Unit
        }
        6 -> {
            (receiver as ShowroomSearchViewModel).searchResult.value = param as ShowroomSearch
            Unit
        }
        7 -> {
            val user = param as LoginUserData
            val activity = receiver as AccountSecurityActivity
            activity.binding.tvPhone.text = user.phone
            // wxFlag is compared as the string "1". Any other value, including null, is treated as
            // unbound.
            if (user.wxFlag == "1") {
                activity.binding.tvUnbinding.text = "解绑"
                activity.binding.tvName.text = user.wxUsername
            } else {
                activity.binding.tvUnbinding.text = "去绑定"
                // Clears the name so a previously bound WeChat username does not remain after the
                // account is unbound.
                activity.binding.tvName.text = ""
            }
            Unit
        }
        8 -> {
            // The cast allows null. The value is not passed on, and ResultCoroutine receives null
            // instead.
            param as Boolean?
            val activity = receiver as ModifyBoundMobilePhoneActivity
            // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            activity.lifecycleScope.launch(block = ModifyBoundMobilePhoneActivity.ResultCoroutine(activity, null))
            Unit
        }
        9 -> {
            param as View
            val activity = receiver as OldPasswordModificationActivity
            // The checks run in order: old password empty, then new password empty, then
            // confirmation mismatch. Only the first failing check shows a toast, and the request
            // is sent only when all three pass.
            if (activity.binding.editOldPassword.text.isEmpty()) {
                Toaster.show("请输入旧密码")
            } else {
                if (activity.binding.editNewPassword.text.isEmpty()) {
                    Toaster.show("请输入新密码")
                } else {
                    // The confirmation is compared against the untrimmed text, while the values
                    // sent below are trimmed.
                    if (activity.binding.editConfirmPassword.text.toString() != activity.binding.editNewPassword.text.toString()) {
                        Toaster.show("两次输入密码不一致")
                    } else {
                        val viewModel = activity.mViewModel
                        // linkedMapOf keeps insertion order, so oldPassword comes before
                        // newPassword in the request parameters.
                        val params = linkedMapOf(
                            Pair("oldPassword", activity.binding.editOldPassword.text.toString().trim()),
                            Pair("newPassword", activity.binding.editNewPassword.text.toString().trim())
                        )
                        // The request runs in viewModelScope, so it continues across activity
                        // recreation until the view model is cleared.
                        viewModel.viewModelScope.launch { viewModel.getChangePasswordByPassword(params) }
                    }
                }
            }
            Unit
        }
        10 -> {
            param as View
            val activity = receiver as SettingActivity
            // Opens the hint dialog with a fixed binder and a dispatcher that routes clicks back
            // to this settings activity.
            showHintDialog(
                ItemBinderFunction(13),
                ClickDispatcher(activity, 8)
            )
            Unit
        }
        11 -> {
            val data = param as List<*>
            val activity = receiver as CancelAccount2Activity
            // Replaces all models in rvZone with the received list rather than appending.
            RecyclerUtils.setModels(activity.binding.rvZone, data)
            Unit
        }
        12 -> {
            (receiver as SettingViewModel).logoutResult.value = true
            Unit
        }
        13 -> {
            val data = param as ClassifyData<*>
            val activity = receiver as BalanceDetailActivity
            // Paging uses the same refresh and load-more pattern as the course search, with the
            // callbacks bound to the balance-detail activity.
            data.pagination(
                activity.binding.smartRefreshLayout,
                ListRefreshAction(11, data, activity),
                DeferredAction(9, activity, data)
            )
            Unit
        }
        14 -> {
            val data = param as CashUserInfoData
            val activity = receiver as CashOutActivity
            // Clears any previously typed amount before the new limits are installed.
            activity.binding.editMoney.setText("")
            activity.binding.editMoney.hint = "账户余额${data.moneyBalanceYuan}"
            activity.binding.tvPremiumTip.text = "提现收取 ${data.serviceChargePercent} %的手续费"
            activity.binding.tvRules.text = data.moneyCashNotice
            // Lists the bound cash-out wallets in rvZone.
            RecyclerUtils.setModels(activity.binding.rvZone, data.bindingCashWallet)
            // Pre-selects the first wallet in the list.
            RecyclerUtils.getBindingAdapter(activity.binding.rvZone).setChecked(0, true)
            // 设置输入过滤器和监听时传入该值
            val maxAmount = BigDecimal(data.moneyCashDayMax).toDouble()
            // 设置输入过滤器
            val filter = CashOutActivity.MaxAmountInputFilter(maxAmount)
            // Assigning a new array replaces every earlier filter on the field, keeping only this
            // maximum-amount filter. For example, a daily maximum of 500.00 becomes the Double
            // 500.0 used by both the filter and the watcher.
            activity.binding.editMoney.filters = arrayOf<InputFilter>(filter)
            val watcher: TextWatcher = CashOutActivity.MaxAmountWatcher(maxAmount, activity)
            // put returns the previous reference. If that watcher is still reachable it is
            // detached, so loading data twice leaves exactly one watcher. The map holds the field
            // weakly and the watcher through a WeakReference, so the field's own listener list is
            // what keeps the watcher alive.
            cashOutWatchers.put(activity.binding.editMoney, WeakReference(watcher))?.get()
                ?.let { activity.binding.editMoney.removeTextChangedListener(it) }
            // The watcher is attached only after the map entry is replaced, so the next load can
            // find it and remove it.
            activity.binding.editMoney.addTextChangedListener(watcher)
            Unit
        }
        15 -> {
            val data = param as MoneyDetailData
            val activity = receiver as WalletActivity
            // Shows the wallet balance in yuan as received, without formatting.
            activity.binding.tvAmount.text = data.moneyBalanceYuan
            Unit
        }
        16 -> {
            (receiver as BindWalletAccountViewModel).listData.value = param as ClassifyData<*>
            Unit
        }
        17 -> {
            (receiver as CashOutDetailViewModel).listData.value = param as ClassifyData<*>
            Unit
        }
        // A null message is allowed by the String? cast and is passed to showAuthHintDialog as is.
        18 -> (receiver as BaseVMActivity<*, *>).showAuthHintDialog(param as String?)
        // Hands the clicked view to the fragment so it can leave full-screen video playback.
        19 -> (receiver as JSHtmlFragment).exitFullScreenVideo(param as View)
        20 -> {
            param as View
            val activity = receiver as ChooseSchoolActivity
            val intent = Intent(activity, AddHospitalActivity::class.java)
            // Province data is serialized to JSON before being put in the extra, because the
            // intent carries it as a string.
            intent.putExtra(Constant.INTENT_CITY, JsonConverter.toJson(
                (activity.mViewModel as HospitalOptionsViewModel).provinces.value)
            )
            // putExtra returns the same Intent, so callback is the intent that already holds both
            // extras.
            val callback = intent.putExtra("type", 1)
            activity.startActivity(callback)
            Unit
        }
        21 -> {
            param as View
            val context = receiver as IdentityActivity
            // Starts personal certification with the student role type as the requested role.
            val callback = Intent(context, PersonalCertificationActivity::class.java).putExtra(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_STUDENT.type)
            context.startActivity(callback)
            Unit
        }
        22 -> {
            // Copies the classification data into provinceSource through the shared helper.
            GeneralUtils.copyDataToLiveData(
                param as ClassifyData<*>,
                (receiver as GroupCertificationViewModel).provinceSource
            )
            Unit
        }
        23 -> {
            // Copies the classification data into the offices field in the same way.
            GeneralUtils.copyDataToLiveData(
                param as ClassifyData<*>,
                (receiver as PersonalCertificationViewModel).offices
            )
            Unit
        }
        24 -> {
            val data = param as ClassifyData<*>
            val activity = receiver as CategorizedCoursesActivity
            // Wires refresh and load-more for the categorized-course list, with both callbacks
            // bound to this page of data.
            data.pagination(activity.binding.smartRefreshLayout,
                ScreenUpdater(12, data, activity), IndexedAction(5, activity, data))
            Unit
        }
        25 -> {
            param as View
            val activity = receiver as PaymentResultsActivity
            // Leaves the payment result screen by going back to the home page.
            activity.backToTheHomePage()
            Unit
        }
        26 -> {
            val data = param as ClassifyData<*>
            val activity = receiver as RankingActivity
            // Page 1 replaces the list and ends the refresh, and later pages append and end
            // load-more. In both cases, reaching pageMax disables further loading. For example,
            // with pageMax 3, page 2 appends, and page 3 appends and then shows no more data. With
            // pageMax 1, the first page alone ends loading.
            if (data.pageNum == 1) {
                activity.binding.smartRefreshLayout.finishRefresh()
                RecyclerUtils.setModels(activity.binding.rvList, data.data as List<*>)
                if (data.pageNum == data.pageMax) {
                    activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                activity.binding.smartRefreshLayout.finishLoadMore()
                RecyclerUtils.addModels(activity.binding.rvList, data.data as List<*>)
                if (data.pageNum == data.pageMax) {
                    activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            Unit
        }
        27 -> {
            val payData = param as PayData
            val activity = receiver as SelectPayActivity
            // A status that netInt2Boolean reports as false shows a signing-failure toast and does
            // not start payment.
            if (!payData.status.netInt2Boolean()) {
                Toaster.show("支付签名失败")
            } else {
                // Starts Alipay payment with the signed order string, passing a new CommonHelpers
                // object as the callback argument.
                AlipayUtil.getInstance().pay(activity, payData.signData.sign, false, CommonHelpers())
            }
            Unit
        }
        28 -> {
            param as View
            val fragment = receiver as CourseListFragment
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            val intent = Intent(fragment.requireActivity(), RankingActivity::class.java)
            // Opens the ranking screen with the fragment's id and title as extras.
            fragment.startActivity(
                intent.putExtra(Constant.INTENT_COURSE_ID, fragment.id)
                    .putExtra(Constant.INTENT_TITLE, fragment.title)
            )
            Unit
        }
        else -> {
            // The cast only checks the type, and the detail data itself is not read.
            param as WareDetailData
            val fragment = receiver as ListCoursesFragment
            val binding = fragment.binding as FragmentRecyclerViewBinding
            // Marks the fragment's current courseIndex as the checked item in the list adapter.
            RecyclerUtils.getBindingAdapter(binding.rvZone).setChecked(fragment.courseIndex, true)
            Unit
        }
    }
}
