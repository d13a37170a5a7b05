package callback

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity

/**
 * A click or a LiveData value; target is the screen it works on.
 * Kind 25: CourseHomeActivity's "已购" opens the purchased courses.
 * (Kind 26, ShareCourseActivity's uploaded image, is not written: that screen is not built.)
 */
class ViewCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            25 -> {
                value as View
                val activity = target as CourseHomeActivity
                activity.startActivity(Intent(activity, PurchaseCourseActivity::class.java))
            }
            else -> throw IllegalArgumentException("ViewCallback: unknown kind $kind")
        }
    }
}
