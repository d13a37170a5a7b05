package action

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity

/**
 * A click; target is the screen it works on.
 * Kind 21: CourseHomeActivity's search bar opens the course search.
 * (Kind 23, ShareCourseActivity's ivAdd, is not written: that screen is not built.)
 */
class ViewAction(private val target: Any, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            21 -> {
                val activity = target as CourseHomeActivity
                activity.startActivity(Intent(activity, CourseSearchActivity::class.java))
            }
            else -> throw IllegalArgumentException("ViewAction: unknown kind $kind")
        }
    }
}
