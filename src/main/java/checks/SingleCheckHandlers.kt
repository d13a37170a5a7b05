package checks

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.DepartmentChildren

/**
 * onChecked callback of the single-choice lists: the row's isChecked follows the adapter's check
 * state. Mode 0 expects DepartmentChildren rows, and any other mode CourseWareByCourseVo rows.
 */
class SingleCheckHandlers(val adapter: BindingAdapter, val mode: Int) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean, allChecked: Boolean) {
        when (mode) {
            0 -> (adapter.getModel<Any?>(position) as DepartmentChildren).isChecked = isChecked
            else -> (adapter.getModel<Any?>(position) as CourseWareByCourseVo).isChecked = isChecked
        }
        adapter.notifyItemChanged(position)
    }
}
