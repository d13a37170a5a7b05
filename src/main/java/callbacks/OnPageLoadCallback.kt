/*
 * Binds one list row: each call branches on the kind fixed at construction, and any kind other
 * than 12 leaves the row untouched.
 */
package callbacks

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment

/**
 * onBind of HomeMorphologyFragment's zone link rows. Kind 12 shows the row's text.
 */
class OnPageLoadCallback(private val fragment: HomeMorphologyFragment, private val kind: Int) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (kind) {
            // When the row has no tv_view_type view, the ?. call skips the assignment.
            12 -> holder.itemView.findViewById<TextView>(R.id.tv_view_type)?.text = holder.getModel<String>()
        }
    }
}
