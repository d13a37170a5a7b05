/*
 * Writes a checkbox change from a BindingAdapter back into the row's model and refreshes the list.
 * The kind picks the model type: 0 is DepartmentChildren, 1 is CourseWareByCourseVo, and any other
 * kind is SelectMenuData. p1 is the position, p2 the new checked state, and p3 is cast but not
 * used.
 */
package app.authentication.listener

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.DepartmentChildren
import com.zaldeto.jyrs.common.entity.SelectMenuData
import app.function.ThreeArgCallback

class CheckedChangeHandler(
    val adapter: BindingAdapter,
    val kind: Int
) : ThreeArgCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val pos = p1 as Int
                val allChecked = p2 as Boolean
                p3 as Boolean
                // getModel casts to the type given, so the kind must match the models the adapter
                // holds.
                adapter.getModel<DepartmentChildren>(pos).isChecked = allChecked
                adapter.notifyDataSetChanged()
                return Unit
            }

            1 -> {
                val pos = p1 as Int
                val allChecked = p2 as Boolean
                p3 as Boolean
                adapter.getModel<CourseWareByCourseVo>(pos).isChecked = allChecked
                // Only this row is redrawn, with false as payload. For example, pos 3 checked true
                // marks model 3 and rebinds row 3 alone, whereas kinds 0 and 2 redraw every row.
                adapter.notifyItemChanged(pos, false)
                return Unit
            }

            else -> {
                val pos = p1 as Int
                val allChecked = p2 as Boolean
                p3 as Boolean
                adapter.getModel<SelectMenuData>(pos).isChecked = allChecked
                adapter.notifyDataSetChanged()
                return Unit
            }
        }
    }
}
