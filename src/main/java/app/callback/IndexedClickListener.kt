/*
 * Dispatches a view click to one of five actions chosen by kind, casting the single stored target
 * to what that action needs: a login-gated action on a live details screen, collapsing a fold
 * layout, running a click block, a close callback, or a jump described by a brand banner.
 */
package app.callback

import android.view.View
import com.zaldeto.jyrs.common.entity.BrandBanner
import com.zaldeto.jyrs.common.ext.invokeClickBlock
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.search.FoldLayout
import util.ActivityNavigator

/**
 * Click listener; [kind] selects which action runs on [target].
 */
class IndexedClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as LiveDetailsActivity
                // The follow-up block runs NoArgActions kind 0 on the same activity.
                activity.toLoginActivity(null) { NoArgActions(activity, 0).invoke() }
            }

            1 -> {
                val foldLayout = target as FoldLayout
                foldLayout.expanded = false
                return
            }

            2 -> {
                (target as (View) -> Unit).invokeClickBlock(v)
            }

            3 -> {
                UserManage.onCloseCallbackClick(target as () -> Unit, v)
            }

            else -> {
                val banner = target as BrandBanner
                // Any unrecognised kind lands here and needs a BrandBanner; the !! throws if no
                // top activity is available.
                JumpMange.jumpActivity(
                    ActivityNavigator.getTopActivity()!!,
                    banner.jumpTypeId,
                    banner.jumpType,
                    banner.title,
                )
            }
        }
    }
}
