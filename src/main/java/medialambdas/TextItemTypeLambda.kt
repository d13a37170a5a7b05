package medialambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 17: a section title (String) (item_home_divider_view)
 */
class TextItemTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        17 -> R.layout.item_home_divider_view
        else -> throw IllegalArgumentException("TextItemTypeLambda: no kind $kind")
    }
}
