package app.callback

import android.view.View
import android.widget.TextView
import com.zaldeto.jyrs.R

/**
 * DslTabLayoutConfig.onGetTextStyleView by [kind] (0 is the only one): the episode tags of the live
 * details (item_every_tag) are styled through their tv_tag label.
 */
class TabConfigCallback(private val kind: Int) : (View, Int) -> TextView? {
    override fun invoke(itemView: View, index: Int): TextView? = itemView.findViewById(R.id.tv_tag)
}
