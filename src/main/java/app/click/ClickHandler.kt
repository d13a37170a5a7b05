/*
 * Routes one-argument callbacks from many screens, view models and dialogs to one of 30 handlers.
 * The handler is chosen by a fixed case index given at construction, together with the object it
 * acts on. Each handler casts that object to the one screen or view model type it serves, so a
 * mismatched pairing throws a ClassCastException when invoked. Handlers push incoming data into
 * view model fields, fill a dialog config or recycler, validate input and start or finish
 * activities, or build a span. Four of them return the callee's result, and the rest return Unit.
 */
package app.click

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import app.auth.GeneralUtils
import app.callback.IndexedAction
import app.callback.ListUpdateAction
import app.callback.ScreenUpdater
import app.function.OneArgCallback
import app.handler.ViewCallbackDispatcher
import app.recycler.RecyclerUtils
import span.ColorClickSpan
import kotlin.text.MatchResult
import app.util.ResourceColors
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplyPostSearchData
import com.zaldeto.jyrs.common.entity.CashUserInfoData
import com.zaldeto.jyrs.common.entity.ClaimSuccessfullyData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.userAgreementStyle
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.section.authentication.activity.CertificationSuccessfulActivity
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.course.activity.ClaimCodeActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.course.fragment.CourseCommentsFragment
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.zaldeto.jyrs.section.course.viewmodel.NewcomerPurchaseViewModel
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.setting.cancel.CancelSuccessfulActivity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import com.zaldeto.jyrs.wxapi.TestWebView

/**
 * Shared one-argument callback for click, dialog and observer handlers;
 * [caseIndex] selects the handler and [target] is the object it works on.
 */
@Suppress("UNCHECKED_CAST")
internal class ClickHandler(private val target: Any, private val caseIndex: Int) : OneArgCallback {
    /**
     * Indices 0 to 28 each map to their own handler. Any other value, negatives included, falls
     * through to onIntentionStatus. The argument is passed on unchanged, and many handlers ignore
     * it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> onExhibitionSearchData(p1)
            1 -> onApplyPostSearchData(p1)
            2 -> onShowroomSearchData(p1)
            3 -> onChangePasswordClick(p1)
            4 -> onModifyPhoneClick(p1)
            5 -> onCancelAccountNextClick(p1)
            6 -> onCancelSuccessfulClick(p1)
            7 -> onCancelAccountResult(p1)
            8 -> onWalletAccountList(p1)
            9 -> configCashOutHint(p1)
            10 -> onCashOutDetailClick(p1)
            11 -> configWalletHint(p1)
            12 -> onDefaultAccountChanged(p1)
            13 -> onCashUserInfo(p1)
            14 -> onTestWebViewClick(p1)
            15 -> onLoadingState(p1)
            16 -> onAuthHint(p1)
            17 -> onUserAgreementMatch(p1)
            18 -> createCertificationSpan(p1)
            19 -> onSchoolList(p1)
            20 -> onEnterpriseIdentityClick(p1)
            21 -> onSelectInterestClick(p1)
            22 -> onHospitalData(p1)
            23 -> onDepartmentData(p1)
            24 -> onClaimSuccess(p1)
            25 -> onPaymentResultClick(p1)
            26 -> onCourseComments(p1)
            27 -> onCourseDescriptionResult(p1)
            28 -> onNewcomerCourseData(p1)
            else -> onIntentionStatus(p1)
        }
    }

    private fun onExhibitionSearchData(p1: Any?): Any? {
        // A null argument throws at the !! below. The page data drives pagination on the
        // fragment's refresh layout, with two update actions built from the same data and
        // fragment.
        val data = p1 as ClassifyData<*>?
        data!!.pagination(
        (target as ExhibitionSearchFragment).binding.smartRefreshLayout,
        ZoneUpdateAction(data, (target as ExhibitionSearchFragment)),
        ListUpdateAction(8, (target as ExhibitionSearchFragment), data)
        )
        return Unit
    }

    /**
     * Publishes the search result, null included, to the view model's applyPostList.
     */
    private fun onApplyPostSearchData(p1: Any?): Any? {
        val it = p1 as ApplyPostSearchData?
        (target as SearchViewModel).applyPostList.value = it
        return Unit
    }

    private fun onShowroomSearchData(p1: Any?): Any? {
        // The cast to the ShowroomBrand list type is unchecked because of generic erasure, so a
        // wrong element type fails only later, when items are read.
        val it = p1 as ClassifyData<*>?
        (target as ShowroomSearchViewModel).brandClassify.value = it as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.ShowroomBrand>>
        return Unit
    }

