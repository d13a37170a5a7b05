package app.callbacks

import com.zaldeto.jyrs.R

/** Item type lambda that maps any model to a fixed layout chosen by [variant]. */
class ItemTypeMatcher(private val variant: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored, so every item gets the layout fixed by variant.
     */
    override fun invoke(p1: Any, p2: Int): Int = when (variant) {
        0 -> R.layout.item_label_header
        1 -> R.layout.item_recommend_product_header
        2 -> R.layout.item_post // the forum post row that ViewActionLambda binds as ItemPostBinding
        3 -> R.layout.item_comment_p // the comment row that the comment binder (DispatchLambda 12) binds as ItemCommentPBinding
        else -> 2131493176
    }
}
