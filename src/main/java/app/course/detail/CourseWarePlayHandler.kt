/*
 * Starts playback of a course ware from the detail screen, builds a white clickable span that
 * opens the disclaimer through CourseCopyrightHandler branch 2, or opens the purchase-notice page.
 * The play branch picks a ware from the loaded course detail, records its index in
 * coursesFragment.courseIndex, stores the request map in activity.pendingParams and asks the view
 * model for that ware's detail.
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

class CourseWarePlayHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    // courseDetail.value is dereferenced with !!, so this branch needs the detail
                    // to be loaded first. With no wares it changes nothing and returns Unit.
                    if (activity.mViewModel.courseDetail.value!!.courseWareByCourseVo.isNotEmpty()) {
                        var entity = activity.mViewModel.courseDetail.value!!.courseWareByCourseVo[0]
                        activity.coursesFragment.courseIndex = 0
                        // Prefer the first course ware whose audition status is above "0"
                        for ((index, course) in activity.mViewModel.courseDetail.value!!.courseWareByCourseVo.withIndex()) {
                            // The status is compared as text, not as a number. With statuses "0",
                            // "0", "1" the third ware, index 2, is chosen; with all "0" the loop
                            // finds none, and both the first ware and index 0 stay.
                            if (course.auditionStatus > "0") {
                                activity.coursesFragment.courseIndex = index
                                entity = course
                                break
                            }
                        }

                        entity.let {
                            // The same map is kept on the activity and sent with the request, so
                            // it stays available after the call.
                            activity.pendingParams =
                                linkedMapOf("courseId" to it.courseId, "courseWareId" to it.id)
                            activity.mViewModel.courseWareDetail(activity.pendingParams)
                        }
                    }
                    Unit
                }

            1 ->
                run {
                    val it = it as MatchResult
                    ColorClickSpan(
                        ContextCompat.getColor(activity, R.color.white),
                        CourseCopyrightHandler(activity, 2),
                    )
                }

            else ->
                run {
                    val it = it as View
                    JSHtmlActivity.startJSHtmlActivity(
                        activity,
                        UrlUtils.appendParametersToUrl(UserManage.courseBuyIntro, LinkedHashMap()),
                        "购买须知",
                    )
                }

        }
    }
}