    /**
     * Ignores the argument and opens the captcha screen from the password screen.
     */
    private fun onChangePasswordClick(p1: Any?): Any? {
        val intent = Intent(
        (target as ChangePasswordActivity), CaptchaModificationActivity::class.java)
        (target as ChangePasswordActivity).startActivity(intent)
        return Unit
    }

    private fun onModifyPhoneClick(p1: Any?): Any? {
        // Validation stops at the first failure. An empty phone number shows a toast asking for
        // it, and nothing is sent.
        if ((target as ModifyBoundMobilePhoneActivity).binding.editPhone.text.toString().length == 0) {
            Toaster.show("请输入手机号")
            return Unit
        }
        // A code shorter than 6 characters is rejected with a toast. For example, "12345" fails
        // and "123456" passes, and longer codes are not rejected.
        if ((target as ModifyBoundMobilePhoneActivity).binding.editCode.text.toString().length < 6) {
            Toaster.show("请输入正确验证码")
            return Unit
        }
        // The linked map keeps the keys in the order oldPhoneCode, newPhone, newPhoneCode. The old
        // code comes from the launching intent, and the !! throws if that extra is absent.
        val map = linkedMapOf(Pair("oldPhoneCode", (target as ModifyBoundMobilePhoneActivity).intent.getStringExtra(Constant.INTENT_SETTING_PHONE_CODE)!!), Pair("newPhone", (target as ModifyBoundMobilePhoneActivity).binding.editPhone.text.toString()), Pair("newPhoneCode", (target as ModifyBoundMobilePhoneActivity).binding.editCode.text.toString()))
        (target as ModifyBoundMobilePhoneActivity).mViewModel.changeMobile(map)
        return Unit
    }

    private fun onCancelAccountNextClick(p1: Any?): Any? {
        // Switches from the warning step to the info step. It shows the info layer, hides the
        // warning and sign-out views, relabels the submit button as the next step and enables
        // submitting.
        visible((target as CancelAccount2Activity).binding.layerInfo)
        gone((target as CancelAccount2Activity).binding.layerWarn)
        gone((target as CancelAccount2Activity).binding.btnSignOut)
        (target as CancelAccount2Activity).binding.tvSubmit.text = "下一步"
        (target as CancelAccount2Activity).submitEnabled = true
        return Unit
    }

    /**
     * The argument is ignored, and logout is left to the view model.
     */
    private fun onCancelSuccessfulClick(p1: Any?): Any? {
        (target as CancelSuccessfulActivity).mViewModel.logout()
        return Unit
    }

    /**
     * Ignores the argument and always sets cancelSuccess to true, so observers react to completion
     * rather than to a result value.
     */
    private fun onCancelAccountResult(p1: Any?): Any? {
        (target as SettingViewModel).cancelSuccess.value = true
        return Unit
    }

    private fun onWalletAccountList(p1: Any?): Any? {
        // A null argument fails this non-null cast. The data list is cast to a mutable list and
        // changed in place, so the caller's ClassifyData also holds the extra item afterwards.
        val it = p1 as ClassifyData<*>
        val list: MutableList<Any> = it.data as MutableList<Any>
        // Appends the string "1" after the accounts. The recycler therefore always gets one more
        // model than there are accounts, even when the list is empty.
        list.add("1")
        RecyclerUtils.setModels((target as BindWalletAccountListActivity).binding.rvZone, list)
        return Unit
    }

    private fun configCashOutHint(p1: Any?): Any? {
        val it = p1 as HintDialogConfig
        // A selectedIndex of 1 picks the first account name and any other index picks the second.
        // The message says the money arrives within 3 working days.
        it.content = "提现成功\n提现金额将在3个工作日内\n转至您的" + (if ((target as CashOutActivity).selectedIndex == 1) "支付宝" else "微信") + "账户"
        it.isShowTitle = true
        it.title = "提示"
        return Unit
    }

    private fun onCashOutDetailClick(p1: Any?): Any? {
        (target as CashOutDetailActivity).startActivity(Intent((target as CashOutDetailActivity), BalanceDetailActivity::class.java))
        return Unit
    }

    private fun configWalletHint(p1: Any?): Any? {
        val it = p1 as HintDialogConfig
        // moneyCashMin is read through a safe call, so a null moneyDetail value puts the text null
        // into the message.
        it.content = "当前余额为" + (target as WalletActivity).mViewModel.moneyDetail.value?.moneyCashMin + "无可提现金额"
        it.isShowTitle = true
        it.title = "提示"
        return Unit
    }

