/*
 * Builds the same string-list bottom sheet for BindWalletAccountListActivity, on a CustomDialog
 * using bottom_base_recycler. onBind sets up a linear RecyclerView with a divider, one String row
 * type bound into tvTitle, and a click handler on bg_item. A tap closes the sheet and may forward
 * an event to the list activity. The order of dataList decides which event each row raises.
 */
package app.wallet.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.databinding.SimpleTextRowBinding
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class BindWalletAccountListDialogBinder(
    private val dataList: MutableList<String>,
    private val activity: BindWalletAccountListActivity
) : OnBindView<CustomDialog>(R.layout.bottom_base_recycler) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val recyclerView: RecyclerView = v.findViewById(R.id.rv_list)
        recyclerView.linear()
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(1, true)
                setColor("#EDF4F9")
            }
            .setup {
                // The row layout comes from BindWalletAccountActivity.TYPE_ITEM even though the
                // owner is the list activity, so both sheets depend on that one constant.
                addType<String>(BindWalletAccountActivity.TYPE_ITEM)

                onBind {
                    val itemBinding = getBinding<SimpleTextRowBinding>()
                    itemBinding.tvTitle.text = getModel<String>()
                }
                onClick(R.id.bg_item) {
                    dialog.dismiss()
                       // Mapping is by position: 0 常见问题, 1 提现进度. dataList must keep that
                       // order. Rows past index 1 only
                       // dismiss the sheet.
                       when (modelPosition) {
                           0 -> {
                             // The event codes are BindWalletAccountActivity constants passed to
                             // BindWalletAccountListActivity.handle, so the list activity must
                             // read those same values.
                             activity.handle(BindWalletAccountActivity.EVENT_PROBLEM)
                          }
                           1 -> {
                             activity.handle(BindWalletAccountActivity.EVENT_PROGRESS)
                         }
                      }
                }
            }.models = dataList
    }

}
