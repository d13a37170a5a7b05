/*
 * Binds the concern menu dialog. The delete button closes the dialog through ClickHandler kind 0.
 * The menu RecyclerView gets a linear layout and reuses the fragment's adapter. Row clicks go to a
 * MenuItemClickHandler, which passes (isZone, followName) on to the dispatcher.
 */
package app.forum.refresh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickDispatcher
import com.drake.brv.utils.*
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ConcernMenuBinder(
    private val fragment: ConcernFragment,
    listener: ClickDispatcher
) : OnBindView<CustomDialog>(R.layout.layout_concern_menu) {
    /**
     * This adapts the dispatcher to the (Boolean, String) function type that MenuItemClickHandler
     * takes.
     */
    private val listener: (Boolean, String) -> Unit = { isZone, followName -> listener(isZone, followName) }

    override fun onBind(dialog: CustomDialog, v: View) {
        val recyclerView =
            v.findViewById<RecyclerView>(R.id.rvMenu)
        val ibDelete = v.findViewById<View>(R.id.ibDelete)
        ibDelete.onClick {
            ClickHandler(dialog, 0).invoke(it)
        }
        recyclerView.linear()
        // fragment.adapter must already be set when the dialog binds, or `!!` throws.
        val adapter = fragment.adapter!!
        adapter.onClick(
            R.id.cl_menu_item, block = MenuItemClickHandler(adapter, dialog, listener)
        )
        recyclerView.adapter = adapter
    }

}
