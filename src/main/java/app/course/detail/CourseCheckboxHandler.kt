/*
 * Toggles the course's collected flag on a View click, or, given a MatchResult, builds a white
 * clickable span whose click goes to CourseDetailActionHandler branch 3.
 */
package app.course.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import span.ColorClickSpan

class CourseCheckboxHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    // The flag is flipped first and the checkbox is then set from it, so after
                    // each click the box matches the view model.
                    activity.mViewModel.isCollected = !activity.mViewModel.isCollected
                    activity.binding.checkbox.isChecked = activity.mViewModel.isCollected
                }

            else ->
                run {
                    val it = it as MatchResult
                    ColorClickSpan(
                        ContextCompat.getColor(activity, R.color.white),
                        CourseDetailActionHandler(activity, 3),
                    )
                }

        }
    }
}
