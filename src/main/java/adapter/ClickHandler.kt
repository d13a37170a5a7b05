/*
 * Turns an untyped callback into one function object that branches on kind. Each branch casts the
 * receiver `any` to one screen or view model and casts p1 to the payload it expects: a View for
 * click branches, or a response object for result branches. The branch then starts an activity,
 * changes views, shows a dialog or toast, or writes a view model's value, and always returns Unit.
 * A kind paired with the wrong receiver or payload type throws ClassCastException at the first
 * cast. Kinds 0 to 28 match explicitly, and every other value falls to the CourseViewModel branch.
 */
package adapter

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapter.ListUpdateTask
import app.click.ZoneUpdateAction
import app.callback.CountDownCoroutine
import app.viewmodel.SendCodeCoroutine
import app.course.coroutine.exchangeCourseCoroutine
import app.auth.GeneralUtils
import app.recycler.RecyclerUtils
import app.binder.DraftBoxItemBinder
import app.binding.callbacks.BindingHandler
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import kotlinx.coroutines.launch
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BindDetailData
import com.zaldeto.jyrs.common.entity.CashMoneyData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.CourseHomePage
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.IssuePostSearchData
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.showBigHintDialog
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.databinding.ActivityAggregateSearchBinding
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.course.activity.ClaimCodeActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.zaldeto.jyrs.section.course.viewmodel.CourseViewModel
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.product.activity.ApplyLearnActivity
import com.zaldeto.jyrs.section.product.fragment.ForumApplyFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import com.zaldeto.jyrs.section.product.viewmodel.DetailInfoSubmitViewModel
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import com.zaldeto.jyrs.section.search.AggregateSearchActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.activity.OldPasswordModificationActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.WalletViewModel
import java.math.BigDecimal

/**
 * 参数回调类
 */
