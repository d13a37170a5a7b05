package app.callbacks

import com.zaldeto.jyrs.R

/** Item type lambda that maps any model to a fixed layout chosen by [variant]. */
class ItemTypeResolver(private val variant: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored; the layout depends on variant alone.
     */
    override fun invoke(p1: Any, p2: Int): Int = when (variant) {
        0 -> R.layout.item_recommend_product_header
        1 -> R.layout.item_label_image_header
        2 -> 2131493183
        else -> 2131493184
    }
}
