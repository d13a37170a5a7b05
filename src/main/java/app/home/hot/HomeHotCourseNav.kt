/*
 * Provides two single-argument callbacks, selected by mode. Mode 0 takes a clicked View and opens
 * CourseActivity from the fragment, while any other mode takes a String and asks the fragment to
 * toggle its upvote.
 */
package app.home.hot

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment

class HomeHotCourseNav(
    private val fragment: HomeHotFragment,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any): Unit {
        when (mode) {
            0 -> {
                val it = value as View
                fragment.startActivity(Intent(fragment.requireContext(), CourseActivity::class.java))
            }
            else -> {
                val id = value as String
                fragment.toggleUpvote()
            }
        }
        return Unit
    }
}
