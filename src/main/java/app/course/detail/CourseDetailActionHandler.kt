/*
 * Each call runs one course detail action picked by branch and returns what its run block yields.
 * Branch 2 returns a white ColorClickSpan for the matched 《购买须知》 text. Its click target is a new
 * handler with branch 3, so tapping that text falls to the else branch and opens the purchase
 * notice page.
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

/**
 * Branch 0 sends the typed comment, branch 1 shows the course collected, branch 2 turns 《购买须知》 into a
 * link and branch 3 opens the purchase notice.
 */
class CourseDetailActionHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    // The reply text comes from the edit box, not from the clicked view.
                    val content = activity.binding.editReply.text.toString()
                    // An empty reply sends nothing.
                    if (content.isNotEmpty()) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
                        val fragment = activity.commentsFragment
                        // The comment goes through the comments fragment's view model. It is keyed
                        // by the course id that CourseDetailRenderer stores in courseTitle, plus
                        // the fragment's current parentId.
                        fragment.mViewModel.getAddPostComment(
                            linkedMapOf(
                                "courseId" to activity.courseTitle,
                                "parentId" to fragment.parentId,
                                "content" to content,
                            )
                        )
                    }
                }

            1 ->
                run {
                    val it = it as String?
                    // The course is collected: the next tap cancels (CourseBuyNoticeHandler).
                    activity.retryCount = 1
                    // retryCount 1 and the collect-on icon match what CourseDetailRenderer sets
                    // when userCollectFlag is 1.
                    activity.binding.ivCollections.background = ContextCompat.getDrawable(activity, R.mipmap.ic_collect_on)
                }

            2 ->
                run {
                    val it = it as MatchResult
                    // The span's click runs branch 3, not this branch, so the link cannot build
                    // further spans.
                    ColorClickSpan(
                        ContextCompat.getColor(activity, R.color.white),
                        CourseDetailActionHandler(activity, 3),
                    )
                }

            else ->
                run {
                    // The notice address is UserManage.courseBuyIntro with an empty parameter map
                    // appended, titled 购买须知.
                    JSHtmlActivity.startJSHtmlActivity(
                        activity,
                        UrlUtils.appendParametersToUrl(UserManage.courseBuyIntro, LinkedHashMap()),
                        "购买须知",
                    )
                }

        }
    }
}
