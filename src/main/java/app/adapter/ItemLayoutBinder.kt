package app.adapter

import com.zaldeto.jyrs.R

/**
 * Row-layout chooser (model, position) -> layout; [kind] 12: the recommended brands strip of the
 * brand showroom (RecommendShowroomBrand), bound by BrandShowroomHandler with ItemBrandHeaderBinding.
 */
class ItemLayoutBinder(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = R.layout.item_brand_header
}
