package productlambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 15: showroom products (item_showroom_product_swiper)
 */
class ProductTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        15 -> R.layout.item_showroom_product_swiper
        else -> throw IllegalArgumentException("ProductTypeLambda: no kind $kind")
    }
}
