/*
 * Fills a DialogX dialog's menu layout with the list adapter taken from the fragment, so that
 * tapping an item's intro view passes true and that item's model text to the callback.
 */
package app.forum.refresh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class FollowDialogBinder(
    private val fragment: ListPostsFragment, private val callback: (Boolean, String) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_menu) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val rv = v.findViewById<RecyclerView>(R.id.rv_menu)
        v.findViewById<View>(R.id.iv_close).onClick { dialog.dismiss() }
        rv.linear()
        // This throws if the fragment's adapter is still null, so bind the dialog only after the
        // fragment has set its adapter.
        val adapter = fragment.adapter!!
        adapter.onClick(R.id.tv_intro_info) {
            callback(true, getModel<Any>().toString())
        }
        rv.adapter = adapter
    }
}
