/*
 * Each call casts its argument to the type its branch expects before acting, so the caller must
 * pair the branch with the right argument type or get a ClassCastException. Branch 0 runs
 * ActionInvoker(activity, 7) only when toLoginActivity lets the callback through.
 */
package app.course.detail

import android.view.View
import app.handlers.ActionInvoker
import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity

/**
 * Branch 0 opens the gift purchase dialog after login, branch 1 resets the collect state, and any other branch
 * opens the disclaimer page.
 */
class CourseCopyrightHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    activity.toLoginActivity { ActionInvoker(activity, 7)() }
                }

            1 ->
                run {
                    val it = it as String
                    // Setting retryCount to 0 makes the next CourseBuyNoticeHandler branch 0 click
                    // call collectionCourse instead of realCollectionCourse. The String argument
                    // is only type-checked.
                    activity.retryCount = 0

                    // The icon goes back to icon_collect together with the counter reset, keeping
                    // the picture in step with that state.
                    activity.binding.ivCollections.background = ContextCompat.getDrawable(activity, R.drawable.icon_collect)
                }

            else ->
                run {
                    val it = it as View
                    JSHtmlActivity.startJSHtmlActivity(
                        activity,
                        UrlUtils.appendParametersToUrl(UserManage.courseCopyright, LinkedHashMap()),
                        "免责声明",
                    )
                }

        }
    }
}
