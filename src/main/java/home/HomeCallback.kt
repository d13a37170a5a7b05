package home

import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity

/**
 * A LiveData value; target is the screen that shows it.
 * Kind 1: CourseHomeActivity got its course list: the rows replace the list, the refresh ends and
 * the loading state gives way to the list (or to the empty state when it holds nothing).
 */
class HomeCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val activity = target as CourseHomeActivity
                val list = (value as ClassifyData<*>).data as List<*>
                val binding = activity.binding
                binding.smartRefreshLayout.finishRefresh()
                binding.recyclerView.models = list
                if (list.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
            }
            else -> throw IllegalArgumentException("HomeCallback: unknown kind $kind")
        }
    }
}
