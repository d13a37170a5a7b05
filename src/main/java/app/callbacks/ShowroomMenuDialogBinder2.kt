/*
 * Fills the custom showroom menu dialog's layout once DialogX has inflated it. The layout gets a
 * two-column grid of the menu items, a reset action, a confirm action that reports selected ids
 * and a cancel button.
 */
package app.callbacks

import com.zaldeto.jyrs.R
import app.callback.ClickLoginCallback
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActivityItemLambda
import app.apply.ViewActionLambda
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.ext.onClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.drake.brv.utils.*
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation

class ShowroomMenuDialogBinder2(
    val items: ArrayList<ShowroomMenuItem>,
    val onConfirm: (List<String>) -> Unit
) : OnBindView<CustomDialog>(
    2131493251
) {
    override fun onBind(customDialog: CustomDialog?, view: View) {
        // The dialog must be non-null here, since it is handed on to the confirm and cancel
        // handlers.
        val dialog = customDialog!!
        val v = view
        val rv = v.findViewById<RecyclerView>(R.id.rv_menu_dialog)!!
        // A 24 dp gap in pixels, e.g. 72 px at density 3.0, applied between grid cells.
        val namedDim = SizeUtils.dp2px(24.0f)
        rv.grid(2)
        rv.dividerSpace(namedDim, DividerOrientation.GRID)
        val typeLambda = ActivityItemLambda(19)
        val brvList = rv.setup(typeLambda)
        brvList.models = items
        val viewAction = v.findViewById<View>(R.id.tv_reset)
        // The reset action and the confirm click both receive this same items list, and reset also
        // gets the RecyclerView.
        val viewAction2 = ViewActionLambda(2, items, rv)
        viewAction.onClick { viewAction2(it) }
        val btnOk = v.findViewById<View>(R.id.tv_ok)
        btnOk.onClick(
            block = ShowroomMenuConfirmClick(
                onConfirm,
                items,
                dialog
            )
        )
        val btnCancel = v.findViewById<View>(R.id.btn_menu_cancel)
        btnCancel.onClick(
            block = ClickLoginCallback(dialog, 1)
        )
    }
}