    /**
     * The empty string only signals a change on defaultChanged, and the argument is ignored.
     */
    private fun onDefaultAccountChanged(p1: Any?): Any? {
        (target as BindWalletAccountViewModel).defaultChanged.value = ""
        return Unit
    }

    /**
     * Passes the user info, null included, straight to cashUserInfo.
     */
    private fun onCashUserInfo(p1: Any?): Any? {
        val it = p1 as CashUserInfoData?
        (target as CashOutViewModel).cashUserInfo.value = it
        return Unit
    }

    private fun onTestWebViewClick(p1: Any?): Any? {
        // Passes whatever text is typed in editCode to startJSHtmlActivity, and the argument is
        // ignored.
        JSHtmlActivity.startJSHtmlActivity((target as TestWebView), (target as TestWebView).binding.editCode.text.toString())
        return Unit
    }

    /**
     * This is one of the four handlers that return the callee's result instead of Unit. The
     * argument must be a non-null Boolean, or the cast throws.
     */
    private fun onLoadingState(p1: Any?): Any? {
        return BaseVMActivity.dismissLoadingFromModel((target as BaseVMActivity<*, *>), p1 as Boolean)
    }

    private fun onAuthHint(p1: Any?): Any? {
        // Also returns the callee's result. The argument must be a String and becomes the text
        // handed to the fragment's auth hint dialog.
        return BaseVMFragment.showAuthHintDialog((target as BaseVMFragment<*, *>), p1 as String)
    }

    private fun onUserAgreementMatch(p1: Any?): Any? {
        // Returns the result of styling one regex match of the user agreement text on the given
        // activity.
        return userAgreementStyle((target as Activity), p1 as MatchResult)
    }

    private fun createCertificationSpan(p1: Any?): Any? {
        // Returns a clickable span in the theme colour whose clicks go to a dispatcher bound to
        // the same activity.
        return ColorClickSpan(ContextCompat.getColor((target as CertificationSuccessfulActivity), R.color.theme_color), ViewCallbackDispatcher((target as CertificationSuccessfulActivity), 24))
    }

    private fun onSchoolList(p1: Any?): Any? {
        // The list is handed to setModels before the empty check, so an empty list still reaches
        // the recycler. Visibility changes only when there are items.
        val it = p1 as List<Any>?
        RecyclerUtils.setModels((target as ChooseSchoolActivity).binding.rvHospital, it)
        // 8 and 0 are View.GONE and View.VISIBLE, so a non-empty list hides the city layer and
        // shows the school list.
        if (!it!!.isEmpty()) {
            (target as ChooseSchoolActivity).binding.layerCity.visibility = 8
            (target as ChooseSchoolActivity).binding.rvHospital.visibility = 0
        }
        return Unit
    }

    /**
     * Opens group certification with the enterprise user type as the role extra.
     */
    private fun onEnterpriseIdentityClick(p1: Any?): Any? {
        (target as IdentityActivity).startActivity(Intent((target as IdentityActivity), GroupCertificationActivity::class.java)
            .putExtra(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_ENTERPRISE.type))
        return Unit
    }

    private fun onSelectInterestClick(p1: Any?): Any? {
        // Fewer than 5 selected tags shows a toast and stops. For example, 4 tags are rejected and
        // 5 are accepted.
        if ((target as SelectInterestTabActivity).mViewModel.selectedTags.isEmpty() || (target as SelectInterestTabActivity).mViewModel.selectedTags.size < 5) {
            Toaster.show("最少选择5个")
            return Unit
        }
        // An INTENT_SELECT_TAB extra of 1 sends the result back to the caller; an absent extra
        // reads as 0 and takes the save path. On the return path, -1 is Activity.RESULT_OK, and
        // the result carries the selected tags and all tagOptions, each joined with commas, before
        // the screen finishes.
        if ((target as SelectInterestTabActivity).intent.getIntExtra(Constant.INTENT_SELECT_TAB, 0) == 1) {
            (target as SelectInterestTabActivity).setResult(-1, Intent().putExtra(Constant.INTENT_SELECT_TAB, (target as SelectInterestTabActivity).mViewModel.selectedTags.joinToString(",")).putExtra(Constant.INTENT_SELECT_NAME, (target as SelectInterestTabActivity).mViewModel.tagOptions.joinToString(",")))
            (target as SelectInterestTabActivity).finish()
        } else {
            // Otherwise the tags are saved through addTag; for example, tags 3, 7, 9, 11 and 12
            // are sent as "3,7,9,11,12".
            val map = linkedMapOf(Pair("tags", (target as SelectInterestTabActivity).mViewModel.selectedTags.joinToString(",")))
            (target as SelectInterestTabActivity).mViewModel.addTag(map)
        }
        return Unit
    }

