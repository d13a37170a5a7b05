/*
 * Dispatches one callback by a fixed index, casting the untyped target and argument to the types
 * that branch expects. Each branch then does one action: it posts data to a view model, binds a
 * list to a RecyclerView, starts an activity, shows a dialog or picker, or starts a payment or
 * sign-in request. The pairing of index, target type and argument type is a contract with the
 * caller, and a mismatch throws ClassCastException at the first cast. Indexes outside 0 to 28 fall
 * through to the else branch.
 */
package app.ui.handlers

import actions.LayoutCallbackLambda
import app.auth.GeneralUtils
import app.callback.ListRefreshAction
import app.callback.ListUpdateAction
import app.callbacks.BrandDetailResultHandler
import app.function.OneArgCallback
import app.ui.listeners.AddressPickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.models
import app.wallet.handlers.BindWalletAccountDialogBinder
import app.wallet.handlers.ChooseItemsDialogBinder
import app.wallet.handlers.WalletMenuDialogBinder
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.PayData
import com.zaldeto.jyrs.common.entity.PaymentOkData
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.essenceFlagDrawable
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.TextAddressLoader
import com.zaldeto.jyrs.common.utils.TextAddressParser
import com.zaldeto.jyrs.common.utils.pay.WxtPay
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.section.authentication.activity.AddHospitalActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.authentication.viewmodel.SelectInterestTabViewModel
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import com.zaldeto.jyrs.section.course.fragment.CourseListFragment
import com.zaldeto.jyrs.section.course.viewmodel.CourseCommentViewModel
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.zaldeto.jyrs.section.course.viewmodel.SelectPayViewModel
import com.zaldeto.jyrs.section.exhibition.activity.ExhibitionActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutDetailViewModel
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.reflect.Field

/**
 * Index and target are fixed when the handler is built, so one handler object always runs the same
 * branch on every call.
 */
