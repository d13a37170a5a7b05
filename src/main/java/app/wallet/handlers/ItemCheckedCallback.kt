/*
 * A three-argument check-change callback for a BRV list, taking a position, a checked flag and an
 * init flag, with type choosing the screen. Type 0 serves CashOutActivity: it updates the
 * BindWalletData row and stores its walletBindingType as selectedIndex. Other types serve
 * SelectInterestTabActivity: they update the UserTagsData row and rebuild the view model's tag
 * lists from every checked row. Both branches redraw the whole list. The activity must be the
 * matching class, or the cast throws.
 */
package app.wallet.handlers

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.UserTagsData
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity

class ItemCheckedCallback(
    private val adapter: BindingAdapter,
    private val activity: BaseVMActivity<*, *>,
    private val type: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> {
                val position = p1 as Int
                val isChecked = p2 as Boolean
                val isInit = p3 as Boolean
                val cashOutActivity = activity as CashOutActivity
                val item = adapter.getModel<BindWalletData>(position)
                item.isChecked = isChecked
                // selectedIndex is set whether the row was checked or unchecked.
                cashOutActivity.selectedIndex = item.walletBindingType
                // This branch does not clear other rows' isChecked; it only redraws all rows.
                adapter.notifyDataSetChanged()
            }
            else -> {
                val position = p1 as Int
                val isChecked = p2 as Boolean
                val isInit = p3 as Boolean
                val selectActivity = activity as SelectInterestTabActivity
                val item = adapter.getModel<UserTagsData>(position)
                item.isChecked = isChecked
                val model = selectActivity.mViewModel

                // Both lists are cleared and refilled from all models, so they always mirror the
                // checked rows in adapter order, with ids and titles at matching indices.
                model.selectedTags.clear()

                model.tagOptions.clear()
                adapter.mutable.forEach {
                    val item = it as UserTagsData
                    if (item.isChecked) {
                        model.selectedTags.add(item.id)
                        model.tagOptions.add(item.title)
                    }

                }
                // The count is shown against 5; for example, three checked tags give 3/5. The
                // limit of 5 only appears in this label here.
                selectActivity.binding.tvNumber.text = "${model.selectedTags.size}/5"
                adapter.notifyDataSetChanged()
            }
        }
    }
}
