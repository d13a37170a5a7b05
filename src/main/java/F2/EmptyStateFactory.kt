package F2

import com.drake.statelayout.StateLayout

/**
 * A StateLayout refresh block.
 * Kind 0: WinningInformationListActivity's state layout; its list is loaded by the screen itself
 * (initView launches the load), so a state refresh starts nothing more.
 */
class EmptyStateFactory(private val kind: Int) : (StateLayout, Any?) -> Any? {

    override fun invoke(layout: StateLayout, tag: Any?): Any? {
        when (kind) {
            0 -> Unit
            else -> throw IllegalArgumentException("EmptyStateFactory: unknown kind $kind")
        }
        return Unit
    }
}
