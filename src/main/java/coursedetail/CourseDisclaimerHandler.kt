package coursedetail

import android.view.View
import androidx.core.content.ContextCompat
import app.course.detail.CourseCopyrightHandler
import app.course.detail.CourseWarePlayHandler
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import span.ColorClickSpan

/**
 * Branch 0 is the tap on the cover over the player: it plays the first chapter open to
 * audition. Any other branch turns 《免责声明》 into a link to the disclaimer page.
 */
class CourseDisclaimerHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 -> CourseWarePlayHandler(activity, 0).invoke(it as View)

            else ->
                run {
                    val it = it as MatchResult
                    ColorClickSpan(
                        ContextCompat.getColor(activity, R.color.white),
                        CourseCopyrightHandler(activity, 2),
                    )
                }

        }
    }
}
