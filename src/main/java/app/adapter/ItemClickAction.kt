/*
 * Handles item clicks for a BindingAdapter. Kind 0 opens an image preview of the whole list at the
 * clicked position, and any other kind toggles a menu item's selection.
 */
package app.adapter

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.widget.ImagePreviewActivity

// kind selects which click handler this instance runs
class ItemClickAction(val adapter: BindingAdapter, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val adapter = this.adapter
        val kind = this.kind
        val holder = first as BindingAdapter.BindingViewHolder
        second as Int
        when (kind) {
            0 -> {
                ImagePreviewActivity.start(
                    holder.context,
                    adapter.mutable as MutableList<String>,
                    holder.bindingAdapterPosition
                )
                return Unit
            }

            else -> {
                val data = holder.getModel<Any?>() as ShowroomMenuItem
                data.isSelect = !data.isSelect
                // Only the model flag changes, so a full refresh is needed to redraw the row.
                adapter.notifyDataSetChanged()
                return Unit
            }
        }
    }
}
