package F2

import android.view.View
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.live.activity.WinningInformationListActivity

/**
 * Back tap on the title bar; target is the screen it closes.
 * Kind 0: WinningInformationListActivity (中奖记录) finishes.
 */
class WinningBackHandler(private val target: Any, private val kind: Int) : TitleBar.OnBackPressListener {

    override fun onBackPress(view: View) {
        when (kind) {
            0 -> (target as WinningInformationListActivity).finish()
            else -> throw IllegalArgumentException("WinningBackHandler: unknown kind $kind")
        }
    }
}
