/*
 * Binds the filter menu dialog's view. Items show in a two-column grid with 24dp spacing. Reset
 * clears every isSelect flag on the given list. Confirm sends the selected ids through
 * MenuSelectionListener and closes the dialog. Cancel closes it without calling onSelect.
 */
package app.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.common.ext.dp
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.ext.onClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ShowroomMenuDialogBinder(
    private val items: ArrayList<ShowroomMenuItem>,
    private val onSelect: (List<String>) -> Unit
) : OnBindView<CustomDialog>(2131493251) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val rv = v.findViewById<RecyclerView>(R.id.rv_menu_dialog)!!
        rv.grid(2)
        rv.divider(24f.dp, DividerOrientation.GRID)

        rv.setup {
            // The adapter holds the same list object passed in, so flag changes show both here and
            // for the caller.
            addType<ShowroomMenuItem>(R.layout.item_brand_area)
        }.models = items

        // Reset clears every selection
        v.findViewById<View>(R.id.tv_reset).onClick {
            items.forEach {
                it.isSelect = false
            }
            // A full refresh is needed because every item's flag may have changed.
            rv.adapter?.notifyDataSetChanged()
        }
        val confirmListener = MenuSelectionListener(onSelect, items, dialog)
        v.findViewById<View>(R.id.tv_ok).onClick { confirmListener(it) }
        // Cancel leaves the isSelect flags as they are.
        v.findViewById<View>(R.id.btn_menu_cancel).onClick { dialog.dismiss() }
    }
}
