package hotlambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 20: experts (item_home_expert_swiper)
 * 19: live broadcasts (item_home_live)
 */
class ListTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        20 -> R.layout.item_home_expert_swiper
        19 -> R.layout.item_home_live
        else -> throw IllegalArgumentException("ListTypeLambda: no kind $kind")
    }
}
