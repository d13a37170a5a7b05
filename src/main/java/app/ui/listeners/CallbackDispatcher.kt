/*
 * Turns one kind code into a ready-made callback for lists built with BindingAdapter, so a single
 * class can serve many screens. Kinds 0, 1, 4 and 5 set up an adapter by registering a row type, a
 * bind handler and a click handler, and kinds 1, 4 and 5 also load a list. Kinds 2, 3 and 6, and
 * every kind not listed, handle a tap on a menu row inside a CustomDialog: they open a page or
 * activity and then close the dialog. Kind 7 flips a follow state and kind 8 passes an adapter on
 * to a stored lambda.
 */
package app.ui.listeners

import app.callback.CallbackDispatcher3
import android.content.Intent
import actions.LayoutCallbackLambda
import app.actions.ItemActionHandler
import app.actions.LiveBindingLambda
import app.adapter.ItemLayoutBinder
import app.callback.BindingActionHandler
import app.callback.ItemBinderFunction
import app.callback.OnBindDispatcher
import app.callbacks.BrandShowroomHandler
import app.helper.CommonHelpers
import app.product.coroutines.DispatchLambda
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.NoticeList
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.SelectLevitationMenuData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.zaldeto.jyrs.section.message.fragment.MessageFragment
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * Shared two-argument block for adapter setup and click handlers; [kind] selects the case,
 * [first] and [second] carry the captured values.
 */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts p1, first and second to the types its kind expects, so a wrong pairing
     * throws ClassCastException instead of falling through to another branch; every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {

            // Kind 0 registers NoticeList rows and a tvNum click, but unlike kinds 1, 4 and 5 it
            // never assigns models here.
            0 -> {
                val brv = p1 as BindingAdapter
                val fragment = second as MessageFragment
                brv.addType<NoticeList>(ItemBinderFunction(2))
                // first!! throws NullPointerException when first is null, before any bind handler
                // is installed.
                brv.onBind(CallbackDispatcher3(first!!, 9))
                // with(brv) is needed because this Int.onClick is an extension declared inside
                // BindingAdapter, so it can only be called with the adapter as receiver.
                with(brv) { R.id.tvNum.onClick(LayoutCallbackLambda(fragment, 2)) }
                Unit
            }

            1 -> {
                val brv = p1 as BindingAdapter
                val fragment = second as SearchShowroomFragment
                brv.addType<RecommendShowroomSearchProduct>(LiveBindingLambda(15))
                brv.onBind(DispatchLambda(fragment, 4))
                with(brv) { R.id.adProduct.onClick(BindingActionHandler(fragment, 14)) }
                // The list from first is assigned only after the row type and handlers are
                // registered.
                brv.models = first as List<*>
                Unit
            }

            // Kind 2 handles a tap in the wallet-account help menu: position 0 opens a web page
            // built from UserManage.cashQuestion, and any other position opens
            // CashOutDetailActivity, so a tap at position 1 opens the cash-out details.
            2 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val context = first as BindWalletAccountActivity
                val dialog = second as CustomDialog
                // A detached holder reports RecyclerView.NO_POSITION (-1), which goes to the else
                // path.
                if (holder.bindingAdapterPosition == 0) {
                    JSHtmlActivity.startJSHtmlActivity(
                        context,
                        CommonHelpers.buildUrlWithParams(UrlUtils, UserManage.cashQuestion)
                    )
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            CashOutDetailActivity::class.java
                        )
                    )
                }
                // The dialog is dismissed after either navigation, so the menu closes on both
                // paths.
                dialog.dismiss()
                Unit
            }

            // Kind 3 does the same as kind 2, but uses CashOutActivity as the launching context.
            3 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val context = first as CashOutActivity
                val dialog = second as CustomDialog
                if (holder.bindingAdapterPosition == 0) {
                    JSHtmlActivity.startJSHtmlActivity(
                        context,
                        CommonHelpers.buildUrlWithParams(UrlUtils, UserManage.cashQuestion)
                    )
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            CashOutDetailActivity::class.java
                        )
                    )
                }
                dialog.dismiss()
                Unit
            }

            // Kind 4 sets up brand rows and routes adProduct clicks through the adapter's
            // onClick(id, block) form rather than the Int receiver form.
            4 -> {
                val brv = p1 as BindingAdapter
                val list = first as List<*>
                val fragment = second as BrandShowroomFragment
                brv.addType<RecommendShowroomBrand>(ItemLayoutBinder(12))
                brv.onBind(BrandShowroomHandler(fragment, 1))
                brv.onClick(R.id.adProduct, block = ItemActionHandler(fragment, 20))
                brv.models = list
                Unit
            }

            // Kind 5 mirrors kind 4 for product rows, but its bind handler is built without the
            // fragment.
            5 -> {
                val brv = p1 as BindingAdapter
                val list = first as List<*>
                val fragment = second as ProductShowroomFragment
                brv.addType<RecommendShowroomProduct>(ItemBinderFunction(19))
                brv.onBind(OnBindDispatcher(17))
                brv.onClick(R.id.adProduct, block = ItemActionHandler(fragment, 21))
                brv.models = list
                Unit
            }

            // Kind 6 handles the forum-classification menu: type 3 opens DraftBoxActivity, and any
            // other type opens the FORUM_POSTING page with that type, askType 1, draft 0, the
            // activity's plate title and id, and isDisabled 1. For example, type 1 adds type=1 to
            // the URL.
            6 -> {
                val popupView = p1 as BindingAdapter.BindingViewHolder
                val context = first as ForumClassificationActivity
                val dialog = second as CustomDialog
                var type = popupView.getModel<SelectLevitationMenuData>().type
                if (type == 3) {
                    context.startActivity(Intent(context, DraftBoxActivity::class.java))
                } else {
                    type = popupView.getModel<SelectLevitationMenuData>().type
                    JSHtmlActivity.startJSHtmlActivity(
                        context, UrlUtils.appendParametersToUrl(
                            ApiCon.FORUM_POSTING,
                            mapOf(
                                Pair("type", type.toString()),
                                Pair("askType", "1"),
                                Pair("draft", "0"),
                                Pair("plateTitle", context.plateName),
                                Pair("plateId", context.plateId),
                                Pair("isDisabled", "1")
                            )
                        ),
                        ""
                    )
                }
                dialog.dismiss()
                Unit
            }

            // Kind 7 sends the opposite of the current follow flag as status: followerFlag "1"
            // sends "0", and any other value, null included, sends "1".
            7 -> {
                val customDialog = p1 as CustomDialog
                val activity = first as IssueDetailsActivity
                val info = second as UserBaseAppVo
                (activity.mViewModel as IssueDetailsViewModel).focusOnPeople(
                    mapOf(
                        Pair("toUserId", info.userId),
                        Pair("status", if (info.followerFlag == "1") "0" else "1")
                    )
                )
                // The local flag is flipped right after the call, so "1" becomes "0" and any other
                // value becomes "1", and the next tap sends the opposite status.
                info.followerFlag = (if (info.followerFlag != "1") "1" else "0")
                customDialog.dismiss()
                Unit
            }

            // Only the Function1 shape can be checked at run time, so a lambda with a different
            // parameter type fails when it is invoked, not at this cast.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val onItemClick = first as (BindingAdapter) -> Unit
                val adapter = second as BindingAdapter
                onItemClick(adapter)
                Unit
            }

            else -> {
                // Any kind outside 0–8 lands here; it matches kind 6 but launches from
                // ForumFragment and sends no plate title, plate id or isDisabled.
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = first as ForumFragment
                val dialog = second as CustomDialog
                if (holder.getModel<SelectLevitationMenuData>().type == 3) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the row is tapped.
                    fragment.startActivity(Intent(fragment.requireActivity(), DraftBoxActivity::class.java))
                } else {
                    val activity = fragment.requireActivity()
                    val type = holder.getModel<SelectLevitationMenuData>().type
                    JSHtmlActivity.startJSHtmlActivity(
                        activity, UrlUtils.appendParametersToUrl(
                            ApiCon.FORUM_POSTING,
                            mapOf(
                                Pair("type", type.toString()),
                                Pair("askType", "1"),
                                Pair("draft", "0")
                            )
                        ),
                        ""
                    )
                }
                dialog.dismiss()
                Unit
            }
        }
    }
}