class ViewActionHandler(
    val target: Any?,
    val index: Int,
) : OneArgCallback {
    @Suppress("UNUSED_VARIABLE")
    override fun invoke(p1: Any?): Any? = when (index) {
        28 -> {
            val it = p1 as ClassifyData<List<ShowroomProduct>>
            val type = target as BrandDetailsViewModel
            // Generic casts are unchecked at run time, so only the ClassifyData class itself is
            // checked here, not the type of the list elements.
            type.showroomProducts.setValue(it as ClassifyData<List<com.zaldeto.jyrs.common.entity.ShowroomProduct>>)
        }

        27 -> {
            val v = p1 as View
            val type = target as BrandDetailHomeFragment
            // Both the cancel handler and the ok handler are built around the fragment, and the ok
            // handler is LayoutCallbackLambda at index 19.
            showHintDialog(BrandDetailResultHandler.IntentionDialogCancel(type), okBlock = LayoutCallbackLambda(type, 19))
            Unit
        }

        26 -> {
            val dialog = p1 as HintDialogConfig
            val content = target as String
            // Here the target is the text and the argument is the dialog config being filled, so
            // this branch copies the string into the config's content.
            dialog.content = content
        }

        25 -> {
            val v0 = p1 as View
            val context = target as ExhibitionActivity
            context.startActivity(Intent(context, ProductShowroomActivity::class.java))
        }

        24 -> {
            val it = p1 as PayData
            val type = target as SelectPayViewModel
            type.alternativePayData.setValue(it)
        }

        23 -> {
            val it = p1 as ClassifyData<*>
            val type = target as CourseDescriptionViewModel
            // copyDataToLiveData moves the ClassifyData into courseWares, and branches 16 and 15
            // use the same helper for their own lists.
            GeneralUtils.copyDataToLiveData(it, type.courseWares)
        }

        22 -> {
            val it = p1 as String
            val type = target as CourseCommentViewModel
            type.errorMessage.setValue(it)
        }

        21 -> {
            val it = p1 as List<Any?>
            val binding = target as CourseListFragment
            // Assigning models replaces whatever rvList showed before.
            binding.binding.rvList.models = it
        }

        20 -> {
            val it = p1 as PayData
            val context = target as SelectPayActivity
            // If netInt2Boolean maps the status to false, the branch stops with a toast and makes
            // no payment call. Only a true status passes signData to WxtPay, with a callback bound
            // to the activity.
            if (!it.status.netInt2Boolean()) {
                Toaster.show("支付签名失败")
            } else {
                val data = it.signData
                WxtPay.getInstance()
                    .doPay(data, SelectPayActivity.SelectPayPayCallback(context))
            }
        }

        19 -> {
            val v = p1 as PaymentOkData
            val binding0 = target as PaymentResultsActivity
            // Writes the payment time after a fixed label; if paymentTime is null, the template
            // writes the text null.
            binding0.binding.tvTime.text = "支付时间：${v.paymentTime}"
        }

        18 -> {
            val it = p1 as List<Any?>
            val binding = target as NewcomerPurchaseActivity
            // Ends the pull-to-refresh indicator before rebinding the list, so the indicator also
            // stops when the new list is empty.
            binding.binding.smartRefreshLayout.finishRefresh()
            binding.binding.rvList.models = it
        }

        17 -> {
            val v0 = p1 as View
            val context = target as CourseActivity
            context.startActivity(Intent(context, NewcomerPurchaseActivity::class.java))
        }

        16 -> {
            val it = p1 as ClassifyData<*>
            val type = target as SelectInterestTabViewModel
            GeneralUtils.copyDataToLiveData(it, type.tagList)
        }

        15 -> {
            val it = p1 as ClassifyData<*>
            val type = target as PersonalCertificationViewModel
            GeneralUtils.copyDataToLiveData(it, type.authenticationList)
        }

        14 -> {
            val it = p1 as String
            val context = target as SelectInterestTabActivity
            // Saves the user tag "1" first, then branches on status. For example, status "0" opens
            // IdentityActivity and keeps this screen in the back stack, while any other status
            // just finishes the activity.
            UserManage.saveUserTag("1")
            if (UserManage.getStatus() == "0") {
                context.startActivity(Intent(context, IdentityActivity::class.java))
            } else {
                context.finish()
            }
        }

        13 -> {
            val v = p1 as View
            val context = target as IdentityActivity
            val i = Intent(context, PersonalCertificationActivity::class.java)
            // Tells PersonalCertificationActivity which role to certify, here the doctor type from
            // UserTypeEnum.
            i.putExtra(Constant.INTENT_ROLE_TYPE, UserTypeEnum.USER_DOCTOR.type)
            context.startActivity(i)
        }

        12 -> {
            val it = p1 as List<Any?>
            val binding0 = target as HospitalOptionsActivity
            binding0.binding.rvHospital.models = it
            // Visibility changes only for a non-empty list. With an empty list, layerCity and
            // rvHospital keep their current visibility, but rvHospital still gets the empty
            // models.
            if (it.isNotEmpty()) {
                binding0.binding.layerCity.visibility = View.GONE
                binding0.binding.rvHospital.visibility = View.VISIBLE
            }
            Unit
        }

        11 -> {
            val v = p1 as View
            val context = target as AddHospitalActivity
            // Hides the keyboard first so that it is gone before the picker appears at the end of
            // this branch.
            KeyboardUtils.hideSoftInput(context)
            // 省市区、省市选择器
            context.addressPicker!!.setTitle("省市选择")
            context.addressPicker!!.setAddressLoader(
                TextAddressLoader(context, context.intent.getStringExtra(Constant.INTENT_CITY)),
                TextAddressParser()
            )
            // 通过反射把选择器的地址模式改为 1
            val field: Field = context.addressPicker!!.javaClass.getDeclaredField("addressMode")
            // getDeclaredField only searches the runtime class itself, so a field declared in a
            // superclass would raise NoSuchFieldException. setAccessible lets the set call succeed
            // even if the field is private.
            field.isAccessible = true
            field.set(context.addressPicker!!, 1)
            // Picked addresses are delivered to AddressPickListener at index 4, which is built
            // around this activity.
            context.addressPicker!!.setOnAddressPickedListener(AddressPickListener(context, 4))
            context.addressPicker!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.shape_cb_r8
                )
            )
            // The background and the indicator setting are applied before show(), so the picker is
            // already styled when it appears.
            context.addressPicker!!.wheelLayout.setIndicatorEnabled(false)
            context.addressPicker!!.show()
        }

        10 -> {
            val strings = p1 as MatchResult
            // Passes the regex match and the TextView target to essenceFlagDrawable; in this
            // branch the target is the view itself, not an activity.
            essenceFlagDrawable(target as TextView, strings)
        }

        9 -> {
            val it = p1 as String
            val type = target as BaseVMActivity<*, *>
            // Any BaseVMActivity subclass can be the target here, and the string is forwarded to
            // its signOutOnChange.
            type.signOutOnChange(it)
        }

        8 -> {
            val v = p1 as ClassifyData<*>
            val type = target as CashOutDetailViewModel
            type.detailData.setValue(v)
        }

        7 -> {
            val v = p1 as View
            val context = target as WalletActivity

            val banner = context.binding.ivMore
            val list: MutableList<String> =
                mutableListOf("常见问题", "提现进度") //集合元素可为空
            // The popup is aligned to ivMore at START|BOTTOM, with a right margin of minus the
            // anchor's width, a top margin of -30 and an enter animation duration of 150.
            CustomDialog.show(WalletMenuDialogBinder(list as MutableList<String>, context))
                .setEnterAnimDuration(150).setAlignBaseViewGravity(banner, Gravity.START or Gravity.BOTTOM)
                .setBaseViewMarginRight(-banner.width).setBaseViewMarginTop(-30).show()
            Unit
        }

        6 -> {
            val v = p1 as ClassifyData<*>
            val context = target as CashOutDetailActivity
            val binding0 = context.binding
            // pagination receives the refresh layout plus two bound method references,
            // ListUpdateAction at index 10 and ListRefreshAction at index 12. Both hold the same
            // ClassifyData and the same activity.
            v.pagination(
                binding0.smartRefreshLayout,
                ListUpdateAction(10, v, context)::invoke,
                ListRefreshAction(12, context, v)::invoke
            )
        }

        5 -> {
            val v1 = p1 as View
            val context = target as CashOutActivity
            // The cast throws if the activity holds a different view model type. If
            // userInfoLiveData has no value, setText receives null, which a TextView shows as
            // empty text.
            val cashOutMoney = (context.mViewModel as CashOutViewModel).userInfoLiveData.value
            context.binding.editMoney.setText(cashOutMoney?.moneyBalanceYuan)
            KeyboardUtils.hideSoftInput(context)

        }

        4 -> {
            val v1 = p1 as View
            val context = target as BindWalletAccountActivity

            val list: MutableList<String> = mutableListOf(
                "常见问题", "提现进度"
            ) //集合元素可为空
            // Unlike branches 7 and 3, this popup is anchored to the clicked view v1 itself, so
            // v1's width sets the right margin.
            CustomDialog.show(BindWalletAccountDialogBinder(list as List<String>, context))
                .setEnterAnimDuration(150).setAlignBaseViewGravity(v1, Gravity.START or Gravity.BOTTOM)
                .setBaseViewMarginRight(-v1.width).setBaseViewMarginTop(-30).show()
            Unit
        }

        3 -> {
            val v1 = p1 as View
            val context = target as BalanceDetailActivity
            val ivMore = context.binding.ivMore
            val list: MutableList<String> =
                mutableListOf("常见问题", "提现进度") //集合元素可为空
            // Uses the same two-item popup and placement as branch 7, but built with
            // ChooseItemsDialogBinder and anchored to ivMore.
            CustomDialog.show(ChooseItemsDialogBinder(list as List<String>, context))
                .setEnterAnimDuration(150).setAlignBaseViewGravity(ivMore, Gravity.START or Gravity.BOTTOM)
                .setBaseViewMarginRight(-ivMore.width).setBaseViewMarginTop(-30).show()
            Unit
        }

        2 -> {
            val it = p1 as String
            val type = target as SettingViewModel
            // The string argument is ignored; any value sets logoutResult to true.
            type.logoutResult.setValue(true)
        }

        1 -> {
            val it = p1 as Boolean
            val context = target as ModifyBoundMobilePhoneActivity
            // The Boolean is not read, so the toast and finish happen for any value.
            Toaster.show("修改成功")
            context.finish()
        }

        0 -> {
            val strings = p1 as String
            val context = target as AccountSecurityActivity
            // The account string is kept on the view model and also sent as the request state,
            // which the WeChat auth response returns, so the response can be matched to this
            // request.
            context.mViewModel.lastAccount = strings
            // A new API object is created and stored on the activity on every call, with
            // SecretKey.WX_ID as the app id and signature checking turned off.
            context.wxApi = WXAPIFactory.createWXAPI(context, SecretKey.WX_ID, false)
            val req = SendAuth.Req()
            // 应用授权作用域，如获取用户信息：snsapi_userinfo
            req.scope = "snsapi_userinfo"
            req.state = strings
            context.wxApi!!.sendReq(req)
            Unit
        }

        else -> {
            // Reached for every index outside 0 to 28, for example -1 or 29; it expects an
            // IntentionStatus argument and a BrandShowroomViewModel target.
            val it = p1 as IntentionStatus
            val type = target as BrandShowroomViewModel
            type.intentionStatus.setValue(it)
        }
    }
}
