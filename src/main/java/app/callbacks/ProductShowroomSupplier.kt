package app.callbacks

import com.zaldeto.jyrs.R
import android.view.View
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment

/**
 * Mode 0 tells whether the fragment's "index" argument is other than 0,
 * any other mode supplies a view from the empty view.
 */
class ProductShowroomSupplier(
    private val fragment: ProductShowroomFragment,
    private val mode: Int
) : () -> Any? {
    /**
     * The result type depends on the mode: Boolean for 0, and a View lookup otherwise.
     */
    override fun invoke(): Any? = when (mode) {
        // With no arguments bundle the left side is null, and null != 0 is true, so mode 0 returns
        // true then.
        0 -> fragment.arguments?.getInt("index", 0) != 0
        else -> fragment.emptyView.findViewById<View>(R.id.iv_empty)
    }
}
