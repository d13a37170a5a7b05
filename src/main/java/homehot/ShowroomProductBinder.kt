package homehot

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeMorphologyFragment's zone list (a BRV addType block), chosen by [kind]:
 * 1: showroom products (item_showroom_product_swiper)
 */
class ShowroomProductBinder(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        1 -> R.layout.item_showroom_product_swiper
        else -> throw IllegalArgumentException("ShowroomProductBinder: no kind $kind")
    }
}
