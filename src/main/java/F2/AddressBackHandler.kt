package F2

import android.view.View
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.live.activity.AddressActivity

/**
 * Back tap on the title bar; target is the screen it closes.
 * Kind 0: AddressActivity (收货地址) finishes.
 */
class AddressBackHandler(private val target: Any, private val kind: Int) : TitleBar.OnBackPressListener {

    override fun onBackPress(view: View) {
        when (kind) {
            0 -> (target as AddressActivity).finish()
            else -> throw IllegalArgumentException("AddressBackHandler: unknown kind $kind")
        }
    }
}