    private fun onHospitalData(p1: Any?): Any? {
        // Copies the page data into the hospitals LiveData through the same helper that also fills
        // departments and newcomer courses.
        GeneralUtils.copyDataToLiveData(p1 as ClassifyData<*>, (target as HospitalOptionsViewModel).hospitals)
        return Unit
    }

    private fun onDepartmentData(p1: Any?): Any? {
        GeneralUtils.copyDataToLiveData(p1 as ClassifyData<*>, (target as PersonalCertificationViewModel).departments)
        return Unit
    }

    /**
     * Opens the claimed course's detail screen by its courseId, then finishes the claim screen so
     * that Back does not return to it.
     */
    private fun onClaimSuccess(p1: Any?): Any? {
        val data = p1 as ClaimSuccessfullyData
        (target as ClaimCodeActivity).startActivity(Intent((target as ClaimCodeActivity), CourseDetailActivity::class.java)
            .putExtra(Constant.INTENT_COURSE_ID, data.courseId))
        (target as ClaimCodeActivity).finish()
        return Unit
    }

    /**
     * Opens purchased courses with a type extra of 0 and finishes the payment result screen.
     */
    private fun onPaymentResultClick(p1: Any?): Any? {
        (target as PaymentResultsActivity).startActivity(Intent((target as PaymentResultsActivity), PurchaseCourseActivity::class.java)
            .putExtra(Constant.INTENT_TYPE, 0))
        (target as PaymentResultsActivity).finish()
        return Unit
    }

    private fun onCourseComments(p1: Any?): Any? {
        // Pagination runs first, then the total is stored on the fragment and shown. For example,
        // a total of 42 renders as 共42条评论.
        val it = p1 as ClassifyData<*>?
        it!!.pagination((target as CourseCommentsFragment).binding.smartRefreshLayout, ScreenUpdater(13, it, (target as CourseCommentsFragment)), IndexedAction(6, (target as CourseCommentsFragment), it))
        (target as CourseCommentsFragment).totalCount = it.total
        (target as CourseCommentsFragment).binding.tvTotal.text = "共" + (target as CourseCommentsFragment).totalCount + "条评论"
        return Unit
    }

    /**
     * Ignores the argument and sets the course subtitle to an empty string.
     */
    private fun onCourseDescriptionResult(p1: Any?): Any? {
        (target as CourseDescriptionViewModel).courseSubtitle.value = ""
        return Unit
    }

    private fun onNewcomerCourseData(p1: Any?): Any? {
        GeneralUtils.copyDataToLiveData(p1 as ClassifyData<*>, (target as NewcomerPurchaseViewModel).newcomerCourses)
        return Unit
    }

    private fun onIntentionStatus(p1: Any?): Any? {
        // A null argument fails this cast.
        val intentionStatus = p1 as IntentionStatus
        // showFlag controls only visibility. activationFlag sets whether the check-in view is
        // enabled and its style: a gradient background with white text when active, and a gray
        // background with dark gray text otherwise.
        if (netInt2Boolean(intentionStatus.showFlag)) visible((target as BrandShowroomActivity).binding.tvCheckIn) else gone((target as BrandShowroomActivity).binding.tvCheckIn)
        (target as BrandShowroomActivity).binding.tvCheckIn.isEnabled = netInt2Boolean(intentionStatus.activationFlag)
        if (netInt2Boolean(intentionStatus.activationFlag)) {
            (target as BrandShowroomActivity).binding.tvCheckIn.setBackgroundResource(R.drawable.bg_emerald_gradient_2dp)
            (target as BrandShowroomActivity).binding.tvCheckIn.setTextColor(ResourceColors.getColor(R.color.c_white))
        } else {
            (target as BrandShowroomActivity).binding.tvCheckIn.setBackgroundResource(R.drawable.bg_gray_2dp)
            (target as BrandShowroomActivity).binding.tvCheckIn.setTextColor(ResourceColors.getColor(R.color.color_gray_3c))
        }
        return Unit
    }

}
