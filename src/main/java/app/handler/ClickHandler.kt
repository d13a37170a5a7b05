/*
 * Routes a view click by kind: kind 0 marks the FoldLayout target as clicked, kind 1 navigates the
 * clicked view's nav controller with the target's directions, and any other kind opens
 * JoinRoomActivity from the BrandShowroomActivity target. Each branch casts the target to the type
 * its kind expects, so a target that does not match throws instead of being ignored.
 */
package app.handler

import android.content.Intent
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.JoinRoomActivity
import com.zaldeto.jyrs.section.search.FoldLayout

class ClickHandler(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fold = target as FoldLayout
                fold.clicked = true
                return
            }
            1 -> {
                Navigation.findNavController(v).navigate(target as NavDirections)
                return
            }
            else -> {
                val activity = target as BrandShowroomActivity
                activity.startActivity(
                    Intent(
                        activity,
                        JoinRoomActivity::class.java
                    )
                )
                return
            }
        }
    }
}
