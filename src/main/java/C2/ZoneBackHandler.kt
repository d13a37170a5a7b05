package C2

import android.app.Activity
import android.view.View
import com.zaldeto.jyrs.common.widget.TitleBar

/**
 * Back arrow of a zone screen's title bar. Kind 0 (InspectionZoneActivity, ZoneFragmentActivity) closes
 * the screen.
 */
class ZoneBackHandler(private val owner: Any, private val kind: Int) : TitleBar.OnBackPressListener {

    override fun onBackPress(view: View) {
        when (kind) {
            0 -> (owner as Activity).finish()
        }
    }
}
