package C2

import android.view.View
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.inspection.activity.ZoneFragmentActivity

/**
 * Back tap on the title bar; target is the screen it closes.
 * Kind 0: ZoneFragmentActivity (the single zone page) finishes.
 */
class ZoneFragmentBackHandler(private val target: Any, private val kind: Int) : TitleBar.OnBackPressListener {

    override fun onBackPress(view: View) {
        when (kind) {
            0 -> (target as ZoneFragmentActivity).finish()
            else -> throw IllegalArgumentException("ZoneFragmentBackHandler: unknown kind $kind")
        }
    }
}
