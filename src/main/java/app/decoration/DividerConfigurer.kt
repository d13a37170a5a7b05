/*
 * Wraps a divider size and orientation as a reusable DefaultDecoration lambda; each invocation
 * sets the divider size first, then the orientation.
 */
package app.decoration

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

class DividerConfigurer(private val dividerSize: Int, private val dividerStyle: DividerOrientation) :
    (DefaultDecoration) -> Unit {
    override fun invoke(setup: DefaultDecoration) {
        setup.setDivider(dividerSize)
        setup.orientation = dividerStyle
    }
}
