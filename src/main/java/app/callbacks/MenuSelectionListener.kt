/*
 * Confirm action for the menu dialog. It passes the ids of all selected items to onSelect, then
 * dismisses the dialog.
 */
package app.callbacks

import android.view.View
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.kongzue.dialogx.dialogs.CustomDialog

class MenuSelectionListener(
    private val onSelect: (List<String>) -> Unit,
    private val allItems: List<ShowroomMenuItem>?,
    private val dialog: CustomDialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // With a null item list, onSelect gets an empty list, which the filter handler treats as
        // clearing.
        val id = if (allItems != null) allItems.filter { it.isSelect }.map(ShowroomMenuItem::id) else ArrayList<String>()
        onSelect.invoke(id)
        dialog.dismiss()
    }
}
