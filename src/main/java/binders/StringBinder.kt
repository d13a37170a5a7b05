package binders

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeMorphologyFragment's zone list (a BRV addType block), chosen by [kind]:
 * 26: a section title (String) (item_home_divider_view)
 */
class StringBinder(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        26 -> R.layout.item_home_divider_view
        else -> throw IllegalArgumentException("StringBinder: no kind $kind")
    }
}
