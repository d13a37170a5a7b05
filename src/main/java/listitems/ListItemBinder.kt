package listitems

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeMorphologyFragment's zone list (a BRV addType block), chosen by [kind]:
 * 26: experts (item_home_expert_swiper)
 * 25: live broadcasts (item_home_live)
 */
class ListItemBinder(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        26 -> R.layout.item_home_expert_swiper
        25 -> R.layout.item_home_live
        else -> throw IllegalArgumentException("ListItemBinder: no kind $kind")
    }
}
