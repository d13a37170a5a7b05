package app.callback

import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity

/**
 * What a paged screen does once a first page ([data]) has arrived; [target] is the screen.
 * Kind 11: WalletActivity shows the page's records, replacing what the list showed.
 */
class PageLoadAction(private val kind: Int, private val data: ClassifyData<*>, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            11 -> (target as WalletActivity).binding.rvZone.models = data.data as List<Any?>
            else -> throw IllegalArgumentException("PageLoadAction: unknown kind $kind")
        }
    }
}
