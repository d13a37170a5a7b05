package navigation

import android.view.View
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity

/**
 * Back press on a screen's title bar; target is the screen.
 * Kind 16: CourseHomeActivity closes.
 */
class NavigationAction(private val target: Any, private val kind: Int) : TitleBar.OnBackPressListener {

    override fun onBackPress(view: View) {
        when (kind) {
            16 -> (target as CourseHomeActivity).finish()
            else -> throw IllegalArgumentException("NavigationAction: unknown kind $kind")
        }
    }
}
