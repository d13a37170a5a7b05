package C2

import android.view.View
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.inspection.activity.InspectionZoneActivity

/**
 * Back tap on the title bar; target is the screen it closes.
 * Kind 0: InspectionZoneActivity (检验专区) finishes.
 */
class ZoneBackHandler(private val target: Any, private val kind: Int) : TitleBar.OnBackPressListener {

    override fun onBackPress(view: View) {
        when (kind) {
            0 -> (target as InspectionZoneActivity).finish()
            else -> throw IllegalArgumentException("ZoneBackHandler: unknown kind $kind")
        }
    }
}
