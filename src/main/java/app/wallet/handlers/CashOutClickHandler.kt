/*
 * Handles the two clicks of CashOutActivity, chosen by type. Type 0 opens the 常见问题/提现进度 menu
 * aligned to the ivMore icon. Any other type sends a cash-out application through the view model.
 */
package app.wallet.handlers

import android.view.Gravity
import android.view.View
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.kongzue.dialogx.dialogs.CustomDialog

class CashOutClickHandler(
    private val activity: CashOutActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // The argument is cast to View before the branch, so both types must only receive View
        // arguments, even though the apply branch never uses it.
        val view = p as View
        when (type) {
            0 -> {
                val anchorView: View = activity.binding.ivMore
                // The row order is fixed here to match CashOutMenuDialogBinder, where position 0
                // raises EVENT_PROBLEM and every other position raises EVENT_PROGRESS.
                CustomDialog.show(
                    CashOutMenuDialogBinder(
                        arrayListOf("常见问题", "提现进度"),
                        activity
                    )
                )
                    .setEnterAnimDuration(150)
                    .setAlignBaseViewGravity(anchorView, Gravity.BOTTOM or Gravity.START)
                    .setBaseViewMarginRight(-anchorView.width)
                    .setBaseViewMarginTop(-30)
                    .show()
            }
            else -> {
                // The amount is sent exactly as typed. selectedIndex, which ItemCheckedCallback
                // sets from the chosen account's walletBindingType, goes out as walletBindingType.
                activity.mViewModel.cashOutApply(linkedMapOf("moneyYuan" to activity.binding.editMoney.text.toString(),"walletBindingType" to activity.selectedIndex.toString()))
            }
        }
    }
}