class ClickHandler(
    val any: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The casts come first in each branch, so a mismatched pairing fails before any side effect
     * happens; the return value carries no data beyond completion.
     */
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {//jumpToApplyLearnActivity
                // The fragment's host activity serves as the Intent context, and requireActivity
                // throws IllegalStateException if the fragment is detached when the click arrives.
                any as ForumApplyFragment
                val param1 = p1 as View
                any.startActivity(Intent(any.requireActivity(), ApplyLearnActivity::class.java))
                return Unit
            }
            1 -> {//CommentsData
                any as ApplyPostDetailsViewModel
                val item = p1 as CommentsData
                // Whichever comment arrives, successMessage receives ActionResult(0).
                any.successMessage.value = ApplyPostDetailsViewModel.ActionResult(0)
                return Unit
            }
            2 -> {//String
                any as DetailInfoSubmitViewModel
                // submitResult becomes 1 whatever text the response carries.
                p1 as String
                // The request answered successfully.
                any.submitResult.value = 1
                return Unit
            }
            3 -> {//String
                any as ListProductIssuesViewModel
                val item = p1 as String
                // The received string replaces sortOrder unchanged, and an empty string is stored
                // as well.
                any.sortOrder.value = item
                return Unit
            }
            4 -> {//ClassifyData
                any as AggregateSearchActivity
                val classifyData = p1 as ClassifyData<*>
                // The popular-searches list gets the classify data's list as its models; a null or
                // non-list data fails the List cast and throws.
                RecyclerUtils.setModels((any.binding as ActivityAggregateSearchBinding).rvPopularSearches,
                    classifyData.data as List<*>
                )
                return Unit
            }
            5 -> {//List
                any as CourseSearchActivity
                // The unchecked cast to List<Nothing> lets a list of any element type through to
                // searchData, and the elements are not checked at this point.
                @Suppress("UNCHECKED_CAST")
                val data = p1 as List<Nothing>
                any.searchData(data)
                return Unit
            }
            6 -> {//IssuePostSearchData
                any as IssueSearchActivity
                val result = p1 as IssuePostSearchData
                // History keywords and search results both come from the same response, and the
                // keywords are shown before the results are passed on.
                any.showHistoryKeywords(result.historySearchKeyWordList)
                any.searchData(result.askVos)
                return Unit
            }
            7 -> {//back
                any as ShowroomSearchMoreActivity
                val param1 = p1 as View
                // Tapping back goes through the activity's onBackPressed.
                any.onBackPressed()
                return Unit
            }
            8 -> {//classifyData
                any as ExhibitionSearchFragment
                val classifyData = p1 as ClassifyData<*>
                // pagination receives the refresh layout and two lambdas. Each lambda builds a new
                // task around this page's data when invoked: ListUpdateTask with kind 4, or
                // ZoneUpdateAction.
                classifyData.pagination(
                    (any.binding as FragmentRecyclerViewBinding).smartRefreshLayout,
                    { ListUpdateTask(4,classifyData, any).invoke() },
                    { ZoneUpdateAction(any,classifyData).invoke() }
                )
                return Unit
            }
            9 -> {//collectedBrands
                any as ExhibitionHallCollectionViewModel
                val item = p1 as ClassifyData<*>
                // The star-projected data is narrowed by an unchecked cast, so a wrong element
                // type only surfaces as a ClassCastException when the list is read.
                any.collectedBrands.value = item as ClassifyData<List<RecommendShowroomSearchProduct>>
                return Unit
            }
            10 -> {//ClassifyData
                any as ShowroomSearchViewModel
                val item = p1 as ClassifyData<*>
                // Same unchecked narrowing as kind 9, with the result stored in productClassify.
                any.productClassify.value = item as ClassifyData<List<RecommendShowroomSearchProduct>>
                return Unit
            }
            11 -> {//Boolean
                any as CaptchaModificationActivity
                val boolean = p1 as Boolean
                // Whatever the Boolean holds, each call launches a new CountDownCoroutine in
                // lifecycleScope, which is cancelled when the activity is destroyed.
                any.lifecycleScope.launch(block = CountDownCoroutine(any))
                return Unit
            }
            12 -> {//旧密码修改
                any as ChangePasswordActivity
                val param1 = p1 as View
                // Opens the old-password screen with the activity as context.
                any.startActivity(Intent(any, OldPasswordModificationActivity::class.java))
                return Unit
            }
            13 -> {//请求短信验证码
                any as ModifyBoundMobilePhoneActivity
                val param1 = p1 as View
                // Input shorter than 11 characters only shows a toast. For example, "138" has
                // length 3 and is rejected, while 11 or more characters go on to the request.
                if(any.binding.editPhone.text.toString().length < 11){
                    Toaster.showShort(R.string.str_phone_too_short)
                } else {
                    val mViewModel = any.mViewModel
                    // linkedMapOf keeps the keys in the order phone, type, smsType when the map is
                    // sent.
                    val map = linkedMapOf(
                        "phone" to any.binding.editPhone.text.toString(),
                        "type" to CodeTypeEnum.CHANGEMOBILE.type,
                        "smsType" to Constant.SMS_TYPE,
                    )
                    // The request runs in the view model's scope, so it outlives this click
                    // handler and stops when the view model is cleared.
                    mViewModel.viewModelScope.launch { SendCodeCoroutine(mViewModel, map).run() }
                }
                return Unit
            }
            14 -> {//next 我已清楚风险，确定继续
                any as CancelAccount2Activity
                val param1 = p1 as View
                // submitEnabled drives a two-step flow. The first tap, once a reason is chosen,
                // swaps the info layer for the warning layer, relabels the button and clears the
                // flag; the next tap opens the confirmation dialog.
                if (any.submitEnabled) {
                    // An empty pendingType means no reason has been chosen, so the flow stops
                    // before any layer changes.
                    if (any.pendingType == "") {
                        Toaster.show("请选择注销账号原因")
                        return Unit
                    }
                    //风险提示
                    any.binding.layerInfo.gone()
                    any.binding.layerWarn.visible()
                    any.binding.tvSubmit.text = "我已清楚风险，确定继续"
                    any.binding.btnSignOut.visible()
                    any.submitEnabled = false
                } else {
                    // The dialog's content comes from DialogContentSetter(3), and its click passes
                    // the dialog and view to BindingHandler kind 10.
                    showBigHintDialog(DialogContentSetter(3), { d, v -> BindingHandler(any, 10).invoke(d, v) })
                }
                return Unit
            }
            15 -> {//String
                any as SettingViewModel
                val item = p1 as String
                // Any string result sets loadingState to true, and the text itself is not stored.
                any.loadingState.value = true
                return Unit
            }
            16 -> {//BindDetailData
                any as BindWalletAccountActivity
                val bindDetailData = p1 as BindDetailData
                //展示已绑定的账号信息
                any.binding.editAccount.setText(bindDetailData.account)
                any.binding.editName.setText(bindDetailData.trueName)
                return Unit
            }
            17 -> {//String
                any as CashOutActivity
                val item = p1 as String
                // Any open dialog is dismissed first. A hint dialog follows, configured through
                // app.click.ClickHandler kind 9 and DraftBoxItemBinder(7). User info is then
                // reloaded with true.
                any.dialog?.dismiss()
                showHintDialog({ c: HintDialogConfig -> app.click.ClickHandler(any, 9).invoke(c) }, DraftBoxItemBinder(7))
                any.mViewModel.getUserInfo(true)
                return Unit
            }
            18 -> {//提现
                any as WalletActivity
                val param1 = p1 as View
                // The yuan balance string is parsed into a BigDecimal, and malformed text throws
                // NumberFormatException. If moneyDetail or the balance is null, money is null and
                // the flow skips to the binding check.
                val money = (any.mViewModel as WalletViewModel).moneyDetail.value?.moneyBalanceYuan?.let { BigDecimal(it) }
                //剩余金额小于最小可提现金额时
                if(money != null && money.compareTo((any.mViewModel as WalletViewModel).moneyDetail.value?.moneyCashMin?.let {
                        BigDecimal(it)
                    }) == -1){
                   //提示余额
                    showHintDialog({ c: HintDialogConfig -> app.click.ClickHandler(any, 11).invoke(c) })
                } else {
                    // A bindWalletStatus of "0" routes to the account binding list. Any other
                    // value, including null from a missing moneyDetail, opens cash out.
                    if((any.mViewModel as WalletViewModel).moneyDetail.value?.bindWalletStatus == "0"){
                        //账号未绑定
                        any.startActivity(Intent(any, BindWalletAccountListActivity::class.java))
                    }else{
                        //已绑定 提现
                        any.startActivity(Intent(any, CashOutActivity::class.java))
                    }
                }
                return Unit
            }
            19 -> {//BindDetailData
                any as BindWalletAccountViewModel
                val item = p1 as BindDetailData
                any.bindDetail.value = item
                return Unit
            }
            20 -> {//cashMoney
                any as CashOutViewModel
                val item = p1 as CashMoneyData
                // The cash-out response is stored unchanged for observers of cashMoney.
                any.cashMoney.value = item
                return Unit
            }
            21 -> {//loadingText
                any as BaseVMActivity<*,*>
                val str = p1 as String
                // Casting to the star-projected base class lets any BaseVMActivity subclass show a
                // loading state with the given text.
                any.showLoading(str)
                return Unit
            }
            22 -> {//str
                any as BaseVMFragment<*, *>
                val str = p1 as String
                // showError is called on the base fragment without the received string.
                any.showError()
                return Unit
            }
            23 -> {//团体认证
                any as IdentityActivity
                val param1 = p1 as View
                // GroupCertificationActivity receives the organization user type under
                // Constant.INTENT_ROLE_TYPE.
                any.startActivity(Intent(any, GroupCertificationActivity::class.java)
                    .putExtra(Constant.INTENT_ROLE_TYPE,UserTypeEnum.USER_ORGANIZATION.type))
                return Unit
            }
            24 -> {//imageData
                any as GroupCertificationViewModel
                val item = p1 as ImageData
                // A toast confirms the upload, and then the image's url is stored in
                // uploadedImage.
                Toaster.showShort("上传成功")
                any.uploadedImage.value = item.url
                return Unit
            }
            25 -> {//classifyData
                any as PersonalCertificationViewModel
                val classifyData = p1 as ClassifyData<*>
                // GeneralUtils.copyDataToLiveData moves the classify data into provinceCityEvent.
                GeneralUtils.copyDataToLiveData(classifyData, any.provinceCityEvent)
                return Unit
            }
            26 -> {//领取码
                any as ClaimCodeActivity
                val param1 = p1 as View
                //领取
                if (any.binding.mPswEditText.text.toString().isEmpty()){
                    Toaster.show("领取码不能为空")
                } else {
                    val mViewModel = any.mViewModel
                    val map = linkedMapOf(
                        "code" to any.binding.mPswEditText.text.toString(),
                        "courseId" to any.intent.getStringExtra(Constant.INTENT_COURSE_ID)!!)
                    // The exchange runs inside the view model's scope with the code and courseId
                    // map.
                    mViewModel.viewModelScope.launch { exchangeCourseCoroutine(mViewModel, map) }
                }
                return Unit
            }
            27 -> {//View
                any as PaymentResultsActivity
                val param1 = p1 as View
                // The purchased-course screen opens with INTENT_TYPE 1. finish then closes the
                // payment result screen, so pressing back does not return to it.
                any.startActivity(Intent(any, PurchaseCourseActivity::class.java)
                    .putExtra(Constant.INTENT_TYPE,1))
                any.finish()
                return Unit
            }
            28 -> {//String
                any as CourseDescriptionViewModel
                val item = p1 as String
                // courseTitle is set to an empty string whatever text was received.
                any.courseTitle.value = ""
                return Unit
            }
            else -> {//CourseHomePage
                // Any kind outside 0 to 28, negatives included, lands here and needs a
                // CourseViewModel receiver with a CourseHomePage payload.
                any as CourseViewModel
                val item = p1 as CourseHomePage
                any.homePage.value = item
                return Unit
            }
        }
    }
}
