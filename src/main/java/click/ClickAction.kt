package click

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity

/**
 * A click; target is the screen it works on.
 * Kind 9: CourseHomeActivity's floating button opens the newcomers' free courses (限时0元领).
 * (Kind 11, ShareCourseActivity's ivFriend, is not written: that screen is not built.)
 */
class ClickAction(private val target: Any, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            9 -> {
                val activity = target as CourseHomeActivity
                activity.startActivity(Intent(activity, NewcomerPurchaseActivity::class.java))
            }
            else -> throw IllegalArgumentException("ClickAction: unknown kind $kind")
        }
    }
}
