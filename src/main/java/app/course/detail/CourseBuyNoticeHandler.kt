/*
 * Runs one of three actions chosen by branch on each call: collecting the course, opening the
 * purchase-notice page, or building a white clickable span that hands its click to
 * CourseWarePlayHandler branch 2. The argument is first cast to the type its branch expects, a
 * View for clicks or a MatchResult for span building, so a mismatched argument throws
 * ClassCastException.
 */
package app.course.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import span.ColorClickSpan

class CourseBuyNoticeHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    // CourseCopyrightHandler branch 1 sets retryCount back to 0, so the next click
                    // after that reset goes through collectionCourse. Any other count calls
                    // realCollectionCourse with the same one-entry map.
                    if (activity.retryCount == 0) {
                        activity.mViewModel.collectionCourse(
                            linkedMapOf(
                                "courseId" to activity.courseTitle
                            )
                        )
                    } else {
                        activity.mViewModel.realCollectionCourse(linkedMapOf("courseId" to activity.courseTitle))
                    }
                }

            1 ->
                run {
                    val it = it as View
                    JSHtmlActivity.startJSHtmlActivity(
                        activity,
                        UrlUtils.appendParametersToUrl(UserManage.courseBuyIntro, LinkedHashMap()),
                        "购买须知",
                    )
                }

            else ->
                run {
                    val it = it as MatchResult
                    ColorClickSpan(
                        ContextCompat.getColor(activity, R.color.white),
                        CourseWarePlayHandler(activity, 2),
                    )
                }

        }
    }
}
