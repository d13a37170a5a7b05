/*
 * Hides the soft keyboard in GroupCertificationActivity, then opens the picture selector and
 * passes each result to GroupCertificationCallback with kind 0. Both kinds run the same steps.
 */
package app.authentication.listener

import com.blankj.utilcode.util.KeyboardUtils
import android.view.View
import com.zaldeto.jyrs.common.utils.PictureSelectionUtils
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import app.function.OneArgCallback

class PictureSelectHandler(
    val activity: GroupCertificationActivity,
    val kind: Int
) : OneArgCallback {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                KeyboardUtils.hideSoftInput(activity)
                // A new GroupCertificationCallback is built for each result the selector delivers.
                PictureSelectionUtils.pictureSelection(activity) { GroupCertificationCallback(activity, 0)(it) }
                return Unit
            }

            else -> {
                p1 as View
                KeyboardUtils.hideSoftInput(activity)
                PictureSelectionUtils.pictureSelection(activity) { GroupCertificationCallback(activity, 0)(it) }
                return Unit
            }
        }
    }
}
