/*
 * Builds the menu sheet that CashOutClickHandler opens beside ivMore. onBind fills
 * bottom_base_recycler's RecyclerView with one String row type, a divider and a title binder. A
 * tap on bg_item closes the sheet and then calls CashOutActivity.handle with an event chosen by
 * row position.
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
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class CashOutMenuDialogBinder(
    private val dataList: MutableList<String>,
    private val activity: CashOutActivity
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
                addType<String>(CashOutActivity.TYPE_ITEM)

                onBind {
                    val itemBinding = getBinding<SimpleTextRowBinding>()
                    itemBinding.tvTitle.text = getModel<String>()
                }
                onClick(R.id.bg_item) {
                    // The sheet is dismissed before the activity's handler runs.
                    dialog.dismiss()

                    // Unlike the other menus, every position except 0 raises EVENT_PROGRESS, so
                    // any added row would also trigger the progress event instead of only closing
                    // the sheet.
                    if (modelPosition==0){
                        activity.handle(CashOutActivity.EVENT_PROBLEM)
                    }else{
                        activity.handle(CashOutActivity.EVENT_PROGRESS)
                    }
                }
            }.models = dataList
    }

}
