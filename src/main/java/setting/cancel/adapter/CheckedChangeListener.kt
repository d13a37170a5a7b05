/*
 * Writes a checkbox's new state into the adapter's model at that position, then redraws the whole
 * list. Mode 0 expects AuthenticationData models and any other mode expects SelectMenuData. A
 * model of the wrong type throws on the cast.
 */
package setting.cancel.adapter

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.SelectMenuData

class CheckedChangeListener(val adapter: BindingAdapter, val mode: Int) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean, isCheckedChange: Boolean) {
        when (mode) {
            0 -> {
                (adapter.getModel<Any?>(position) as AuthenticationData).isChecked =
                    isChecked
                adapter.notifyDataSetChanged()
            }
            else -> {
                (adapter.getModel<Any?>(position) as SelectMenuData).isChecked =
                    isChecked
                adapter.notifyDataSetChanged()
            }
        }
    }
}
