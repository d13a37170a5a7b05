/*
 * Handles the showroom menu's confirm button: it collects the ids of the items marked selected,
 * passes them to onSelect, then dismisses the dialog.
 */
package app.callbacks

import android.view.View
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.kongzue.dialogx.dialogs.CustomDialog

class ShowroomMenuConfirmClick(
    val onSelect: (List<String>) -> Unit,
    val items: List<ShowroomMenuItem>?,
    val dialog: CustomDialog
) : (View) -> Unit {

    override fun invoke(firstArg: View) {
        // A null item list yields an empty id list, so onSelect still runs.
        val selectIds = if (items != null) {
            buildList {
                for (element in items) {
                    val selected = element.isSelect
                    if (selected) add(element)
                }
            }.map { it.id }
        } else {
            ArrayList<String>()
        }
        onSelect.invoke(selectIds)
        dialog.dismiss()
    }
}
