/*
 * Binds the floating-menu dialog layout. It finds the dialog's RecyclerView, gives it a linear
 * layout and sets it up with SetupAction, which receives the activity and the dialog. It then
 * supplies three menu entries, each with a label, icon and int code. They are shown in list order
 * with codes 3, 2 and 1 from top to bottom.
 */
package app.forum.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.handler.SetupAction
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.SelectLevitationMenuData
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class LevitationMenuDialogBinder(val activity: ForumClassificationActivity) :
    OnBindView<CustomDialog>(R.layout.dialog_select_levitation_menu) {
    override fun onBind(
        dialog: CustomDialog,
        v: View
    ) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.rv_select_levitation_menu)
        recyclerView.linear()
        // setup returns the adapter, and its models are assigned directly, so the entries appear
        // as soon as the dialog is bound.
        recyclerView.setup(SetupAction(4, activity, dialog)).models =
            listOf(
                SelectLevitationMenuData(
                    "草稿箱",
                    R.mipmap.ic_issue_cgx,
                    3
                ),
                SelectLevitationMenuData(
                    "问答",
                    R.mipmap.ic_issue_wd,
                    2
                ),
                SelectLevitationMenuData(
                    "发布帖子",
                    R.mipmap.ic_issue_wt,
                    1
                )
            )
    }
}
