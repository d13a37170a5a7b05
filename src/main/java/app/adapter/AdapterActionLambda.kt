/*
 * Handles a click on a BindingAdapter holder: kind 0 deletes the clicked row from the adapter's
 * list, and any other kind flips the clicked UserBaseAppVo's checked state through setChecked.
 */
package app.adapter

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import app.function.TwoArgCallback

class AdapterActionLambda(private val adapter: BindingAdapter, private val kind: Int) : TwoArgCallback {
    override fun invoke(first: Any?, second: Any?): Any? {
        val holder = first as BindingAdapter.BindingViewHolder
        return when (kind) {
            0 -> {
                // Removal and notification both use the holder's current adapter position.
                adapter.mutable.removeAt(holder.bindingAdapterPosition)
                adapter.notifyItemRemoved(holder.bindingAdapterPosition)
            }
            else -> {
                adapter.setChecked(holder.bindingAdapterPosition, !(holder.getModel<Any?>() as UserBaseAppVo).isChecked)
                Unit
            }
        }
    }
}
