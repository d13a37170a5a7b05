/*
 * Chooses an item layout id from the type fixed at construction. paramCount only sets the arity
 * handed to Lambda.
 */
package app.comments.ui

import com.zaldeto.jyrs.R
import kotlin.jvm.internal.Lambda

class PostCommentLayoutResolver(
    paramCount: Int,
    val type: Int
) : Lambda<Int>(paramCount),
	(Any, Int) -> Int {
    override fun invoke(obj1: Any, obj2: Int): Int {
        // item layout id for this adapter type
        return when (type) {
            // invoke ignores both arguments. Codes 0 to 2 return named layouts, and 3 and every
            // other code return fixed numeric ids.
            0 ->  R.layout.item_comment_p
            1 ->  R.layout.item_comment_c
            2 ->  R.layout.item_news_comment_entrance
            3 ->  2131493183
            else -> 2131493184
        }
    }
}
