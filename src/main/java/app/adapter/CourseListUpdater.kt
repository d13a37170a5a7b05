/*
 * Pushes one loaded page of course data into the purchase screen's course list, either appending
 * it or replacing the list and switching the state layout between empty and content. The
 * constructor chosen fixes the mode for the life of the object.
 */
package app.adapter

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity

class CourseListUpdater : () -> Any? {
    val activity: PurchaseCourseActivity
    val classifyData: ClassifyData<*>

    /**
     * Set to 0 when built with the activity first and 1 when built with the data first; any value
     * other than 0 takes the replace path.
     */
    val mode: Int

    // replaces the course list and toggles the empty state
    constructor(classifyData: ClassifyData<*>, activity: PurchaseCourseActivity) {
        this.mode = 1
        this.classifyData = classifyData
        this.activity = activity
    }

    // appends the page to the course list
    constructor(activity: PurchaseCourseActivity, classifyData: ClassifyData<*>) {
        this.mode = 0
        this.classifyData = classifyData
        this.activity = activity
    }

    override operator fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                activity.binding.rvCourses.addModels(classifyData.data as List<*>)
                return Unit
            }
            else -> {
                // An empty page still replaces the models, so earlier rows are cleared before the
                // empty view shows.
                if ((classifyData.data as List<*>).isEmpty()) {
                    activity.binding.rvCourses.models = classifyData.data as List<*>
                    activity.binding.stateLayout.showEmpty()
                } else {
                    activity.binding.stateLayout.showContent()
                    activity.binding.rvCourses.models = classifyData.data as List<*>
                }
                return Unit
            }
        }
    }
}
