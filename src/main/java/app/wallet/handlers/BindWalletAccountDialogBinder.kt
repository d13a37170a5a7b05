/*
 * Turns a list of strings into a tappable bottom sheet for BindWalletAccountActivity, using the
 * bottom_base_recycler layout of a DialogX CustomDialog. The dialog calls onBind once its view
 * exists. onBind sets up the RecyclerView with a vertical linear layout, a thin divider, one
 * String row type, a title binder and a click handler on bg_item. dataList becomes the adapter's
 * models, so its order decides which event each row raises.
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
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class BindWalletAccountDialogBinder(
    private val dataList: List<String>,
    private val activity: BindWalletAccountActivity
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
                // TYPE_ITEM is passed as the row layout for every String model, so that layout
                // must be the one SimpleTextRowBinding is generated from, or getBinding below
                // fails.
                addType<String>(BindWalletAccountActivity.TYPE_ITEM)

                onBind {
                    val itemBinding = getBinding<SimpleTextRowBinding>()
                    // getModel returns the string at this row's position, so each title shows its
                    // dataList entry unchanged.
                    itemBinding.tvTitle.text = getModel<String>()
                }
                // The sheet is dismissed before the event runs. Positions 0 and 1 map, in order, to
                // 常见问题 and 提现进度. dataList must follow that order. Any row past index 1 only
                // closes the sheet.
                onClick(R.id.bg_item) {
                    dialog.dismiss()
                       when (modelPosition) {
                           0 -> {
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
