/*
 * Fills the dialog_menu_list layout of a CustomDialog: its RecyclerView becomes a vertical list of
 * the given strings, separated by thin #EDF4F9 dividers, with row handling given to
 * ClickHandlerLambda built from the activity, the dialog and 1.
 */
package app.wallet.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandlerLambda
import app.helper.CommonHelpers
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ChooseItemsDialogBinder(
    private val items: List<String>,
    private val activity: BalanceDetailActivity,
) : OnBindView<CustomDialog>(R.layout.dialog_menu_list) {

    override fun onBind(dialog: CustomDialog, v: View) {

        (CommonHelpers.findDialogView(dialog, "dialog", v, "v", R.id.rvMenuList) as RecyclerView).apply {
            linear()
            addItemDecoration(DefaultDecoration(context).apply {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(1, true)
                setColor("#EDF4F9")
            })
            setup(ClickHandlerLambda(activity, dialog, 1)).models = items
        }
    }
}
