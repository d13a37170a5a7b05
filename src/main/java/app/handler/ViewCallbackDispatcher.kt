/*
 * Routes a single callback value to one of many screen, dialog or view-model actions, chosen by
 * the integer case index the dispatcher was built with. Each branch first casts the stored target
 * and the incoming value to the types that case expects, so a wrong pairing fails with a
 * ClassCastException rather than being ignored. Search branches switch result states or bind list
 * rows, account and wallet branches check form input before starting screens or sending requests,
 * and data branches push loaded results into LiveData. Most branches return Unit, while cases 8
 * and 19 to 23 return whatever their delegated call returns.
 */
package app.handler

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomSearch
import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.common.ext.newFlagDrawable
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.js.WebViewCallbacksImpl
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.utils.WeChatShareHelper
import com.zaldeto.jyrs.databinding.ItemMoreRecommendProductBinding
import com.zaldeto.jyrs.section.authentication.activity.CertificationSuccessfulActivity
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import com.zaldeto.jyrs.section.search.viewmodel.ShowroomSearchViewModel
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePhonePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.setting.cancel.CancelSuccessfulActivity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.WalletViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import app.binding.callbacks.ImageHelper
import app.util.copyDataToLiveData
import app.wallet.handlers.BindWalletAccountListDialogBinder

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [target] is the object the selected callback works on.
 */
class ViewCallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any index not matched below, including negative ones, falls through to the final else
        // branch, which treats the target as a hospital options view model.
        when (this.caseIndex) {
            0 -> {
                val state = value as Boolean
                val activity = target as IssueSearchActivity
                // A true flag means the search came back empty, so the empty state is shown; false
                // keeps the searching state.
                activity.updateSearchState(
                    if (state) BaseSearchActivity.SearchState.SEARCH_NOT_DATA
                    else BaseSearchActivity.SearchState.SEARCH_ING
                )
                return Unit
            }
            1 -> {
                val state = value as Boolean
                val activity = target as PostSearchActivity
                activity.updateSearchState(
                    if (state) BaseSearchActivity.SearchState.SEARCH_NOT_DATA
                    else BaseSearchActivity.SearchState.SEARCH_ING
                )
                return Unit
            }
            2 -> {
                val data = value as ShowroomSearch
                val activity = target as ShowroomSearchActivity
                // Has data when either the manufacturer or the product records are non-empty; for
                // example, empty manufacturer records and a null product give false, which selects
                // the empty state.
                val hasData = !(data.manufacturer?.records?.isNotEmpty() != true &&
                        data.product?.records?.isNotEmpty() != true)
                activity.updateSearchState(
                    if (hasData) BaseSearchActivity.SearchState.SEARCH_ING
                    else BaseSearchActivity.SearchState.SEARCH_NOT_DATA
                )
                return Unit
            }
            3 -> {
                val holder = value as BindingAdapter.BindingViewHolder
                val fragment = target as ExhibitionSearchFragment
                // Only bind when the item view really is an ItemMoreRecommendProductBinding
                if (holder.getBindingOrNull<ItemMoreRecommendProductBinding>() != null) {
                    val binding = holder.getBinding<ItemMoreRecommendProductBinding>()
                    val item = holder.getModel<RecommendShowroomSearchProduct>()
                    // A search type of 0 fills the row from modelCh, titleReferred and iconUrl;
                    // any other type uses title and picIdStr and blanks the brand line.
                    if (fragment.searchType == 0) {
                        binding.tvTitle.text = item.modelCh
                        binding.tvBrandName.text = item.titleReferred
                        ImageHelper.loadImageWithPlaceholder(binding.ivProductImg, item.iconUrl)
                    } else {
                        binding.tvTitle.text = item.title
                        binding.tvBrandName.text = ""
                        ImageHelper.loadImageWithPlaceholder(binding.ivProductImg, item.picIdStr)
                    }
                    // The five flags are passed in this fixed order to pick the badge image.
                    binding.ivFlag.setFlagImage(
                        item.iconHotFlag, item.iconRewardFlag,
                        item.iconEssenceFlag, item.iconNewFlag, item.recommendFlag
                    )
                }
                return Unit
            }
            4 -> {
                // Nothing happens when the data or its inner list is null; otherwise pagination
                // gets the refresh layout and two actions, one replacing the list through
                // bindRecommendProducts and one appending to the existing adapter.
                val data = value as ClassifyData<*>?
                val fragment = target as SearchShowroomFragment
                (data?.data as List<*>?)?.let { pageData ->
                    data.pagination(
                        fragment.binding.smartRefreshLayout,
                        { fragment.bindRecommendProducts(pageData as List<RecommendShowroomSearchProduct>) },
                        { fragment.binding.rvSearchProduct.bindingAdapter.addModels(pageData) }
                    )
                }
                return Unit
            }
            5 -> {
                // A null result is passed through as is, so observers of courseClassify may
                // receive null.
                val data = value as ClassifyData<*>?
                (target as SearchViewModel).courseClassify.value = data as com.zaldeto.jyrs.common.entity.ClassifyData<List<com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo>>?
                return Unit
            }
            6 -> {
                // When the list or its data is null, hotSearchList keeps its previous value.
                val listData = value as BaseListData<*>?
                listData?.data?.let { list ->
                    @Suppress("UNCHECKED_CAST")
                    (target as ShowroomSearchViewModel).hotSearchList.value = list as List<com.zaldeto.jyrs.common.entity.ShowroomHotSearch>
                }
                return Unit
            }
            7 -> {
                value as View
                target as AccountSecurityActivity
                // The extra value 1 is what case 8 later reads to send the user to the bound phone
                // screen instead of the password screen.
                target.startActivity(
                    Intent(target, CaptchaModificationActivity::class.java)
                        .putExtra(Constant.INTENT_SETTING_BIND_PHONE, 1)
                )
                return Unit
            }
            8 -> {
                value as View
                target as CaptchaModificationActivity
                // Codes shorter than six characters only show a toast; the value returned is that
                // of the chosen branch.
                return if (target.binding.layCaptchaOne.text.toString().length < 6) {
                    Toaster.show("请输入正确验证码")
                } else {
                    // When the extra is missing the default 0 applies, so the password change
                    // screen opens; case 7 sets 1, which selects the bound phone screen.
                    if (target.intent.getIntExtra(Constant.INTENT_SETTING_BIND_PHONE, 0) == 0) {
                        target.startActivity(
                            Intent(target, ChangePhonePasswordActivity::class.java)
                                .putExtra(
                                    Constant.INTENT_SETTING_PHONE_CODE,
                                    target.binding.layCaptchaOne.text.toString()
                                )
                        )
                    } else {
                        target.startActivity(
                            Intent(target, ModifyBoundMobilePhoneActivity::class.java)
                                .putExtra(
                                    Constant.INTENT_SETTING_PHONE_CODE,
                                    target.binding.layCaptchaOne.text.toString()
                                )
                        )
                    }
                    // Finishing removes the code entry screen from the back stack, so back from
                    // the next screen does not return to it.
                    target.finish()
                }
            }
            9 -> {
                value as View
                target as ChangePhonePasswordActivity
                // Checks run in order: empty new password, then mismatch with the confirmation,
                // and only then the request.
                if (target.binding.editNewPassword.text.isEmpty()) {
                    Toaster.show("请输入新密码")
                } else if (target.binding.editConfirmPassword.text.toString() !=
                    target.binding.editNewPassword.text.toString()) {
                    Toaster.show("两次输入密码不一致")
                } else {
                    // The phone code extra set by case 8 is read with a non-null assertion, so
                    // opening this screen without it throws here; the new password is trimmed
                    // before sending.
                    target.mViewModel.newPassword(
                        linkedMapOf(
                            "phoneCode" to target.intent.getStringExtra(Constant.INTENT_SETTING_PHONE_CODE)!!,
                            "newPassword" to target.binding.editNewPassword.text.toString().trim()
                        )
                    )
                }
                return Unit
            }
            10 -> {
                // The string value is only cast and otherwise unused; its arrival alone moves on
                // to the success screen.
                value as String
                target as CancelAccount2Activity
                target.startActivity(Intent(target, CancelSuccessfulActivity::class.java))
                target.finish()
                return Unit
            }
            11 -> {
                val data = value as ClassifyData<*>
                @Suppress("UNCHECKED_CAST")
                (data as ClassifyData<ProvinceData?>).copyDataToLiveData(
                    (target as SettingViewModel).authenticationList
                )
                return Unit
            }
            12 -> {
                value as View
                target as BindWalletAccountActivity
                // The code is trimmed before the empty check, so input made only of spaces counts
                // as empty and stops here.
                if (target.binding.editCode.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请输入验证码")
                    return Unit
                }
                // walletBindingType comes from the INTENT_TYPE extra with a non-null assertion, so
                // this screen must be started with that extra.
                target.mViewModel.bindWalletAccount(
                    linkedMapOf(
                        "phoneCode" to target.binding.editCode.text.toString().trim(),
                        "walletBindingType" to target.intent.getStringExtra(Constant.INTENT_TYPE)!!
                    )
                )
                return Unit
            }
            13 -> {
                value as View
                target as BindWalletAccountListActivity
                val list = arrayListOf("常见问题", "提现进度")
                // The menu dialog is anchored to the tapped view at its bottom start; a right
                // margin of minus the view width and a top margin of -30 shift it relative to that
                // anchor.
                CustomDialog.show(BindWalletAccountListDialogBinder(list, target))
                    .setEnterAnimDuration(150L)
                    .setAlignBaseViewGravity(value, Gravity.BOTTOM or Gravity.START)
                    .setBaseViewMarginRight(-value.width)
                    .setBaseViewMarginTop(-30)
                    .show()
                return Unit
            }
            14 -> {
                value as View
                target as CashOutActivity
                // Both an empty amount and a selectedIndex of -1, meaning no method chosen, stop
                // with a toast before any request.
                if (target.binding.editMoney.text.toString().isEmpty()) {
                    Toaster.showShort("请输入提现金额")
                    return Unit
                }
                if (target.selectedIndex == -1) {
                    Toaster.showShort("请选择提现方式")
                    return Unit
                }
                // The chosen index is sent as its decimal string, so index 2 becomes "2"; the
                // amount is sent as typed, in yuan.
                target.mViewModel.cashOutApply(
                    linkedMapOf(
                        "moneyYuan" to target.binding.editMoney.text.toString(),
                        "walletBindingType" to target.selectedIndex.toString()
                    )
                )
                return Unit
            }
            15 -> {
                value as View
                target as CustomDialog
                // Closes the dialog the tapped view belongs to.
                target.dismiss()
                return Unit
            }
            16 -> {
                value as View
                target as CashOutDetailActivity
                // Opens the cash question page in the in-app web screen, with parameters added by
                // buildUrlWithParams.
                JSHtmlActivity.startJSHtmlActivity(
                    target,
                    UrlUtils.buildUrlWithParams(UserManage.cashQuestion)
                )
                return Unit
            }
            17 -> {
                val data = value as WxCodeData
                (target as BindWalletAccountViewModel).openId.setValue(data.openId)
                return Unit
            }
            18 -> {
                val data = value as ClassifyData<*>?
                (target as WalletViewModel).classifyData.value = data
                return Unit
            }
            // Cases 19 to 23 return the delegated call's own result instead of Unit.
            19 -> return (target as BaseVMActivity<*, *>).dismissLoadingOnChange(value as Boolean)
            20 -> return (target as TextView).newFlagDrawable(value as MatchResult)
            21 -> return (target as JSHtmlFragment).addImageToEditor(value as ImageData)
            22 -> {
                // The list is cast unchecked to picked media items, so a list of other element
                // types only fails when an element is used later.
                val list = value as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                return (target as WebViewCallbacksImpl).uploadImageCallback(
                    list as ArrayList<com.luck.picture.lib.entity.LocalMedia>
                )
            }
            23 -> return (target as BottomDialog).dismiss()
            24 -> {
                value as View
                target as CertificationSuccessfulActivity
                // Opens the main screen with message id 1; this screen is not finished.
                target.startActivity(
                    Intent(target, MainActivity::class.java)
                        .putExtra(Constant.INTENT_MESSAGE_ID, 1)
                )
                return Unit
            }
            25 -> {
                val data = value as ImageData
                target as GroupCertificationActivity
                // Shows the chosen image in the add slot, and its ossId, not its URL, is kept in
                // selectedHospitalName.
                ImageHelper.loadImageWithPlaceholder(target.binding.ivAdd, data.url)
                target.mViewModel.selectedHospitalName = data.ossId
                return Unit
            }
            26 -> {
                val provinces = value as List<ProvinceData?>
                target as HospitalOptionsActivity
                // Adds one tab per province in list order; a null entry makes the non-null
                // assertion throw partway through, leaving the tabs added before it in place.
                for (province in provinces) {
                    val view = View.inflate(target, R.layout.item_dsltablayout_title, null)
                    view.findViewById<TextView>(R.id.tvTitle).text = province!!.name
                    target.binding.dslTabLayout.addView(view)
                }
                // One-pixel dividers in the line color are drawn after the last row but not before
                // the first.
                target.binding.rv.linear().divider {
                    setDivider(1)
                    startVisible = false
                    endVisible = true
                    setColor(ContextCompat.getColor(target, R.color.lineColor))
                }.setup {
                    // Every model uses the same description row layout, whatever its type.
                    addType<Any>(R.layout.item_hospital_options_description)
                }.models = provinces.firstOrNull()?.children
                return Unit
            }
            27 -> {
                value as View
                target as IdentityActivity
                UrlUtils.buildUrlWithParams(ApiCon.HELP_CENTER_INFO)
                    .let { url ->
                        JSHtmlActivity.startJSHtmlActivity(target, url)
                        // The lambda is inline, so this return leaves invoke itself after the help
                        // center page is opened.
                        return Unit
                    }
            }
            28 -> {
                val data = value as ClassifyData<*>
                @Suppress("UNCHECKED_CAST")
                (data as ClassifyData<ProvinceData?>).copyDataToLiveData(
                    (target as GroupCertificationViewModel).authenticationList
                )
                return Unit
            }
            else -> {
                val data = value as ClassifyData<*>
                @Suppress("UNCHECKED_CAST")
                (data as ClassifyData<ProvinceData?>).copyDataToLiveData(
                    (target as HospitalOptionsViewModel).searchedHospitals
                )
                return Unit
            }
        }
    }
}
