/*
 * Builds the menu sheet for WalletActivity on bottom_base_recycler and gives it a wallet-specific
 * tab background. onBind fills the RecyclerView with one String row type bound into tvTitle, a
 * divider, and a bg_item click handler. That handler closes the sheet and forwards an event by row
 * position.
 */
package app.wallet.handlers

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.databinding.SimpleTextRowBinding
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class WalletMenuDialogBinder(
    private val dataList: MutableList<String>,
    private val activity: WalletActivity
) : OnBindView<CustomDialog>(R.layout.bottom_base_recycler) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // Only this sheet swaps tab_bg's background to bg_wallet_menu_tab, so the shared layout
        // must contain an ImageView with that id.
        v.findViewById<ImageView>(R.id.tab_bg).setBackgroundResource(R.mipmap.bg_wallet_menu_tab)
        val recyclerView: RecyclerView = v.findViewById(R.id.rv_list)
        recyclerView.linear()
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(1, true)
                setColor("#EDF4F9")
            }
            .setup {
                // WalletActivity.TYPE_ITEM must name the row layout behind SimpleTextRowBinding,
                // since onBind reads the row through that binding.
                addType<String>(WalletActivity.TYPE_ITEM)

                onBind {
                    val itemBinding = getBinding<SimpleTextRowBinding>()
                    // Each title is the dataList string at the row's position.
                    itemBinding.tvTitle.text = getModel<String>()
                }
                onClick(R.id.bg_item) {
                    dialog.dismiss()
                       // The sheet closes first, then positions 0 and 1 raise the 常见问题 and
                       // 提现进度 events in that order. dataList must match this order. A third
                       // row would only close the sheet.
                       when (modelPosition) {
                           0 -> {
                             activity.handle(WalletActivity.EVENT_PROBLEM)
                          }
                           1 -> {
                             activity.handle(WalletActivity.EVENT_PROGRESS)
                         }
                      }
                }
            }.models = dataList
    }

}
