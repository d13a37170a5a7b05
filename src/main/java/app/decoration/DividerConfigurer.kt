package app.decoration

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation as Orientation

/**
 * Function object, so one size and orientation can be applied to any DefaultDecoration.
 */
class DividerConfigurer(private val dividerSize: Int, private val dividerStyle: Orientation) :
    (DefaultDecoration) -> Unit {
    override fun invoke(setup: DefaultDecoration) {
        setup.f(dividerSize)
        setup.d = dividerStyle
    }
}
