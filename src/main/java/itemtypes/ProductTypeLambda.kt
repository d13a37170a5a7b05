package itemtypes

import com.zaldeto.jyrs.R

/**
 * Row-layout chooser (model, position) -> layout for product lists; [kind] picks the list:
 * 14 the showroom search's products (RecommendShowroomSearchProduct), 15 the home page's strip of
 * recommended showroom products (a List of RecommendShowroomProduct).
 */
class ProductTypeLambda(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        14 -> R.layout.item_more_recommend_product
        else -> R.layout.item_showroom_product_swiper
    }
}
